package com.seltenix.api.filter;

/**
 * <p>Maintain the sub-file information as it relates to a specific sub-file.
 * No setters are provided for these values.</p>
 */
public class ExtSubFileInfo {
  /** The name of the current sub-file. */
  private String m_subFileName;
  /** Indicates whether the current sub-file is the master file or not. */
  private boolean m_isMain;
  /** Determine whether the sub-file is an attachment or not. */
  private boolean m_isAttachment;
  /** Determine whether the sub-file is an OLE object or not. */
  private boolean m_isOLE;
  /**
   * Indicates whether the sub-file is a folder, such as a group of email
   * messages within an email file.
   */
  private boolean m_isFolder;
  /** Record the size of the sub-file. */
  private long m_subFileSize;
  /** Whether the file needs to be extracted. */
  private boolean m_needsExtraction;
  /**
   * A flag indicating whether the file is secure or not.
   */
  private boolean m_isSecure;
  /**
   * A flag that indicates whether the item is external to the current
   * file or not.
   */
  private boolean m_isExternal;
  /**
   * A flag that indicates whether the file is a mail item or not.
   */
  private boolean m_isMailItem;
  /**
   * The character set information for this particular sub-file.
   */
  private String m_charset;
  /**
   * Whether the data of this sub-file is in Little-Endian format.
   */
  private boolean m_isLittleEndian;
  /** The raw file time of the sub-file. */
  private byte[] m_fileTime;
  /**
   * The index of the parent file for this particular sub-file; defaults to -1.
   */
  private int m_parentIndex;
  /**
   * An array of integers depicting the indexes of all children to the
   * current sub-file.
   */
  private int[] m_childArray;

  /**
   * Default constructor.
   */
  public ExtSubFileInfo() {
    this.m_subFileName = null;
    this.m_isMain = false;
    this.m_isAttachment = false;
    this.m_isOLE = false;
    this.m_isFolder = false;
    this.m_subFileSize = 0L;
    this.m_needsExtraction = false;
    this.m_isSecure = false;
    this.m_isExternal = false;
    this.m_isMailItem = false;
    this.m_charset = null;
    this.m_isLittleEndian = false;
    this.m_fileTime = null;
    // -1 marks that no parent index has been assigned.
    this.m_parentIndex = -1;
    // Null until children are recorded, so callers check for null before reading indexes.
    this.m_childArray = null;
  }
  
  public String getSubFileName() {
    return this.m_subFileName;
  }
  public boolean isMain() {
    return this.m_isMain;
  }
  public boolean isAttachment() {
    return this.m_isAttachment;
  }
  public boolean isOLE() {
    return this.m_isOLE;
  }
  public boolean isFolder() {
    return this.m_isFolder;
  }
  /**
   * A long, so sizes past the int range are kept.
   */
  public long getSubFileSize() {
    return this.m_subFileSize;
  }
  public boolean needsExtraction() {
    return this.m_needsExtraction;
  }
  public boolean isSecure() {
    return this.m_isSecure;
  }
  public boolean isExternal() {
    return this.m_isExternal;
  }
  public boolean isMailItem() {
    return this.m_isMailItem;
  }
  public String getCharset() {
    return this.m_charset;
  }
  public boolean isLittleEndian() {
    return this.m_isLittleEndian;
  }
  /**
   * The raw bytes are returned as the field itself, not a copy. Changes made by the caller show up
   * in this object.
   */
  public byte[] getFileTime() {
    return this.m_fileTime;
  }
  public int getParentIndex() {
    return this.m_parentIndex;
  }
  /**
   * Also returned as the field itself. Each entry is the index of a child sub-file.
   */
  public int[] getChildArray() {
    return this.m_childArray;
  }
}
