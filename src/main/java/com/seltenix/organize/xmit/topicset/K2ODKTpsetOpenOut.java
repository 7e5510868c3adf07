/*
 * Reply to the topicset open request: a single string, the handle of the topicset just opened.
 */
package com.seltenix.organize.xmit.topicset;

import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOut;

import java.io.IOException;

public class K2ODKTpsetOpenOut implements XmitOut {
	public String _tpsetHandle;

	public void receiveViaXmit(XmitInputStream xis) throws IOException,
		StreamException {
		_tpsetHandle = xis.readString();
	}
}
