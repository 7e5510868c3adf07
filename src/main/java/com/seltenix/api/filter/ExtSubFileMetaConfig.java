package com.seltenix.api.filter;

/**
 * <p>Manages the character set configuration used when reading sub-file metadata:</p>
 *
 * <ul>
 * <li>m_sourceCharset - null by default
 * <li>m_targetCharset - null by default
 * <li>m_isLittleEndian - false by default
 * </ul>
 */
public class ExtSubFileMetaConfig {

  /**
   * The character set of the source document; only applies to text documents.
   */
  private String m_sourceCharset;
  /**
   * The target character set; only applies to text documents.
   */
  private String m_targetCharset;
  /**
   * The endian setting.  If true, data is represented in Little-Endian
   * format; if false, data is Big Endian.
   */
  private boolean m_isLittleEndian;

  /**
   * Default constructor.
   */
  public ExtSubFileMetaConfig() {
    // Null charsets mean none is specified. Both only apply to text documents.
    this.m_sourceCharset = null;
    this.m_targetCharset = null;
    this.m_isLittleEndian = false;
  }

  /**
   * Sets the source charset, which only applies to text documents.
   * @param sc the source charset of a text document.
   */
  public void setSourceCharset(String sc) {
    this.m_sourceCharset = sc;
  }

  /**
   * Sets the target charset, which only applies to text documents.
   * @param tc the target charset of a text document.
   */
  public void setTargetCharset(String tc) {
    this.m_targetCharset = tc;
  }

  /**
   * Sets whether the data of the text source is little endian.
   * @param endian whether the data of the text source is little endian.
   */
  public void setLittleEndian(boolean endian) {
    // false, the default, means big-endian data.
    this.m_isLittleEndian = endian;
  }
}
