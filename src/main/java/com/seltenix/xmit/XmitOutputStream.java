package com.seltenix.xmit;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes the fields of a request or reply. A string is its byte count (-1 for null) and its bytes;
 * an array is its length (-1 for null) and its strings.
 */
public class XmitOutputStream extends DataOutputStream {
	private String _charSet;

	/**
	 * @param charSet the charset of writeString and writeStringArray
	 */
	public XmitOutputStream(OutputStream out, String charSet) {
		super(out);
		_charSet = charSet;
	}

	/**
	 * Writes a string in the stream's charset.
	 */
	public void writeString(String s) throws IOException {
		writeEncoded(s, _charSet);
	}

	/**
	 * Writes a string in UTF-8, whatever the stream's charset.
	 */
	public void writeUTFString(String s) throws IOException {
		writeEncoded(s, "UTF-8");
	}

	private void writeEncoded(String s, String charSet) throws IOException {
		if (s == null) {
			writeInt(-1);
			return;
		}
		byte[] bytes = s.getBytes(charSet);
		writeInt(bytes.length);
		write(bytes);
	}

	/**
	 * Writes an unsigned 32-bit value.
	 */
	public void writeUInt(long value) throws IOException, StreamException {
		if (value < 0 || value > 0xFFFFFFFFL)
			throw new StreamException("Not an unsigned 32-bit value: " + value);
		writeInt((int)value);
	}

	public void writeStringArray(String[] values) throws IOException {
		if (values == null) {
			writeInt(-1);
			return;
		}
		writeInt(values.length);
		for (int i = 0; i < values.length; i++)
			writeString(values[i]);
	}
}
