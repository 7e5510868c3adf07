/*
 * Request "30" that opens a predefined topicset, writing the workspace handle and then the
 * topicset alias.
 */
package com.seltenix.organize.xmit.topicset;

import com.seltenix.xmit.XmitArg;
import com.seltenix.xmit.XmitOutputStream;

import java.io.IOException;

/**
 * Opens a predefined topicset in a workspace.
 */
public class K2ODKTpsetOpenArg extends XmitArg {
	/**
	 * A handle from the workspace open reply, not the workspace name.
	 */
	public String _wsHandle;
	public String _alias;

	public String getMethod() {
		return "30";
	}

	public void sendViaXmit(XmitOutputStream xos) throws IOException {
		xos.writeString(_wsHandle);
		xos.writeString(_alias);
	}
}
