package com.seltenix.xmit;

import java.io.IOException;

/**
 * A reply: reads its fields in the order the server writes them.
 */
public interface XmitOut {
	public void receiveViaXmit(XmitInputStream xis) throws IOException,
		StreamException;
}
