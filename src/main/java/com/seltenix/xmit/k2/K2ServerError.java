package com.seltenix.xmit.k2;

/**
 * The text of the index server's error codes.
 */
public class K2ServerError {
	public static final short BAD_LOGIN = -1001;
	public static final short BAD_TICKET = -1002;
	public static final short BAD_METHOD = -1003;
	public static final short BAD_HANDLE = -5014;
	public static final short WS_NOT_FOUND = -5121;
	public static final short WS_BUSY = -5128;
	public static final short WS_EXISTS = -5146;
	public static final short INDEX_NOT_FOUND = -6064;
	public static final short QUERY_SYNTAX = -7010;

	/**
	 * @return the text of a code, or "Server error " and the code for one not listed here
	 */
	public static String toString(short code) {
		switch (code) {
			case BAD_LOGIN:       return "Invalid user name or password.";
			case BAD_TICKET:      return "Ticket not valid.";
			case BAD_METHOD:      return "Unknown method.";
			case BAD_HANDLE:      return "Handle closed or not valid.";
			case WS_NOT_FOUND:    return "Workspace not found.";
			case WS_BUSY:         return "Workspace in use.";
			case WS_EXISTS:       return "Workspace already exists.";
			case INDEX_NOT_FOUND: return "Index not found.";
			case QUERY_SYNTAX:    return "Query syntax error.";
			default:              return "Server error " + code + ".";
		}
	}
}
