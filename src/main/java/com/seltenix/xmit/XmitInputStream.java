package com.seltenix.xmit;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the fields that XmitOutputStream writes.
 */
public class XmitInputStream extends DataInputStream {
	private String _charSet;

	/**
	 * @param charSet the charset of readString and readStringArray
	 */
	public XmitInputStream(InputStream in, String charSet) {
		super(in);
		_charSet = charSet;
	}

	public String readString() throws IOException, StreamException {
		return readEncoded(_charSet);
	}

	public String readUTFString() throws IOException, StreamException {
		return readEncoded("UTF-8");
	}

	private String readEncoded(String charSet) throws IOException, StreamException {
		int length = readCount();
		if (length < 0)
			return null;
		byte[] bytes = new byte[length];
		readFully(bytes);
		return new String(bytes, charSet);
	}

	public long readUInt() throws IOException {
		return readInt() & 0xFFFFFFFFL;
	}

	public String[] readStringArray() throws IOException, StreamException {
		int length = readCount();
		if (length < 0)
			return null;
		String[] values = new String[length];
		for (int i = 0; i < length; i++)
			values[i] = readString();
		return values;
	}

	/**
	 * Reads a length or count: -1 stands for null, and a lower value is refused.
	 */
	private int readCount() throws IOException, StreamException {
		int count = readInt();
		if (count < -1)
			throw new StreamException("Bad length in stream: " + count);
		return count;
	}
}
