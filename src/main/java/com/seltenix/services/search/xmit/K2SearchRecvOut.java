package com.seltenix.services.search.xmit;

import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOut;

import java.io.IOException;

/**
 * The hit and processed counts, then the row count and each row's strings.
 */
public class K2SearchRecvOut implements XmitOut {
	public long _numHit;
	public long _numProc;
	public String[][] _square;

	public void receiveViaXmit(XmitInputStream xis) throws IOException,
		StreamException {
		_numHit = xis.readLong();
		_numProc = xis.readLong();
		_square = new String[xis.readInt()][];
		for (int row = 0; row < _square.length; row++) {
			_square[row] = xis.readStringArray();
		}
	}
}
