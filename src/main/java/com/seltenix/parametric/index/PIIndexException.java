package com.seltenix.parametric.index;

import com.seltenix.parametric.PIException;

/**
 * Thrown when a parametric index cannot be defined or redefined.
 */
public class PIIndexException extends PIException
{
	public PIIndexException( String msg )
	{
		super( msg );
	}
}
