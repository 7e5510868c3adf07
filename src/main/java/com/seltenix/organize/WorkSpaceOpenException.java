package com.seltenix.organize;

/**
 * Thrown when a workspace cannot be opened.
 */
public class WorkSpaceOpenException extends WorkSpaceException
{
	public WorkSpaceOpenException( int code, String msg )
	{
		super( code, msg );
	}
}
