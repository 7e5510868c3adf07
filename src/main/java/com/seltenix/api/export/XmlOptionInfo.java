package com.seltenix.api.export;

/**
 * <p>Manage and define (set/get) information related to the options that can be set as they
 * relate to XML Export.  The initial values are read from a resource bundle ("xmlinfo" by default).</p>
 */
public class XmlOptionInfo extends OptionInfo {
  /**
   * Tells the XML export to use the Verity DTD or not.
   */
  private Boolean m_useVerityDTD;
  /**
   * The location where the Verity DTD is located; default is set within the
   * ResourceBundles.
   */
  private String m_verityDTDPath;
  /** Determine whether to use the existing stylesheet or not. */
  private Boolean m_useExistingStyleSheet;
  /**
   * The exact stylesheet that should be used for this rendition.
   */
  private String m_styleSheet;

  /** The index-only flag, read from bIndexOnly. */
  private Boolean m_indexOnly;

  /**
   * Determines how empty paragraphs are represented.
   * Valid values are $KVEPT_EMPTY, $KVEPT_SUPPRESS, and $KVEPT_VERBOSE.
   */
  private String m_emptyParaType;
  /**
   * Specifies how hard page breaks are represented.
   * Valid values are $KVHPBT_EMPTY, $KVHPBT_EMPTYID, $KVHPBT_ID,
   * and $KVHPBT_SUPPRESS.
   */
  private String m_hardPageBreakType;

  /**
   * Constructor to create a basic XML export filter configuration that uses the xmlinfo resource bundle
   * to create itself; note that it requires the base class constructor to get most of the good stuff done.
   */
  public XmlOptionInfo() {
    // The base class loads the named bundle into m_infoBundle; every key read below is required.
    // For the flag keys, any value other than TRUE in some letter case reads as false. For
    // example, "yes" and "1" both give false.
    super("xmlinfo");

    // set the valid options in this subclass of the OptionInfo object.
    if (this.m_infoBundle.getString("bUseVerityDTD").equalsIgnoreCase("TRUE")) {
      this.m_useVerityDTD = new Boolean(true);
    }
    else {
      this.m_useVerityDTD = new Boolean(false);
    }
    // String values are taken as they are. The checks in the setters are not applied here, so the
    // bundle can hold values the setters would reject.
    this.m_verityDTDPath = this.m_infoBundle.getString("szVerityDTDPath");

    if (this.m_infoBundle.getString("bUseExistingStyleSheet").equalsIgnoreCase("TRUE")) {
      this.m_useExistingStyleSheet = new Boolean(true);
    }
    else {
      this.m_useExistingStyleSheet = new Boolean(false);
    }
    this.m_styleSheet = this.m_infoBundle.getString("szStylesheet");

    if (this.m_infoBundle.getString("bIndexOnly").equalsIgnoreCase("TRUE")) {
      this.m_indexOnly = new Boolean(true);
    }
    else {
      this.m_indexOnly = new Boolean(false);
    }

    // Neither value is checked against the KVEPT_ or KVHPBT_ names.
    this.m_emptyParaType = this.m_infoBundle.getString("eEmptyParaType");
    this.m_hardPageBreakType = this.m_infoBundle.getString("eHardPageBreakType");
  }

  /**
   * Create a basic XML export filter configuration that will read in the associated properties
   * from a resource you specify.
   * @param filename the resource that will contain all the settings for this object.
   */
  public XmlOptionInfo(String filename) {
    // filename is the bundle name passed to the base class. The key reading below repeats the
    // default constructor, and the two must be kept in step.
    super(filename);
    if (this.m_infoBundle.getString("bUseVerityDTD").equalsIgnoreCase("TRUE")) {
      this.m_useVerityDTD = new Boolean(true);
    }
    else {
      this.m_useVerityDTD = new Boolean(false);
    }
    this.m_verityDTDPath = this.m_infoBundle.getString("szVerityDTDPath");

    if (this.m_infoBundle.getString("bUseExistingStyleSheet").equalsIgnoreCase("TRUE")) {
      this.m_useExistingStyleSheet = new Boolean(true);
    }
    else {
      this.m_useExistingStyleSheet = new Boolean(false);
    }
    this.m_styleSheet = this.m_infoBundle.getString("szStylesheet");

    if (this.m_infoBundle.getString("bIndexOnly").equalsIgnoreCase("TRUE")) {
      this.m_indexOnly = new Boolean(true);
    }
    else {
      this.m_indexOnly = new Boolean(false);
    }

    this.m_emptyParaType = this.m_infoBundle.getString("eEmptyParaType");
    this.m_hardPageBreakType = this.m_infoBundle.getString("eHardPageBreakType");
  }

