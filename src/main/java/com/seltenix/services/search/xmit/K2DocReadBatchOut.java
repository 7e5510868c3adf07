package com.seltenix.services.search.xmit;

import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOut;

/**
 * The reply to K2DocReadBatchArg; it has no fields yet.
 */
public class K2DocReadBatchOut implements XmitOut {

	public void receiveViaXmit(XmitInputStream xis) {
	}
}
