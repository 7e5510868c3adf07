package com.seltenix.organize.xmit.workspace;

import com.seltenix.xmit.XmitArg;
import com.seltenix.xmit.XmitOutputStream;

import java.io.IOException;

/**
 * Reads the server's information; with _showAll, that of each workspace too.
 */
public class K2ODKServerGetInfoArg extends XmitArg {
	public boolean _showAll;

	public String getMethod() {
		return "15";
	}

	public void sendViaXmit(XmitOutputStream xos) throws IOException {
		xos.writeBoolean(_showAll);
	}
}
