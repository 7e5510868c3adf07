package com.seltenix.util;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * A set of properties in which each name holds a list of values, kept in the order they were
 * added.
 */
public class MultiValueProperties implements Serializable
{
	private Hashtable _values = new Hashtable();

	/**
	 * Appends a value to the values of a name.
	 */
	public void addProperty( String name, String value )
	{
		Vector values = (Vector)_values.get( name );
		if( values == null )
		{
			values = new Vector();
			_values.put( name, values );
		}
		values.addElement( value );
	}

	/**
	 * Replaces all the values of a name.
	 */
	public void setProperties( String name, String[] values )
	{
		Vector list = new Vector();
		for( int i = 0; i < values.length; i++ )
			list.addElement( values[i] );
		_values.put( name, list );
	}

	public Enumeration propertyNames()
	{
		return _values.keys();
	}

	/**
	 * @return the values of a name, or null when it has none
	 */
	public String[] getProperties( String name )
	{
		return toArray( (Vector)_values.get( name ) );
	}

	/**
	 * @return the values the name held, or null when it had none
	 */
	public String[] remove( String name )
	{
		return toArray( (Vector)_values.remove( name ) );
	}

	private static String[] toArray( Vector values )
	{
		if( values == null )
			return null;
		String[] array = new String[values.size()];
		values.copyInto( array );
		return array;
	}

	/**
	 * Each name with its values, for example "{zone=[a, b]}".
	 */
	public String toString()
	{
		return _values.toString();
	}
}
