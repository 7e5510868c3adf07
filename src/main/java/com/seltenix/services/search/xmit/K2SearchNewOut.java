/*
 * Reply holding the search handle as one string read in the stream's charset, and a length of -1
 * reads as null.
 */
package com.seltenix.services.search.xmit;

import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOut;

import java.io.IOException;

public class K2SearchNewOut implements XmitOut {
	public String _handle;

	public void receiveViaXmit(XmitInputStream xis) throws IOException,
		StreamException {
		_handle = xis.readString();
	}
}
