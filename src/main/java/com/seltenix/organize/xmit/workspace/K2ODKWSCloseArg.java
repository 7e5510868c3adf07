/*
 * Request "11" that closes an open workspace; its only field is the handle returned by the open
 * request.
 */
package com.seltenix.organize.xmit.workspace;

import com.seltenix.xmit.XmitArg;
import com.seltenix.xmit.XmitOutputStream;

import java.io.IOException;

/**
 * Closes an open workspace.
 */
public class K2ODKWSCloseArg extends XmitArg {
	public String _wsHandle;

	public String getMethod() {
		return "11";
	}

	public void sendViaXmit(XmitOutputStream xos) throws IOException {
		xos.writeString(_wsHandle);
	}
}
