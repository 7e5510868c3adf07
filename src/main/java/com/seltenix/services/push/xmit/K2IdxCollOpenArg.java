/*
 * Holds the arguments of one push-service request and writes them to an XmitOutputStream.
 */
package com.seltenix.services.push.xmit;

import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitOutputStream;

import java.io.IOException;

public class K2IdxCollOpenArg extends K2PushSvcArg {
	public String _wsHandle;
	public String _collAlias;
	public long _flags;

	public String getMethod() {
		return "73";
	}

	/**
	 * Writes charset, handle, alias and flags in that order, and only the handle goes through
	 * writeUTFString.
	 */
	public void sendViaXmit(XmitOutputStream xos) throws IOException,
		StreamException {
		xos.writeString(getCharSet());
		xos.writeUTFString(_wsHandle);
		xos.writeString(_collAlias);
		xos.writeUInt(_flags);
	}
}
