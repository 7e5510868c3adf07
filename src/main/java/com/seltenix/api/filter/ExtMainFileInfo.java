package com.seltenix.api.filter;

/**
 * <p>Contains the file information of a single external document stream.
 * No setters are provided for these values.</p>
 */
public class ExtMainFileInfo {
  /**
   * Stores the total number of sub-files in the external file hierarchy.
   */
  private int m_numSubFiles;
  /**
   * Stores the document format information about the current main file.
   */
  private DocFormatInfo m_docInfo;
  /**
   * Stores the document's default character set.
   */
  private String m_charset;
  /**
   * Whether the document data is in Little-Endian format.
   */
  private boolean m_isLittleEndian;
  /**
   * Indicates whether the document has an associated content subfile.
   */
  private boolean m_hasContent;
  /**
   * Default constructor.
   */
  public ExtMainFileInfo() {
    // The document format info starts as null, so getDocFormatInfo can return null.
    this.m_numSubFiles = 0;
    this.m_docInfo = null;
    this.m_charset = null;
    this.m_isLittleEndian = false;
    this.m_hasContent = false;
  }

  /**
   * Allows the user to determine the number of sub-files belonging to this master document.
   * @return the number of sub-files belonging to this master document.
   */
  public int getNumSubFiles() {
    // This stays 0 until the count is filled in.
    return this.m_numSubFiles;
  }
  /**
   * Allows the user to determine information about the current document.
   * @return information about the current document.
   */
  public DocFormatInfo getDocFormatInfo() {
    // May be null; callers check before use.
    return this.m_docInfo;
  }
  /**
   * Allows the user to determine the default character set that can be used with this document.
   * @return the default character set that can be used with this document.
   */
  public String getCharset() {
    return this.m_charset;
  }
  /**
   * Allows the user to determine whether the document has big or little endian data format.
   * @return whether the document has little endian data format.
   */
  public boolean isLittleEndian() {
    // false, the default, means big-endian data.
    return this.m_isLittleEndian;
  }
  /**
   * Allows the user to determine whether a document has an embedded sub-file that is marked as content.
   * @return whether a document has an embedded sub-file that is marked as content.
   */
  public boolean hasContent() {
    return this.m_hasContent;
  }
}
