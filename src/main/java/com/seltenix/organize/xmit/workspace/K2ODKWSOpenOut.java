/*
 * Reply to the workspace open request: the handle that later requests use for this workspace, then
 * its locale.
 */
package com.seltenix.organize.xmit.workspace;

import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOut;

import java.io.IOException;

public class K2ODKWSOpenOut implements XmitOut {
	public String _wsHandle;
	public String _locale;

	public void receiveViaXmit(XmitInputStream xis) throws IOException,
		StreamException {
		_wsHandle = xis.readString();
		_locale = xis.readString();
	}
}
