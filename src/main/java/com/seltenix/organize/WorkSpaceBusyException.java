package com.seltenix.organize;

/**
 * Thrown when a workspace is in use elsewhere.
 */
public class WorkSpaceBusyException extends WorkSpaceException
{
	public WorkSpaceBusyException( int code, String msg )
	{
		super( code, msg );
	}
}
