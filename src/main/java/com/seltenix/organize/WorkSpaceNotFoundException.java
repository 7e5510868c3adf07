package com.seltenix.organize;

/**
 * Thrown when a workspace does not exist.
 */
public class WorkSpaceNotFoundException extends WorkSpaceException
{
	public WorkSpaceNotFoundException( int code, String msg )
	{
		super( code, msg );
	}
}
