/*
 * Request "31" that parses query text into a VQL tree inside an open workspace; the reply is read
 * by K2ODKVQLTreeFromQueryOut.
 */
package com.seltenix.organize.xmit.topicset;

import com.seltenix.xmit.XmitArg;
import com.seltenix.xmit.XmitOutputStream;

import java.io.IOException;

/**
 * Parses a query into a VQL tree.
 */
public class K2ODKVQLTreeFromQueryArg extends XmitArg {
	public String _wsHandle;
	public String _queryParser;
	public String _queryText;
	public String[] _tpsets;
	public boolean _expandtopics;

	public String getMethod() {
		return "31";
	}

	public void sendViaXmit(XmitOutputStream xos) throws IOException {
		// The fields go out as handle, parser, text, topicset list and expand flag, and the server
		// reads them in this order.
		xos.writeString(_wsHandle);
		xos.writeString(_queryParser);
		xos.writeString(_queryText);
		xos.writeStringArray(_tpsets);
		xos.writeBoolean(_expandtopics);
	}
}
