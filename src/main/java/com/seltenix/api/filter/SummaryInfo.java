package com.seltenix.api.filter;

/**
 * <p>Contains either the summary or additional summary information for a
 * specific object.  No setters are provided for these values.</p>
 */
public class SummaryInfo {

  /** This is a valid summary information object if this member is true. */
  private boolean m_isValid;

  /**
   * The type of this summary information.
   */
  private String m_sumInfoType;

  /**
   * The actual summary information data that was pulled for this particular object.
   */
  private byte[] m_data;

  /**
   * Contains the name of the element that is defined by the filter.
   */
  private String m_elementName;

  /**
   * Default constructor.
   */
  public SummaryInfo() {
    // Starts invalid, with no type, data or element name.
    this.m_isValid = false;
    this.m_sumInfoType = null;
    this.m_data = null;
    this.m_elementName = null;
  }

  /**
   * Allow the user to quickly determine whether the summary information is valid.
   * @return whether the summary information is valid.
   */
  public boolean getIsValid() {
    return this.m_isValid;
  }
  public String getSumInfoType() {
    return this.m_sumInfoType;
  }
  /**
   * The field itself is returned, not a copy.
   */
  public byte[] getData() {
    return this.m_data;
  }
  public String getElementName() {
    return this.m_elementName;
  }
  
  public boolean isDateTimeType() {
    // The date-time name here is "KV_DateTime", not MetadataInfo's "KVMetadata_DateTime". The
    // check is null-safe and case-insensitive.
    if (this.m_sumInfoType != null && this.m_sumInfoType.compareToIgnoreCase("KV_DateTime") == 0) {
      return true;
    }
    return false;
  }
  
  private String m_dateTime;
  public String getDateTime() {
    return this.m_dateTime;
  }
}
