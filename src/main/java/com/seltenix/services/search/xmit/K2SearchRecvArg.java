package com.seltenix.services.search.xmit;

import com.seltenix.xmit.XmitArg;
import com.seltenix.xmit.XmitOutputStream;

import java.io.IOException;

/**
 * Reads the counts of a search, and _docPage result rows from row _docStart on.
 */
public class K2SearchRecvArg extends XmitArg {
	public String _searchHandle;
	public long _docStart;
	public long _docPage;

	public String getMethod() {
		return "52";
	}

	public void sendViaXmit(XmitOutputStream xos) throws IOException {
		xos.writeString(_searchHandle);
		xos.writeLong(_docStart);
		xos.writeLong(_docPage);
	}
}
