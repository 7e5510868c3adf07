package com.seltenix.api.filter;

/**
 * <p>Contains either the metadata or additional metadata for a specific
 * object.  No setters are provided for these values.</p>
 */
public class MetadataInfo {
  /** Determines whether the data is valid or not. */
  private boolean m_isDataValid;
  /**
   * This is the unique ID that is assigned to this particular piece of data.
   */
  private int m_dataID;
  /**
   * What type of data this is (e.g., KVMetadata_String, KVMetadata_Integer,
   * KVMetadata_File or KVMetadata_DateTime); defaults to null.
   */
  private String m_dataType;
  /**
   * The actual data that was pulled for a single metadata instance.
   */
  private byte[] m_data;
  /**
   * The name that was given to a specific piece of metadata; may be null.
   */
  private String m_dataName;


  /**
   * Constructor for the MetadataInfo object, which contains all fields necessary to read metadata.
   */
  public MetadataInfo() {
    // Starts invalid, with no type or data. Check isDataValid before reading getData.
    this.m_isDataValid = false;
    this.m_dataID = 0;
    this.m_dataType = null;
    this.m_data = null;
    this.m_dataName = null;
  }

  /**
   * Allows the caller to check whether the metadata returned is valid or not.
   * @return whether the metadata returned is valid or not.
   */
  public boolean isDataValid() {
    return this.m_isDataValid;
  }

  /**
   * This is the unique ID that is assigned to this particular piece of data.
   * @return This is the unique ID that is assigned to this particular piece of data.
   */
  public int getDataID() {
    return this.m_dataID;
  }
  /**
   * This is the data type associated with the metadata, such as:</p>
   *
   * <ul>
   * <li> KVMetadata_String
   * <li> KVMetadata_Integer
   * <li> KVMetadata_File
   * <li> KVMetadata_DateTime
   * </ul>
   * @return This is the data type associated with the metadata.
   */
  public String getDataType() {
    return this.m_dataType;
  }
  /**
   * The field itself is returned, not a copy. How to read the bytes depends on getDataType.
   */
  public byte[] getData() {
    return this.m_data;
  }
  /**
   * The name that was given to a specific piece of metadata.
   * @return The name that was given to a specific piece of metadata.
   */
  public String getDataName() {
    return this.m_dataName;
  }
  
  /**
   * Allows the programmer to determine whether this metadata info is a date time item or not.
   * @return whether this metadata info is a date time item or not.
   */
   public boolean isDateTimeType() {
    // Null-safe and case-insensitive. For example, "kvmetadata_datetime" matches.
    if (this.m_dataType != null && this.m_dataType.compareToIgnoreCase("KVMetadata_DateTime") == 0) {
      return true;
    }
    return false;
  }
  /**
   * Nothing in this class assigns it. isDateTimeType does not mean this value is non-null.
   */
  private String m_dateTime;
  public String getDateTime() {
    return this.m_dateTime;
  }
}
