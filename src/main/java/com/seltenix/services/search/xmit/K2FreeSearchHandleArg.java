/*
 * Request for method 53 whose one field is the search handle string, and a null handle is written
 * as length -1.
 */
package com.seltenix.services.search.xmit;

import com.seltenix.xmit.XmitArg;
import com.seltenix.xmit.XmitOutputStream;

import java.io.IOException;

/**
 * Frees a search's results on the server.
 */
public class K2FreeSearchHandleArg extends XmitArg {
	public String _handle;

	public String getMethod() {
		return "53";
	}

	public void sendViaXmit(XmitOutputStream xos) throws IOException {
		xos.writeString(_handle);
	}
}
