package com.seltenix.organize;

/**
 * Thrown when a workspace cannot be created.
 */
public class WorkSpaceCreationException extends WorkSpaceException
{
	public WorkSpaceCreationException( int code, String msg )
	{
		super( code, msg );
	}
}
