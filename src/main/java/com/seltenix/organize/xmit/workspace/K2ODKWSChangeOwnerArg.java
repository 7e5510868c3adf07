/*
 * Request "13" that gives a workspace to a new owner, naming it by name rather than by handle; it
 * writes the name, the takeover flag and then the owner.
 */
package com.seltenix.organize.xmit.workspace;

import com.seltenix.xmit.XmitArg;
import com.seltenix.xmit.XmitOutputStream;

import java.io.IOException;

/**
 * Gives a workspace to a new owner.
 */
public class K2ODKWSChangeOwnerArg extends XmitArg {
	public String _wsName;
	public boolean _takeOver;
	public String _newOwner;

	public String getMethod() {
		return "13";
	}

	public void sendViaXmit(XmitOutputStream xos) throws IOException {
		xos.writeString(_wsName);
		xos.writeBoolean(_takeOver);
		xos.writeString(_newOwner);
	}
}
