package com.seltenix.organize.xmit.pi;

import com.seltenix.xmit.XmitArg;
import com.seltenix.xmit.XmitOutputStream;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Opens a parametric index in a workspace. With an outline file, the index is redefined from it
 * first; the file's bytes are sent (-1 for none).
 */
public class K2ODKPIOpenArg extends XmitArg {
	public String _wsHandle;
	public String _piAlias;
	public File _outline;

	public String getMethod() {
		return "18";
	}

	public void sendViaXmit(XmitOutputStream xos) throws IOException {
		xos.writeString(_wsHandle);
		xos.writeString(_piAlias);
		if (_outline == null) {
			xos.writeInt(-1);
		}
		else {
			byte[] outline = Files.readAllBytes(_outline.toPath());
			xos.writeInt(outline.length);
			xos.write(outline);
		}
	}
}
