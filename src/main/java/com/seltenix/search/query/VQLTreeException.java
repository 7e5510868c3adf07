package com.seltenix.search.query;

/**
 * This exception is thrown by the VQLTree when an VQLTree operation
 * results in an error.
 */
public class VQLTreeException extends Exception {
    /**
     * Kept apart from the message, so callers can branch on the code without parsing text.
     */
    private int _errorCode;
    private String[] _diagmsgs;

    /**
     * Constructs an VQLTreeException with a detail message, an error code
     * and also an array of diagnostic error messages.
     *
     * @param msg    - the detail message.
     * @param errCode - error code
     * @param diags   - an array of diagnostic error messages
     */
    public VQLTreeException(String msg, int errCode, String[] diags) {
        super(msg);
        _errorCode = errCode;
        // Stored as given and may be null, so callers of getDiagMessages must check for null.
        _diagmsgs = diags;
    }

    /**
     * Gets the error code.
     *
     * @return The error code.
     */
    public int getErrorCode() {
        return _errorCode;
    }

    /**
     * Gets the array of diagnostic error messages.
     *
     * @return A String array containing diagnostic messages.
     */
    public String[] getDiagMessages() {
        return _diagmsgs;
    }
}
