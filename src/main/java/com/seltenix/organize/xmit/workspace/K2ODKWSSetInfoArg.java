/*
 * Request "17" that stores application data in an open workspace, either replacing all of it or
 * merging into it.
 */
package com.seltenix.organize.xmit.workspace;

import com.seltenix.organize.WorkSpaceAppData;
import com.seltenix.xmit.XmitArg;
import com.seltenix.xmit.XmitOutputStream;

import java.io.IOException;
import java.util.Enumeration;

/**
 * Stores application data in an open workspace, replacing all of it or merging into it.
 */
public class K2ODKWSSetInfoArg extends XmitArg {
	public String _wsHandle;
	public WorkSpaceAppData _prop;
	public boolean _replaceAll;

	public String getMethod() {
		return "17";
	}

	public void sendViaXmit(XmitOutputStream xos) throws IOException {
		xos.writeString(_wsHandle);
		// The flag comes before the count, so the server knows how to apply the pairs before it
		// reads them.
		xos.writeBoolean(_replaceAll);
		// A count and then a name and a value for each pair; two properties are sent as 2, name1,
		// value1, name2, value2, the form that K2ODKWSGetInfoOut reads back.
		xos.writeInt(_prop.size());
		for (Enumeration e = _prop.propertyNames(); e.hasMoreElements(); ) {
			String name = (String)e.nextElement();
			xos.writeString(name);
			xos.writeString(_prop.getProperty(name));
		}
	}
}
