package com.seltenix.organize;

/**
 * Thrown when a workspace operation fails; the code is the server's.
 */
public class WorkSpaceException extends OrganizeException
{
	public WorkSpaceException( int code, String msg )
	{
		super( code, msg );
	}
}
