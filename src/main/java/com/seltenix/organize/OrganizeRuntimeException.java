package com.seltenix.organize;

/**
 * See {@link com.seltenix.organize.OrganizeException}.  This class is the same as the OrganizeException, but is
 * a runtime exception.
 */
public class OrganizeRuntimeException extends java.lang.RuntimeException
{
    /**
     * The error code associated with this exception.
     */
	private int _errorCode;


    /**
     * Construct with an error code and message.
     */
	public OrganizeRuntimeException( int errorCode, String msg )
	{
		super( msg );
		// This exception is unchecked, so WorkSpace can throw it for code -5014 from methods whose
		// throws clauses do not declare it.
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
