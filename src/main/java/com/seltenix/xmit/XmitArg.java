package com.seltenix.xmit;

import java.io.IOException;

/**
 * A request: the method it calls on the server and the fields it writes, in wire order. The
 * skeleton sets the charset in which its strings are written before it is sent.
 */
public abstract class XmitArg {
	private String _charSet;

	public abstract String getMethod();

	public abstract void sendViaXmit(XmitOutputStream xos) throws IOException,
		StreamException;

	public String getCharSet() {
		return _charSet;
	}

	public void setCharSet(String charSet) {
		_charSet = charSet;
	}
}
