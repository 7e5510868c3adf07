package com.seltenix.organize.xmit.workspace;

import com.seltenix.xmit.XmitArg;
import com.seltenix.xmit.XmitOutputStream;

import java.io.IOException;

/**
 * Deletes a workspace that no one has open.
 */
public class K2ODKWSDeleteArg extends XmitArg {
	public String _wsName;

	public String getMethod() {
		return "12";
	}

	public void sendViaXmit(XmitOutputStream xos) throws IOException {
		xos.writeString(_wsName);
	}
}
