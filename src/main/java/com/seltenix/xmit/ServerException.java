package com.seltenix.xmit;

/**
 * An error reply from the server: the server's code and message.
 */
public class ServerException extends Exception {
	private int _code;

	public ServerException(int code, String msg) {
		super(msg);
		_code = code;
	}

	public int getCode() {
		return _code;
	}
}
