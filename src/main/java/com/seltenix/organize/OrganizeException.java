package com.seltenix.organize;

/**
 * OrganizeException is top of a hierarchy of these types of exceptions, and will hold many different kinds of exceptions
 * associated with the package com.seltenix.organize.  This is set to an adjustable coded
 * value.
 */
public class OrganizeException extends Exception
{
    /**
     * The error code associated with this exception.
     */
	private int _errorCode;


    /**
     * Construct with an error code and message.
     */
	public OrganizeException( int errorCode, String msg )
	{
		super( msg );
		// The code is kept apart from the message so callers can branch on server codes, which
		// K2IndexerContext and WorkSpace pass through.
		_errorCode = errorCode;
	}


    /**
     * get the errorCode for this exception
     */
    public int getErrorCode()
    {
    	return( _errorCode );
    }
}
