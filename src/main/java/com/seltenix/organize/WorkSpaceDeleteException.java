package com.seltenix.organize;

/**
 * Thrown when a workspace cannot be deleted.
 */
public class WorkSpaceDeleteException extends WorkSpaceException
{
	public WorkSpaceDeleteException( int code, String msg )
	{
		super( code, msg );
	}
}
