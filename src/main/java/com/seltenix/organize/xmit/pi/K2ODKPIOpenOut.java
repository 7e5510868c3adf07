/*
 * Reply to the parametric index open request: a single string, the handle that the close request
 * later sends back.
 */
package com.seltenix.organize.xmit.pi;

import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOut;

import java.io.IOException;

public class K2ODKPIOpenOut implements XmitOut {
	public String _piHandle;

	public void receiveViaXmit(XmitInputStream xis) throws IOException,
		StreamException {
		_piHandle = xis.readString();
	}
}