  /**
   * Determine whether the Verity DTD should be used with this exported XML file.
   * @return whether the Verity DTD should be used with this exported XML file.
   */
  public Boolean getUseVerityDTD() {
    return this.m_useVerityDTD;
  }

  /**
   * Set whether the Verity DTD should be used with this exported XML file.
   * @param utd whether the Verity DTD should be used with this exported XML file.
   */
  public void setUseVerityDTD(Boolean utd) {
    // Any Boolean is accepted, including null.
    this.m_useVerityDTD = utd;
  }

  /**
   * Allow the user to check where the Verity DTD is located.
   * @return where the Verity DTD is located.
   */
  public String getVerityDTDPath() {
    return this.m_verityDTDPath;
  }

  /**
   * Set where the Verity DTD can be found.
   * @param dtd where the Verity DTD can be found.
   */
  public void setVerityDTDPath(String dtd) {
    this.m_verityDTDPath = dtd;
  }

  /**
   * Get whether to use the existing style sheet.
   * @return whether to use the existing style sheet.
   */
  public Boolean getUseExistingStyleSheet() {
    return this.m_useExistingStyleSheet;
  }

  /**
   * Sets whether to use the existing style sheet.
   * @param useExisting whether to use the existing style sheet.
   */
  public void setUseExistingStyleSheet(Boolean useExisting) {
    this.m_useExistingStyleSheet = useExisting;
  }

  /**
   * Gets the name of the document style sheet (css,xsl,etc.) used for output.
   * @return name of the document style sheet (css,xsl,etc.) used for output.
   */
  public String getStyleSheet() {
    return this.m_styleSheet;
  }

  /**
   * Sets the name of the document style sheet (css,xsl,etc.) used for output.
   * @param styleSheet the name of the document's style sheet.
   */
  public void setStyleSheet(String styleSheet) {
    this.m_styleSheet = styleSheet;
  }

  /**
   * Gets the index-only flag.
   * @return the index-only flag.
   */
  public Boolean getIndexOnly() {
    return this.m_indexOnly;
  }

  /**
   * Sets the index-only flag.
   * @param indexOnly the index-only flag.
   */
  public void setIndexOnly(Boolean indexOnly) {
    this.m_indexOnly = indexOnly;
  }

  /**
   * Gets how empty paragraphs are represented.  This could be $KVEPT_EMPTY, $KVEPT_SUPPRESS and
   * $KVEPT_VERBOSE.
   * @return how empty paragraphs are represented.  This could be $KVEPT_EMPTY, $KVEPT_SUPPRESS and
   * $KVEPT_VERBOSE.
   */
  public String getEmptyParaType() {
    return this.m_emptyParaType;
  }

  /**
   * Sets how empty paragraphs are represented.   Can only be set to $KVEPT_EMPTY, $KVEPT_SUPPRESS or
   * $KVEPT_VERBOSE.
   * @param emptyPara how empty paragraphs are represented.  This could be $KVEPT_EMPTY, $KVEPT_SUPPRESS or
   * $KVEPT_VERBOSE.
   * @throws ExportException thrown if the emptyPara value is not of the appropriate value.
   */
  public void setEmptyParaType(String emptyPara) throws ExportException {
    // The comparison is exact and case-sensitive, with no leading "$", so "$KVEPT_EMPTY" is
    // rejected. A null argument throws NullPointerException. A rejected value leaves the old one
    // in place.
    if (emptyPara.compareTo("KVEPT_EMPTY") == 0 || emptyPara.compareTo("KVEPT_SUPPRESS") == 0 || emptyPara.compareTo("KVEPT_VERBOSE") == 0) {
      this.m_emptyParaType = emptyPara;
    }
    else {
      throw new ExportException("Invalid Empty Paragraph Type.");
    }
  }

