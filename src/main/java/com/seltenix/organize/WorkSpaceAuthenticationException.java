package com.seltenix.organize;

/**
 * Thrown when the user may not do this to a workspace.
 */
public class WorkSpaceAuthenticationException extends WorkSpaceException
{
	public WorkSpaceAuthenticationException( int code, String msg )
	{
		super( code, msg );
	}
}
