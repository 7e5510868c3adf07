package com.seltenix.services.search.xmit;

import com.seltenix.recommend.AdaptiveRanker;
import com.seltenix.rpc.Ticket;
import com.seltenix.search.query.Query;
import com.seltenix.util.MultiValueProperties;
import com.seltenix.xmit.XmitArg;
import com.seltenix.xmit.XmitOutputStream;

import java.io.IOException;
import java.util.Enumeration;

/**
 * Starts a search of the named collections. The ranker stays on the client and is not sent.
 */
public class K2SearchNewArg extends XmitArg {
	public Ticket _user;
	public AdaptiveRanker _ranker;
	public MultiValueProperties _clientSpecificPairArray = new MultiValueProperties();
	private String[] _collNames;
	private String[] _fields;
	private Query _query;
	private Query _srcQuery;
	private long _maxDoc;
	private String _sortSpec;
	private String _dateOutputFormat;

	public String getMethod() {
		return "50";
	}

	public void sendViaXmit(XmitOutputStream xos) throws IOException {
		xos.writeString(_user == null ? null : _user.toString());
		xos.writeStringArray(_collNames);
		xos.writeStringArray(_fields);
		xos.writeString(_query == null ? null : _query.toString());
		xos.writeString(_query == null ? null : _query.getParserString());
		xos.writeString(_srcQuery == null ? null : _srcQuery.toString());
		xos.writeLong(_maxDoc);
		xos.writeString(_sortSpec);
		xos.writeString(_dateOutputFormat);
		for (Enumeration e = _clientSpecificPairArray.propertyNames(); e.hasMoreElements(); ) {
			String name = (String)e.nextElement();
			xos.writeString(name);
			xos.writeStringArray(_clientSpecificPairArray.getProperties(name));
		}
		xos.writeString(null);
	}

	public void setCollNames(String[] collNames) {
		_collNames = collNames;
	}

	/**
	 * Sets the fields of each result row, in order.
	 */
	public void setFields(String[] fields) {
		_fields = fields;
	}

	public void setQuery(Query query) {
		_query = query;
	}

	public void setSrcQuery(Query query) {
		_srcQuery = query;
	}

	public Query getSrcQuery() {
		return _srcQuery;
	}

	/**
	 * Sets the most documents a search returns; 0 for no limit.
	 */
	public void setMaxDoc(long maxDoc) {
		_maxDoc = maxDoc;
	}

	public long getMaxDoc() {
		return _maxDoc;
	}

	/**
	 * Sets the sort specification: a field name, then "asc" or "desc"; null sorts by score.
	 */
	public void setSortSpec(String sortSpec) {
		_sortSpec = sortSpec;
	}

	public String getSortSpec() {
		return _sortSpec;
	}

	public void setDateOutputFormat(String dateFmt) {
		_dateOutputFormat = dateFmt;
	}

	public String getDateOutputFormat() {
		return _dateOutputFormat;
	}
}
