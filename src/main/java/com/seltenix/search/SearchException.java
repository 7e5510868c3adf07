/*
 * Checked search failure with an optional message; the no-argument form passes null.
 */
package com.seltenix.search;

public class SearchException extends Exception
{
	public SearchException()
	{
		this( null );
	}

	public SearchException( String strMessage )
	{
		super( strMessage );
	}
}
