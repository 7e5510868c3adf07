package com.seltenix.organize.xmit.workspace;

import com.seltenix.organize.WorkSpaceAppData;
import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOut;

import java.io.IOException;

/**
 * The application data of a workspace: a count, then each name and value.
 */
public class K2ODKWSGetInfoOut implements XmitOut {
	public WorkSpaceAppData _prop;

	public void receiveViaXmit(XmitInputStream xis) throws IOException,
		StreamException {
		_prop = new WorkSpaceAppData();
		for (int i = xis.readInt(); i > 0; i--) {
			_prop.setProperty(xis.readString(), xis.readString());
		}
	}
}
