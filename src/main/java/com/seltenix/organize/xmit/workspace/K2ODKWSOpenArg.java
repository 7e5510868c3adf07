/*
 * Request "10" that opens a workspace by name, or creates it when _createOK is set. It writes the
 * name, the create, shared and takeover flags, and then the locale; K2ODKWSOpenOut reads the
 * reply.
 */
package com.seltenix.organize.xmit.workspace;

import com.seltenix.xmit.XmitArg;
import com.seltenix.xmit.XmitOutputStream;

import java.io.IOException;

/**
 * Opens a workspace, or creates it when _createOK is set.
 */
public class K2ODKWSOpenArg extends XmitArg {
	public String _wsName;
	public boolean _createOK;
	public boolean _shared;
	public boolean _takeOver;
	public String _locale;

	public String getMethod() {
		return "10";
	}

	public void sendViaXmit(XmitOutputStream xos) throws IOException {
		xos.writeString(_wsName);
		xos.writeBoolean(_createOK);
		xos.writeBoolean(_shared);
		xos.writeBoolean(_takeOver);
		xos.writeString(_locale);
	}
}
