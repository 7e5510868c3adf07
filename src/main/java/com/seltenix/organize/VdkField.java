package com.seltenix.organize;

import java.io.Serializable;

/**
 * This represents the custom VDK query field definition
 */
public class VdkField implements Serializable
{
	private String _fieldName;
	/**
	 * The constructor sets no delimiter, so getDelimiter returns null until setDelimiter is
	 * called.
	 */
	private String _delim;

	/**
	 * Construct a VDKField using a specified name
	 */
	public VdkField( String fieldName )
	{
		_fieldName = fieldName;
	}

	public String getFieldName()
	{
		return( _fieldName );
	}

	public void setDelimiter( String delim )
	{
		_delim = delim;
	}

	public String getDelimiter()
	{
		return( _delim );
	}
}
