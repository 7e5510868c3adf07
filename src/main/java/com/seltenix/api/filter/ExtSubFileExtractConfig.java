package com.seltenix.api.filter;

import java.io.OutputStream;

/**
 * <p>Define the options for configuring the extraction of a sub-file, either to a file path,
 * to an extraction directory or to an output stream.</p>
 */
public class ExtSubFileExtractConfig {

  /**
   * The source character set; defaults to null.  Only applies to text documents.
   */
  private String m_sourceCharset;
  /**
   * The target character set; defaults to null.  Only applies to text documents.
   */
  private String m_targetCharset;
  /**
   * Whether the data is in Little-Endian format; defaults to false.
   */
  private boolean m_isLittleEndian;

  /**
   * Whether a directory should be created for the extracted sub-file; defaults to false.
   */
  private boolean m_createDirectory;

  /** Whether previously extracted files with the same name should be overwritten. */
  private boolean m_overwrite;

  /**
   * Whether mail headers should be excluded; defaults to false.
   */
  private boolean m_excludeMailHeader;
  /**
   * The path of the file the sub-file should be extracted to; defaults to null.
   */
  private String m_filePath;

  /**
   * Extraction directory.
   */
  private String m_extractDir;

  /**
   * Hold onto the output stream; only used when extracting to a stream.
   */
  private OutputStream m_outStream;

  /** Determine whether the output is a stream or not */
  private boolean m_outIsStream;

  /**
   * Default constructor.
   */
  public ExtSubFileExtractConfig() {
    // Until a setter runs, there is no file path, no extraction directory and no stream.
    this.m_sourceCharset = null;
    this.m_targetCharset = null;
    this.m_isLittleEndian = false;
    this.m_createDirectory = false;
    this.m_overwrite = false;
    this.m_excludeMailHeader = false;
    this.m_filePath = null;
    this.m_extractDir = null;
    this.m_outStream = null;
    this.m_outIsStream = false;
  }

  /**
   * Sets the source charset, which only applies to text documents.
   * @param sc the source charset of a text document.
   */
  public void setSourceCharset(String sc) {
    // Ignored for documents that are not text, as is the target charset.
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
   * The endian setting.  If true, data is in Little-Endian format; if false, data is Big Endian.
   * @param endian the endian setting to be used; by default, it is false.
   */
  public void setLittleEndian(boolean endian) {
    this.m_isLittleEndian = endian;
  }

  /**
   * Sets whether a directory should be created for the extracted sub-file.
   * @param cd whether this configuration should create the directory or not.
   */
  public void setCreateDirectory(boolean cd) {
    this.m_createDirectory = cd;
  }

  /**
   * Turns the overwrite option for the current request on or off.
   * If turned on, files that have the same name as files that have previously been
   * exported will be overwritten.
   * @param overwrite whether existing files should be overwritten.
   */
  public void setOverWrite(boolean overwrite) {
    // Off by default, so existing files of the same name are not replaced unless this is set.
    this.m_overwrite = overwrite;
  }

  /**
   * Sets whether the mail header should be excluded from the extracted sub-files.
   * @param excludeHeader whether the mail header should be excluded; default is false.
   */
  public void setExcludeMailHeader(boolean excludeHeader) {
    this.m_excludeMailHeader = excludeHeader;
  }

  /**
   * Set the path of the file the sub-file should be extracted to; clears any output stream.
   * @param filePath the path to extract the file to.
   */
  public void setFilePath(String filePath) {
    // Selecting a file path turns stream output off. A previously set extraction directory is left
    // in place, so path and directory can both be set. Whichever of file mode and stream mode was
    // chosen last wins.
    this.m_filePath = filePath;
    this.m_outStream = null;
    this.m_outIsStream = false;
  }

  /**
   * Set the extraction directory; clears any output stream.
   * @param outDir the path where sub file extraction will occur.
   */
  public void setExtractDirectory(String outDir) {
    // Turns stream output off but leaves any file path in place.
    this.m_extractDir = outDir;
    this.m_outStream = null;
    this.m_outIsStream = false;
  }

  /**
   * Allows the programmer to set the output stream for extraction; clears the file path and extraction directory.
   * @param out stream the extracted sub file is written to.
   */
  public void setOutputStream(OutputStream out) {
    // The object is in stream mode even when out is null. File path and extraction directory are
    // both cleared.
    this.m_outStream = out;
    this.m_outIsStream = true;
    this.m_filePath = null;
    this.m_extractDir = null;
  }

  /**
   * Retrieve the output stream set by a user.
   * @return the stream set by the user.
   */
  public OutputStream getOutputStream() {
    // Null after setFilePath or setExtractDirectory, since both clear the stream.
    return this.m_outStream;
  }
}
