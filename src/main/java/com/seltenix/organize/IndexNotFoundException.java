package com.seltenix.organize;

/**
 * This exception thrown when an index cannot be found.
 */
public class IndexNotFoundException extends WorkSpaceException
{
	/**
	 * Construct an IndexNotFoundException with a specific code and string
	 * @param code the custom error code
	 * @param msg the error message
	 */
	public IndexNotFoundException( int code, String msg )
	{
		// WorkSpace throws this for server code -6064 when opening a collection, PI or topicset.
		super( code, msg );
	}
}
