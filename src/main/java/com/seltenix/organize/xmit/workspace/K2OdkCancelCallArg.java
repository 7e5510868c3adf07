/*
 * Request "14" that cancels a workspace's running operation; unlike close, it names the workspace
 * by name rather than by an open handle.
 */
package com.seltenix.organize.xmit.workspace;

import com.seltenix.xmit.XmitArg;
import com.seltenix.xmit.XmitOutputStream;

import java.io.IOException;

/**
 * Cancels the running operation of a workspace.
 */
public class K2OdkCancelCallArg extends XmitArg {
	public String _wsName;

	public String getMethod() {
		return "14";
	}

	public void sendViaXmit(XmitOutputStream xos) throws IOException {
		xos.writeString(_wsName);
	}
}
