package com.seltenix.xmit;

/**
 * A value that cannot be written to, or read from, a request or reply stream.
 */
public class StreamException extends Exception {

	public StreamException(String msg) {
		super(msg);
	}
}
