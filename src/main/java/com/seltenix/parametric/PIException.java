package com.seltenix.parametric;

/**
 * Thrown when an operation on a parametric index fails.
 */
public class PIException extends Exception
{
	public PIException( String msg )
	{
		super( msg );
	}
}
