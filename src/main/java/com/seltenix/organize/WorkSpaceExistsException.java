package com.seltenix.organize;

/**
 * Thrown when the workspace to create already exists.
 */
public class WorkSpaceExistsException extends WorkSpaceException
{
	public WorkSpaceExistsException( int code, String msg )
	{
		super( code, msg );
	}
}
