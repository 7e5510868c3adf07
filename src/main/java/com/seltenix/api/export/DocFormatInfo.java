/*
 * Holds a document's class, format name, format version and an attribute bit mask, and answers
 * yes/no questions about that mask with one bit test per flag. Nothing in this class assigns the
 * fields, so a new instance reports null names, version 0 and every flag false.
 */
package com.seltenix.api.export;

/**
* Description:  This class returns the format version and document attributes of a document.
*/
public class DocFormatInfo {

	/**
	 * Each flag is a distinct single bit, so several can be combined in one mask and tested
	 * independently.
	 */
	private static final long DOCATTRIBUTES_ENCRYPTED         = 0x00000001;
	private static final long DOCATTRIBUTES_MACBINARYENCODED  = 0x00000002;
	private static final long DOCATTRIBUTES_APPLESINGLEENCODED= 0x00000004;
	private static final long DOCATTRIBUTES_APPLEDOUBLEENCODED= 0x00000008;
	private static final long DOCATTRIBUTES_WANGGDLENCODED    = 0x00000010;

	private String  m_documentClass        = null;
	private String  m_documentFormat       = null;
	private long    m_formatVersion        = 0;
	/**
	 * For example, a mask of 0x11 makes isEncrypted and isWangGDLencoded true and the other three
	 * checks false.
	 */
	private long    m_documentAttributes   = 0;

		public String getDocumentClass() { return m_documentClass; }
		public String getDocumentFormat(){ return m_documentFormat; }
		public long getFormatVersion()   { return m_formatVersion; }

		public boolean isEncrypted() {
			// Masking keeps only this flag's bit, so the comparison holds exactly when that bit is
			// set, whatever other bits are present.
			if ((m_documentAttributes & DOCATTRIBUTES_ENCRYPTED) == DOCATTRIBUTES_ENCRYPTED) {
				return true;
			}
			return false;
		}
		public boolean isMacBinaryEncoded() {
			if ((m_documentAttributes & DOCATTRIBUTES_MACBINARYENCODED) == DOCATTRIBUTES_MACBINARYENCODED) {
				return true;
			}
			return false;
		}
		public boolean isAppleSingleEncoded() {
			if ((m_documentAttributes & DOCATTRIBUTES_APPLESINGLEENCODED) == DOCATTRIBUTES_APPLESINGLEENCODED) {
				return true;
			}
			return false;
		}
		public boolean isAppleDoubleEncoded() {
			if ((m_documentAttributes & DOCATTRIBUTES_APPLEDOUBLEENCODED) == DOCATTRIBUTES_APPLEDOUBLEENCODED) {
				return true;
			}
			return false;
		}
		public boolean isWangGDLencoded(){
			if ((m_documentAttributes & DOCATTRIBUTES_WANGGDLENCODED) == DOCATTRIBUTES_WANGGDLENCODED) {
				return true;
			}
			return false;
		}

}