  /**
   * Allow the caller to determine how the hard page breaks are represented.   These values can be
   * one of $KVHPBT_EMPTY, $KVHPBT_EMPTYID, $KVHPBT_ID, or $KVHPBT_SUPPRESS.
   * @return how the hard page breaks are represented.   These values can be
   * one of $KVHPBT_EMPTY, $KVHPBT_EMPTYID, $KVHPBT_ID, or $KVHPBT_SUPPRESS.
   */
  public String getHardPageBreakType() {
    return this.m_hardPageBreakType;
  }

  /**
   * Allow the caller to set how the hard page breaks are represented; in this
   * method, the hardPageBreak must be validated to ensure that it is one of $KVHPBT_EMPTY, $KVHPBT_EMPTYID,
   * $KVHPBT_ID or $KVHPBT_SUPPRESS.
   * @param hardPageBreak the XML hard page break type to use.
   * @throws ExportException thrown if the hardPageBreak value is not one of those listed.
   */
  public void setHardPageBreakType(String hardPageBreak) throws ExportException {
    // Same rules as setEmptyParaType: exact case, no "$", null throws NullPointerException, and
    // the old value is kept on rejection.
    if (hardPageBreak.compareTo("KVHPBT_EMPTY") == 0
            || hardPageBreak.compareTo("KVHPBT_EMPTYID") == 0
            || hardPageBreak.compareTo("KVHPBT_ID") == 0
            || hardPageBreak.compareTo("KVHPBT_SUPPRESS") == 0) {
      this.m_hardPageBreakType = hardPageBreak;
    }
    else {
      throw new ExportException("Invalid Hard Page Break type.");
    }
  }

  /**
   * Sets the style sheet type to use with the generated XML file.
   * @param ssType the string determining what style sheet type to use.
   * @see OptionInfo#setStyleSheetType(java.lang.String)
   * @throws ExportException thrown if the ssType is not one of the following:  STYLESHEET_DISABLED, XML_CSS or XML_XSL.
   */
  public void setStyleSheetType(String ssType) throws ExportException {
    // Only these three names reach the base class. Anything else is rejected before the base class
    // sees it.
    if (ssType.compareTo("STYLESHEET_DISABLED") == 0 || ssType.compareTo("XML_CSS") == 0 || ssType.compareTo("XML_XSL") == 0) {
      super.setStyleSheetType(ssType);
    }
    else {
      throw new ExportException("Invalid style sheet type.");
    }
  }

  /**
   * Set the output raster graphic type.
   * @param type rendition graphic type.
   * @see OptionInfo#setOutputRasterGraphicType(java.lang.String)
   * @throws ExportException thrown if the type is not valid.
   */
  public void setOutputRasterGraphicType(String type) throws ExportException {
    // Raster and vector types share one list of accepted names.
    if (this.validateGraphicType(type)) {
      super.setOutputRasterGraphicType(type);
    }
    else {
      throw new ExportException("Invalid graphic type.");
    }
  }

  /**
   * Sets the output vector graphic type.
   * @param type rendition graphic type.
   * @see OptionInfo#setOutputVectorGraphicType(java.lang.String)
   * @throws ExportException thrown if the type is not valid.
   */
  public void setOutputVectorGraphicType(String type) throws ExportException {
    if (this.validateGraphicType(type)) {
      super.setOutputVectorGraphicType(type);
    }
    else {
      throw new ExportException("Invalid graphic type.");
    }
  }

  /**
   * Validates the graphic type being set.  These are valid for both vector and raster graphics.
   * @param type the graphic type that should be validated.
   * @return whether the graphic type is valid (according to the class).
   */
  private boolean validateGraphicType(String type) {
    // The six names must match exactly, including case. A null type throws NullPointerException.
    if (type.compareTo("KVGFX_GIF") == 0 || type.compareTo("KVGFX_JPEG") == 0
            || type.compareTo("KVGFX_PNG") == 0 || type.compareTo("KVGFX_CGM") == 0
            || type.compareTo("KVGFX_WMF") == 0 || type.compareTo("KVGFX_JAVA") == 0) {
      return true;
    }
    return false;
  }

}
