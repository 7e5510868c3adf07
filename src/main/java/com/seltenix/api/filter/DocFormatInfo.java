package com.seltenix.api.filter;

/**
 * <p>Store all document format information about a particular external document stream.
 * No setters are provided for these values.</p>
 */
public class DocFormatInfo {
  /** The document class. */
  private String m_documentClass;
  /** The document format. */
  private String m_documentFormat;
  /** The format version. */
  private long m_formatVersion;

  /** Bit flags describing the document's attributes. */
  private long m_documentAttributes;
  /** A flag for docAttributes representing encrypted documents. */
  private static final long DOCATTRIBUTES_ENCRYPTED = 0x00000001L;
  /** A flag for docAttributes representing MAC Binary encoded documents. */
  private static final long DOCATTRIBUTES_MACBINARYENCODED = 0x00000002L;
  /** A flag for docAttributes representing AppleSingle encoded documents. */
  private static final long DOCATTRIBUTES_APPLESINGLEENCODED = 0x00000004L;
  /** A flag for docAttributes representing AppleDouble encoded documents. */
  private static final long DOCATTRIBUTES_APPLEDOUBLEENCODED = 0x00000008L;
  /** A flag for docAttributes representing WangGDL encoded documents. */
  private static final long DOCATTRIBUTES_WANGGDLENCODED = 0x00000010L;

  /**
   * Default constructor.
   */
  public DocFormatInfo() {
    // Attributes of 0 make every is...() check below return false.
    this.m_documentClass = null;
    this.m_documentFormat = null;
    this.m_formatVersion = 0L;
    this.m_documentAttributes = 0L;
  }

  /**
   * Allow the user to retrieve the document class.
   * @return the document class.
   */
  public String getDocumentClass() {
    return this.m_documentClass;
  }
  public String getDocumentFormat() {
    return this.m_documentFormat;
  }
  public long getFormatVersion() {
    return this.m_formatVersion;
  }
  public boolean isEncrypted() {
    // Each flag is a single bit and is tested on its own, so several can be true at once. For
    // example, attributes 0x5 report both encrypted and AppleSingle encoded.
    if ((this.m_documentAttributes & DOCATTRIBUTES_ENCRYPTED) == DOCATTRIBUTES_ENCRYPTED) {
      return true;
    }
    return false;
  }
  public boolean isMacBinaryEncoded() {
    if ((this.m_documentAttributes & DOCATTRIBUTES_MACBINARYENCODED) == DOCATTRIBUTES_MACBINARYENCODED) {
      return true;
    }
    return false;
  }
  public boolean isAppleSingleEncoded() {
    if ((this.m_documentAttributes & DOCATTRIBUTES_APPLESINGLEENCODED) == DOCATTRIBUTES_APPLESINGLEENCODED) {
      return true;
    }
    return false;
  }
  public boolean isAppleDoubleEncoded() {
    if ((this.m_documentAttributes & DOCATTRIBUTES_APPLEDOUBLEENCODED) == DOCATTRIBUTES_APPLEDOUBLEENCODED) {
      return true;
    }
    return false;
  }
  public boolean isWangGDLencoded() {
    // This is the highest flag tested. Bits above 0x10 are ignored by every check.
    if ((this.m_documentAttributes & DOCATTRIBUTES_WANGGDLENCODED) == DOCATTRIBUTES_WANGGDLENCODED) {
      return true;
    }
    return false;
  }
}
