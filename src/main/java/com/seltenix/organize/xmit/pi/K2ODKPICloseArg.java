/*
 * Request "19" that closes a parametric index, sending only its handle.
 */
package com.seltenix.organize.xmit.pi;

import com.seltenix.xmit.XmitArg;
import com.seltenix.xmit.XmitOutputStream;

import java.io.IOException;

/**
 * Closes an open parametric index.
 */
public class K2ODKPICloseArg extends XmitArg {
	/**
	 * The handle the server returned from the open request; PIImpl.close fills it in.
	 */
	public String _piHandle;

	public String getMethod() {
		return "19";
	}

	public void sendViaXmit(XmitOutputStream xos) throws IOException {
		xos.writeString(_piHandle);
	}
}
