package com.seltenix.organize.xmit.workspace;

import com.seltenix.xmit.XmitArg;
import com.seltenix.xmit.XmitOutputStream;

import java.io.IOException;

/**
 * Reads the application data of an open workspace.
 */
public class K2ODKWSGetInfoArg extends XmitArg {
	public String _handle;

	public String getMethod() {
		return "16";
	}

	public void sendViaXmit(XmitOutputStream xos) throws IOException {
		xos.writeString(_handle);
	}
}
