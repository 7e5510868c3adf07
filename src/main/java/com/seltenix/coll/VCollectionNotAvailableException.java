package com.seltenix.coll;

import com.seltenix.organize.OrganizeException;

/**
 * Thrown when a collection exists but cannot be used now; the code is the server's.
 */
public class VCollectionNotAvailableException extends OrganizeException
{
	public VCollectionNotAvailableException( int code, String msg )
	{
		super( code, msg );
	}
}
