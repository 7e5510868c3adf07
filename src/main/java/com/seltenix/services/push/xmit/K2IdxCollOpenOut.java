/*
 * Reply to openCollection, holding one string, the collection handle, which is null when the
 * server sends length -1.
 */
package com.seltenix.services.push.xmit;

import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOut;

import java.io.IOException;

public class K2IdxCollOpenOut implements XmitOut {
	public String _collHandle;

	public void receiveViaXmit(XmitInputStream xis) throws IOException,
		StreamException {
		_collHandle = xis.readString();
	}
}
