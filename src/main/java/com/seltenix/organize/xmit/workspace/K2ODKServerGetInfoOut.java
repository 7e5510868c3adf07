/*
 * Reads the server's information reply: alias, description, the two thread counts and the
 * workspace names, then a flag that says whether an owner and a locale follow for each name. The
 * information for each workspace goes into a table keyed by name, so getWorkSpaceInfo returns null
 * for every name when the flag is false.
 */
package com.seltenix.organize.xmit.workspace;

import com.seltenix.organize.IndexServerInfo;
import com.seltenix.organize.WorkSpaceInfo;
import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOut;

import java.io.IOException;
import java.util.Hashtable;

/**
 * The server's information. The information of each workspace comes only with a full reply;
 * otherwise getWorkSpaceInfo returns null.
 */
public class K2ODKServerGetInfoOut implements XmitOut, IndexServerInfo {
	public String _alias;
	public String _description;
	public int _syncThreads;
	public int _asyncThreads;
	public String[] _wsNames;
	/**
	 * Starts empty, so a reply without per-workspace detail leaves lookups returning null instead
	 * of failing.
	 */
	public Hashtable _wsInfo = new Hashtable();

	public void receiveViaXmit(XmitInputStream xis) throws IOException,
		StreamException {
		_alias = xis.readString();
		_description = xis.readString();
		_syncThreads = xis.readInt();
		_asyncThreads = xis.readInt();
		_wsNames = xis.readStringArray();
		if (xis.readBoolean()) {
			for (int i = 0; i < _wsNames.length; i++) {
				// Java evaluates arguments from left to right, so owner is read before locale; for
				// the names a and b the reply holds owner a, locale a, owner b, locale b. A
				// repeated name replaces its earlier entry.
				_wsInfo.put(_wsNames[i], new WorkSpaceInfo(_wsNames[i], xis.readString(), xis.readString()));
			}
		}
	}

	public WorkSpaceInfo getWorkSpaceInfo(String workSpaceName) {
		return (WorkSpaceInfo)_wsInfo.get(workSpaceName);
	}

	public String[] getWorkSpaceNames() {
		return _wsNames;
	}

	public String getAlias() {
		return _alias;
	}

	public String getDescription() {
		return _description;
	}

	public int getSynchronousThreadCount() {
		return _syncThreads;
	}

	public int getASynchronousThreadCount() {
		return _asyncThreads;
	}
}
