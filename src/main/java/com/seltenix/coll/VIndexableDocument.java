package com.seltenix.coll;

import com.seltenix.util.MultiValueProperties;

import java.io.File;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

/**
 * VIndexableDocument is used to encapsulate one "document".  It contains a fixed unique (per collection) 
 * docKey, One or more content streams (files/bytes/paths), and any number of metaData fields/zones.
 */
public class VIndexableDocument
{
    /**
     * meta-data (name value pairs)
     */
    Properties _metaData;

    /**
     * meta-data (zone name-multiple values)
     */
    MultiValueProperties _zoneData;

    /**
     * data sources
     */
    Vector _data;

    /**
     * does the content contain any urls or paths to data?
     */
    boolean _containsFilePath;

    /**
     * docKey, must be unique for this collection
     */
    private String _docKey;


    /**
     * Constructor that takes the uniq id (per collection) for the document.
     * @param docKey the uniq id for the document
     */
    public VIndexableDocument( String docKey )
    {
    	// The key is stored as given; nothing here checks it for null or for uniqueness within the
    	// collection, so the caller must ensure both.
    	_docKey = docKey;
		_metaData = new Properties();
		_zoneData = new MultiValueProperties();
		// Content entries keep insertion order, and each one is a File, a byte[] or a String path.
		_data = new Vector();
		_containsFilePath = false;
    }

	public String getDocKey()
	{
		return _docKey;
	}

    /**
     * This sets the value for a given field
     * @param field the field name
     * @param value value to be added
     */
    public void setFieldValue( String field, String value )
    {
        // Properties is a Hashtable, so a null field or value throws NullPointerException; setting
        // an existing field replaces its value.
        _metaData.put( field, value );
    }

	/**
	 * This adds a value to a given zone.
	 */
	public void addZoneValue( String zone, String value )
	{
		// Appends to the zone's values; addZoneValues instead hands the whole array to
		// setProperties.
		_zoneData.addProperty( zone, value );
	}

    /**
     * This sets the values for a given zone.
     */
	public void addZoneValues( String zone, String[] values )
	{
		_zoneData.setProperties( zone, values );
	}

    /**
     * This removes a given field
     * @param field field name
     */
    public String removeField( String field )
    {
		// Returns null when the field was never set.
		return (String)_metaData.remove( field );
    }

    
    /**
     * Return a Enumeration of all field names
     * @return field names Enumeration
     */
    public Enumeration getFieldNames()
    {
		return _metaData.keys();
    }

    /**
     * Return a field value
     * @param field field name
     */
    public String getFieldValue( String field )
    {
		return (String)_metaData.get( field );
    }


    /**
     * Return a Enumeration of all zone names
     * @return zone names Enumeration
     */
    public Enumeration getZoneNames()
    {
		return _zoneData.propertyNames();
    }

    /**
     * Return a zone values
     * @param zone zone name
     * @return zone values array
     */
    public String[] getZoneValues( String zone )
    {
		return _zoneData.getProperties( zone );
    }

    /**
     * Remove a zone
     * @param zone zone name
     * @return previous zone values
     */
    public String[] removeZone( String zone )
    {
		return _zoneData.remove( zone );
    }

 
    /**
     * This adds a content File location to the document
     * @param tempFile the temporary file name
     */
    public void addContentFile( File tempFile )
    {
		_data.addElement( tempFile );
    }

    /**
     * This adds content data to the document
     * @param bytes the document content data
     */
    public void addContentData( byte[] bytes )
    {
		_data.addElement( bytes );
    }


    /**
     * This adds content data from a file URL to the document
     * @param urlPath valid URL representing a file path
     */
    public void addContentPath( String urlPath )
    {
		_data.addElement( urlPath );
		// Only a path sets this flag, and nothing in this class clears it; adding file or byte
		// content leaves it unchanged.
		_containsFilePath = true;
    }

    public String toString()
    {
        StringBuffer sb = new StringBuffer();
   			sb.append( "Meta Field: " + "\n" );
   			sb.append( _metaData.toString() + "\n" );
   			sb.append( "Meta Zone: " + "\n" );
   			sb.append( _zoneData.toString() + "\n" );
			sb.append( "Data: "+ "\n" );
			// Holds the Vector's lock so that size and elements stay consistent with concurrent
			// addElement calls, which lock the same Vector.
			synchronized( _data )
			{
				for( int i=0, n=_data.size(); i<n; i++ )
				{
					Object p = _data.elementAt( i );
					// A null entry, for example from addContentFile(null), is skipped but still
					// uses up its index number.
					if ( p != null )
					{
						sb.append( i + ": " );
						if ( p instanceof File )
						{
							File f = (File)p;
							// File.length() gives 0 for a file that does not exist.
							sb.append( "(file) - " + f.getAbsolutePath() + " (" + f.length() + " bytes).\n" );
						}
						else if ( p instanceof String )
						{
							sb.append( "(path) - " + p + "\n" );
						}
						else
						{
							// The add methods store only File, String or byte[], so anything else
							// is treated as byte[].
							sb.append( "(binary) - " + ((byte[])p).length + " bytes.\n" );
						}
					}
				}
			}
        return( sb.toString() );
    }
}
