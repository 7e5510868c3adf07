package com.seltenix.services.search.xmit;

import com.seltenix.xmit.XmitArg;
import com.seltenix.xmit.XmitOutputStream;

/**
 * Reads a batch of documents; it has no fields yet.
 */
public class K2DocReadBatchArg extends XmitArg {

	public String getMethod() {
		return "51";
	}

	public void sendViaXmit(XmitOutputStream xos) {
	}
}
