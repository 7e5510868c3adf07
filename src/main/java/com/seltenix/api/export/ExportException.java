package com.seltenix.api.export;

/**
* Thrown when an exception occurs in the Export class. The cause of the exception can be determined by the exception message.
**/
public class ExportException extends Exception {

	public ExportException() {
		super();
	}

	/**
	 * Only a message is carried; no cause is chained.
	 */
	public ExportException(String msg) {
		super(msg);
	}
}
