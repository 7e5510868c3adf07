package com.seltenix.api.export;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Hashtable;

/**
* Base class for document export conversions.
*/

public abstract class Export {

	// Increment READ_SIZE for better performance, but consider tradeoff in memory cost.
	private static final int END_MARKER         = -1;
	/**
	 * Each read asks for at most this many bytes. The whole stream is still buffered in memory, so
	 * this sets only the chunk size, not a limit on input size.
	 */
	private static final int READ_SIZE_BYTES    = 1000;

	// Fields
	private StyleMapping[] m_styleMapping		    = null;
	/**
	 * Starts empty, so the getter returns an empty string rather than null before a directory is
	 * set.
	 */
	private String  m_exportDirectory   = new String("");
	/**
	 * Starts empty; the setter cannot store null here because it builds a File from the name
	 * first.
	 */
	private String  m_iniFileName       = new String("");
	/**
	 * Unlike the two fields above, the setter stores its argument unchecked, so this can become
	 * null.
	 */
	private String  m_externalStyleFile = new String("");
    /**
     * Keyed by option type, so setting an option of a type already present replaces the earlier
     * one.
     */
    private Hashtable m_configOptions   = new Hashtable();
	/**
	 * Reset to null every time an input source is set.
	 */
	private String[]  m_convertFileList = null;
	private ContinueCallback       m_continueCallback   = null;
	private GetAnchorCallback      m_getAnchorCallback  = null;
	private GetAuxOutputCallback   m_getAuxOutputCallback   = null;
	private UserCBCallback         m_userCBCallback     = null;
	private CallingContext         m_callingContext      = null;
	/**
	 * Stream data and file name are alternatives: each setInputSource overload clears the other
	 * one. Transient keeps these out of Java serialization if an instance is serialized through a
	 * subclass.
	 */
	transient byte[] m_inputData = null;
	transient String m_inputFile = null;
	transient long   m_exportContext              = 0;
	private transient int  m_reserved             = 0;
	/**
	 * Package-private so classes in this package can reach them. Both are reset to null whenever
	 * the input source changes, so they never outlive the input they were taken from.
	 */
	AutoDetectInfo  m_autoDetectInfo              = null;
	SummaryInfo[]   m_summaryInfo                 = null;


	protected static final int KVX_TEST_SETPIDZERO                        = 0x00000001;
	

	public static final int PDF_LOGICAL_ORDER_RAW                  = 0x00000000;           
	public static final int PDF_LOGICAL_ORDER_LTR                  = 0x00000001;
	public static final int PDF_LOGICAL_ORDER_RTL                  = 0x00000002;
	public static final int PDF_LOGICAL_ORDER_AUTO                 = 0x00000003;
	public static final int CFG_SETTEMPDIRECTORY                       = 0x00000040;     //cfgtype
	public static final int CFG_SETXMLCONFIGINFO                       = 0x00000080;     //cfgtype

	/**
	 * Zero is the unknown format; the other codes shown here run contiguously from 0x15D to 0x162.
	 */
	public  static final int DOC_Unknown_Fmt                               = 0x00000000;
	public static final	int DOC_MS_Word_XML_Fmt                                = 0x0000015D;
	public static final	int DOC_MS_Excel_XML_Fmt                               = 0x0000015E;
	public static final	int DOC_MS_Visio_XML_Fmt                               = 0x0000015F;
	public static final	int DOC_SO_Text_XML_Fmt                                = 0x00000160;
	public static final	int DOC_SO_Spreadsheet_XML_Fmt                         = 0x00000161;
	public static final	int DOC_SO_Presentation_XML_Fmt                        = 0x00000162;

	//Graphics types
	public static final	String GRAPHIC_TYPE_GIF                      = "KVGFX_GIF";
	public static final	String GRAPHIC_TYPE_JPEG                     = "KVGFX_JPEG";
	public static final	String GRAPHIC_TYPE_PNG                      = "KVGFX_PNG";
	public static final	String GRAPHIC_TYPE_CGM                      = "KVGFX_CGM";	
	public static final	String GRAPHIC_TYPE_WMF                      = "KVGFX_WMF";
	public static final String GRAPHIC_TYPE_JAVA                     = "KVGFX_JAVA";

	// Heading creation option values
	public static final String HEADINGCREATE_DOC_HEADINGS_ONLY     = "KVHC_DocHeadingsOnly";
	public static final String HEADINGCREATE_CREATE_HEADINGS_ALWAYS= "KVHC_CreateHeadingsAlways";

	//Character set names
	public static final String CHARSET_UNKNOWN                       = "KVCS_UNKNOWN";
	public static final String CHARSET_SJIS                          = "KVCS_SJIS";
	public static final String CHARSET_GB                            = "KVCS_GB";
	public static final String CHARSET_BIG5                          = "KVCS_BIG5";
	public static final String CHARSET_KSC                           = "KVCS_KSC";
	public static final String CHARSET_1250                          = "KVCS_1250";
	public static final String CHARSET_1251                          = "KVCS_1251";
	public static final String CHARSET_1252                          = "KVCS_1252";
	public static final String CHARSET_1253                          = "KVCS_1253";
	public static final String CHARSET_1254                          = "KVCS_1254";
	public static final String CHARSET_1255                          = "KVCS_1255";
	public static final String CHARSET_1256                          = "KVCS_1256";
	public static final String CHARSET_1257                          = "KVCS_1257";
	public static final String CHARSET_1258                          = "KVCS_1258";
	public static final String CHARSET_8859_1                        = "KVCS_8859_1";
	public static final String CHARSET_8859_2                        = "KVCS_8859_2";
	public static final String CHARSET_8859_3                        = "KVCS_8859_3";
	public static final String CHARSET_8859_4                        = "KVCS_8859_4";
	public static final String CHARSET_8859_5                        = "KVCS_8859_5";
	public static final String CHARSET_8859_6                        = "KVCS_8859_6";
	public static final String CHARSET_8859_7                        = "KVCS_8859_7";
	public static final String CHARSET_8859_8                        = "KVCS_8859_8";
	public static final String CHARSET_8859_9                        = "KVCS_8859_9";
	public static final String CHARSET_8859_14                       = "KVCS_8859_14";
	public static final String CHARSET_8859_15                       = "KVCS_8859_15";
	public static final String CHARSET_437                           = "KVCS_437";
	public static final String CHARSET_737                           = "KVCS_737";
	public static final String CHARSET_775                           = "KVCS_775";
	public static final String CHARSET_850                           = "KVCS_850";
	public static final String CHARSET_851                           = "KVCS_851";
	public static final String CHARSET_852                           = "KVCS_852";
	public static final String CHARSET_855                           = "KVCS_855";
	public static final String CHARSET_857                           = "KVCS_857";
	public static final String CHARSET_860                           = "KVCS_860";
	public static final String CHARSET_861                           = "KVCS_861";
	public static final String CHARSET_862                           = "KVCS_862";
	public static final String CHARSET_863                           = "KVCS_863";
	public static final String CHARSET_864                           = "KVCS_864";
	public static final String CHARSET_865                           = "KVCS_865";
	public static final String CHARSET_866                           = "KVCS_866";
	public static final String CHARSET_869                           = "KVCS_869";
	public static final String CHARSET_874                           = "KVCS_874";
	public static final String CHARSET_PDFMACDOC                     = "KVCS_PDFMACDOC";
	public static final String CHARSET_PDFWINDOC                     = "KVCS_PDFWINDOC";
	public static final String CHARSET_STDENC                        = "KVCS_STDENC";
	public static final String CHARSET_PDFDOC                        = "KVCS_PDFDOC";
	public static final String CHARSET_037                           = "KVCS_037";
	public static final String CHARSET_1026                          = "KVCS_1026";
	public static final String CHARSET_500                           = "KVCS_500";
	public static final String CHARSET_875                           = "KVCS_875";
	public static final String CHARSET_LMBCS                         = "KVCS_LMBCS";
	public static final String CHARSET_UNICODE                       = "KVCS_UNICODE";
	public static final String CHARSET_UTF16                         = "KVCS_UTF16";
	public static final String CHARSET_UTF8                          = "KVCS_UTF8";
	public static final String CHARSET_UTF7                          = "KVCS_UTF7";
	public static final String CHARSET_2022_JP                       = "KVCS_2022_JP";
	public static final String CHARSET_2022_CN                       = "KVCS_2022_CN";
	public static final String CHARSET_2022_KR                       = "KVCS_2022_KR";
	public static final String CHARSET_WP6X                          = "KVCS_WP6X";
	public static final String CHARSET_10000                         = "KVCS_10000";
	public static final String CHARSET_KSC5601                       = "KVCS_KSC5601";
	public static final String CHARSET_GB2312                        = "KVCS_GB2312";
	public static final String CHARSET_GB12345                       = "KVCS_GB12345";
	public static final String CHARSET_CNS11643                      = "KVCS_CNS11643";
	public static final String CHARSET_JIS0201                       = "KVCS_JIS0201";
	public static final String CHARSET_JIS0212                       = "KVCS_JIS0212";
	public static final String CHARSET_EUC_JP                        = "KVCS_EUC_JP";
	public static final String CHARSET_EUC_GB                        = "KVCS_EUC_GB";
	public static final String CHARSET_EUC_BIG5                      = "KVCS_EUC_BIG5";
	public static final String CHARSET_EUC_KSC                       = "KVCS_EUC_KSC";
	public static final String CHARSET_424                           = "KVCS_424";
	public static final String CHARSET_856                           = "KVCS_856";
	public static final String CHARSET_1006                          = "KVCS_1006";
	public static final String CHARSET_KOI8R                         = "KVCS_KOI8R";
	public static final String CHARSET_PDF_JAPAN1                    = "KVCS_PDF_JAPAN1";
	public static final String CHARSET_PDF_KOREA1                    = "KVCS_PDF_KOREA1";
	public static final String CHARSET_PDF_GB1                       = "KVCS_PDF_GB1";
	public static final String CHARSET_PDF_CNS1                      = "KVCS_PDF_CNS1";
	public static final String CHARSET_2022_JP_8                     = "KVCS_2022_JP_8";
	public static final String CHARSET_GB18030                       = "KVCS_GB18030";

	//Language names
	public static final String LANGUAGE_UNKNOWN                    = "Language_UNKNOWN";
	public static final String LANGUAGE_TRADITIONAL_CHINESE        = "Language_TRADITIONAL_CHINESE";
	public static final String LANGUAGE_SIMPLIFIED_CHINESE         = "Language_SIMPLIFIED_CHINESE";
	public static final String LANGUAGE_CZECH                      = "Language_CZECH";
	public static final String LANGUAGE_DANISH                     = "Language_DANISH";
	public static final String LANGUAGE_DUTCH                      = "Language_DUTCH";
	public static final String LANGUAGE_ENGLISH                    = "Language_ENGLISH";
	public static final String LANGUAGE_FINNISH                    = "Language_FINNISH";
	public static final String LANGUAGE_FRENCH                     = "Language_FRENCH";
	public static final String LANGUAGE_GERMAN                     = "Language_GERMAN";
	public static final String LANGUAGE_GREEK                      = "Language_GREEK";
	public static final String LANGUAGE_HUNGARIAN                  = "Language_HUNGARIAN";
	public static final String LANGUAGE_ICELANDIC                  = "Language_ICELANDIC";
	public static final String LANGUAGE_ITALIAN                    = "Language_ITALIAN";
	public static final String LANGUAGE_JAPANESE                   = "Language_JAPANESE";
	public static final String LANGUAGE_KOREAN                     = "Language_KOREAN";
	public static final String LANGUAGE_NORWEGIAN                  = "Language_NORWEGIAN";
	public static final String LANGUAGE_POLISH                     = "Language_POLISH";
	public static final String LANGUAGE_PORTUGUESE                 = "Language_PORTUGUESE";
	public static final String LANGUAGE_RUSSIAN                    = "Language_RUSSIAN";
	public static final String LANGUAGE_SLOVAK                     = "Language_SLOVAK";
	public static final String LANGUAGE_SPANISH                    = "Language_SPANISH";
	public static final String LANGUAGE_SWEDISH                    = "Language_SWEDISH";
	public static final String LANGUAGE_TURKISH                    = "Language_TURKISH";
	public static final String LANGUAGE_VIETNAMESE                 = "Language_VIETNAMESE";
	public static final String LANGUAGE_THAI                       = "Language_THAI";
	public static final String LANGUAGE_ARABIC                     = "Language_ARABIC";
	public static final String LANGUAGE_HEBREW                     = "Language_HEBREW";


	//Possible values with which to change the table border setting.
	public static final String TBLBORDER_BASE_ON_DOCUMENT    = "SA_BaseOnDocument";
	public static final String TBLBORDER_NO_BORDER           = "SA_NoBorder";
	public static final String TBLBORDER_BORDER              = "SA_Border";

	//The user does not want style sheet to be used for the current style.
	public static final String STYLESHEET_DISABLED         = "STYLESHEET_DISABLED";

	//Predefined style names.
	public static final String STYLE_PRE                    = "KVSTYLE_PRE";
	public static final String STYLE_HEADING1               = "KVSTYLE_HEADING1";
	public static final String STYLE_HEADING2               = "KVSTYLE_HEADING2";
	public static final String STYLE_HEADING3               = "KVSTYLE_HEADING3";
	public static final String STYLE_HEADING4               = "KVSTYLE_HEADING4";
	public static final String STYLE_HEADING5               = "KVSTYLE_HEADING5";
	public static final String STYLE_HEADING6               = "KVSTYLE_HEADING6";
	public static final String STYLE_ORDERLIST              = "KVSTYLE_ORDERLIST";
	public static final String STYLE_UNORDEREDLIST          = "KVSTYLE_UNORDEREDLIST";
	public static final String STYLE_DELETECONTENT          = "KVSTYLE_DELETECONTENT";
	public static final String STYLE_ONCONSECUTIVEPARAGRAPHS= "KVSTYLE_ONCONSECUTIVEPARAGRAPHS";
	public static final String STYLE_REDACT                 = "KVSTYLE_REDACT";
	public static final String STYLE_DEFAULT                = "KVSTYLE_DEFAULT";


	/**
	*  Constructor
	**/
	public Export() {
	}

	/**
	* Sets the standard input source for reading the input document.
	* 
	*  @param inputStream  InputStream from which to read the input document.
	*/
	public void setInputSource(InputStream inputStream) throws IOException, ExportException {

		// Cleared first, so a null stream leaves no buffered input. If read throws, the exception
		// propagates with this already null, while the file name and cached results still belong
		// to the previous source.
		m_inputData= null;
		if (inputStream != null) {
			// The whole stream is copied into memory. The stream is neither closed nor reset here,
			// so the caller keeps ownership of it.
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			byte[] buffer = new byte[READ_SIZE_BYTES];
			// read returns -1 at end of stream and at least one byte otherwise, so count is never
			// zero or negative inside the loop. Short reads are handled by writing only count
			// bytes. For example, 2500 bytes may arrive as 1000, 1000, 500 and then -1.
			int count = inputStream.read(buffer, 0, READ_SIZE_BYTES);
			while(count != END_MARKER) {
				baos.write(buffer, 0, count);
				count = inputStream.read(buffer, 0, READ_SIZE_BYTES);
			}
			// toByteArray copies the buffered bytes, so closing baos afterwards loses nothing;
			// closing a ByteArrayOutputStream has no effect anyway.
			m_inputData = baos.toByteArray();
			baos.close();
			baos=null;
			buffer=null;
		}
		// A stream input drops any file input and every result derived from the previous input, so
		// later calls cannot see stale data.
		m_inputFile= null;
		m_convertFileList = null;
		m_autoDetectInfo  = null;
		m_summaryInfo     = null;
	}

	/**
	* Sets the input file source for reading the input document.
	* 
	* @param inputSourceName  Full file name for reading the input document.
	*/
	public void setInputSource(String inputSourceName)  throws IOException, ExportException {
		// Cleared before the check, so a missing file leaves neither the old name nor the new one.
		// A null name simply clears file input without throwing.
		m_inputFile = null;
		if (inputSourceName != null) {
			// isFile is false for directories and nonexistent paths alike, so both get the same
			// exception.
			if (new File(inputSourceName).isFile() ) {
				m_inputFile = inputSourceName;
			}	else {
				// Throwing here skips the reset below, so stream data and cached results of the
				// previous input remain.
				throw new ExportException(
					"Export Error: The input file - " + inputSourceName + " does not exist or is not a valid file.");
			}
		}
		// A valid file replaces any stream input and discards results derived from the earlier
		// input.
		m_inputData = null;
		m_convertFileList= null;
		m_autoDetectInfo  = null;
		m_summaryInfo     = null;
	}

	/**
	*  Converts the input document to the designated output stream.
	* 
	*  @param outputStream OutputStream to which the export conversion occurs.
	* 
	*/
	public abstract void convertTo(OutputStream outputStream) throws IOException, ExportException;

	/**
	*  Converts the input document to the designated output file.
	* 
	*  @param outputFileName  File name for the export conversion output.
	* 
	*/
   public abstract void convertTo(String outputFileName) throws IOException, ExportException; 
	
	/**
	*  Converts an input document to the designated output file.
	* 
	*  @param inputFileName   File name containing input document.
	*  @param outputFileName  File name for the export conversion output.
	* 
	*/
	public abstract void convert(String inputFileName, String outputFileName) throws IOException, ExportException;

	/**
	*  Converts an input document to the designated output stream.
	* 
	*  @param inputFileName   File name containing input document.
	*  @param outputStream OutputStream to which the export conversion occurs.
	* 
	*/
	public abstract void convert(String inputFileName, OutputStream outputStream) throws IOException, ExportException;

	/**
	*  Converts an input document to the designated output file.
	* 
	*  @param inputStream     InputStream from which to read the input document.
	*  @param outputFileName  File name for the export converted output.
	* 
	*/
	public abstract void convert(InputStream inputStream, String outputFileName) throws IOException, ExportException;

	/**
	*  Converts an Input document to the designated output stream.
	* 
	*  @param inputStream  InputStream from which to read the input document.
	*  @param outputStream OutputStream to which the export conversion occurs.
	* 
	*/
	public abstract void convert(InputStream inputStream, OutputStream outputStream) throws IOException, ExportException;

	/**
	*  Gets the export directory.
	*/
	public String getExportDirectory() {
		return m_exportDirectory;
	}

	/**
	*  Sets the export directory. The directory must exist.
	**/
	public void setExportDirectory(String exportDirectory) throws IOException, ExportException {
		// new File throws NullPointerException for a null name. On failure the previous directory
		// is kept unchanged.
		if ( new File(exportDirectory).isDirectory() ) {
			m_exportDirectory = exportDirectory;
		} else {
			throw new ExportException(
				"Export Error: The input Export directory - " + exportDirectory + " does not exist or is not a valid directory.");
		}
	}

	/**
	*  Gets the path of the init file to read conversion settings.
	**/
	public String getIniFileName() {
		return m_iniFileName;
	}

	/**
	*  Sets the path of the init file for conversion settings and processes it.
	**/
	public void setIniFileName(String iniFileName) throws IOException, ExportException {
		// A null name throws NullPointerException here. A directory or a missing path throws
		// ExportException and keeps the old name.
		if ( new File(iniFileName).isFile() ) {
			// The name is stored before processing, so if processIniFile throws, the getter still
			// reports the new file.
			m_iniFileName = iniFileName;
      			  processIniFile(iniFileName);
		} else {
			throw new ExportException(
				"Export Error: The input INI file - " + iniFileName + " does not exist or is not a valid file.");
		}
	}

	/**
	* Gets the callback for determining if the conversion should continue.
	**/
	public ContinueCallback getContinueCallback() {
		return m_continueCallback;
	}

	/**
	* Sets the callback for determining if the conversion should continue.
	**/
	public void setContinueCallback(ContinueCallback continueCallback) {
		m_continueCallback = continueCallback;
	}

	/**
	* Gets the callback for resolving anchors.
	**/
	public GetAnchorCallback getGetAnchorCallback() {
		return m_getAnchorCallback;
	}

	/**
	* Sets the callback for resolving anchors.
	**/
	public void setGetAnchorCallback(GetAnchorCallback getAnchorCallback ) {
		m_getAnchorCallback = getAnchorCallback;
	}

	/**
	* Gets the callback for auxiliary output.
	**/
	public GetAuxOutputCallback getGetAuxOutputCallback() {
		return m_getAuxOutputCallback;
	}

	/**
	* Sets the callback for auxiliary output.
	**/
	public void setGetAuxOutputCallback(GetAuxOutputCallback getAuxOutputCallback ) {
		m_getAuxOutputCallback = getAuxOutputCallback;
	}

	/**
	* Gets the user callback.
	**/
	public UserCBCallback getUserCBCallback() {
		return m_userCBCallback;
	}

	/**
	* Sets the user callback.
	**/
	public void setUserCBCallback(UserCBCallback userCBCallback) {
		m_userCBCallback = userCBCallback;
	}

	/**
	* Gets the user defined object set as a calling context.
	**/
	public CallingContext getCallingContext() {
		return m_callingContext;
	}

	/**
	* Sets a user defined object used as the calling context.
	**/
	public void setCallingContext(CallingContext callingContext) {
		m_callingContext = callingContext;
	}

	/**
	* Gets the external style information file.
	**/
	public String getExternalStyleFile() {
		return m_externalStyleFile;
	}

	/**
	* Sets the external style information file.
	**/
	public void setExternalStyleFile(String externalStyleFile) {
		m_externalStyleFile = externalStyleFile;
	}

	/**
	* Gets the list of converted files.
	**/
	public String[] getConvertFileList() {
		return m_convertFileList;
	}

	/**
	* Gets the AutoDetectInfo object.
	* 
	* @return AutoDetectInfo containing the autodetection information.
	**/
	public abstract AutoDetectInfo getAutoDetectInfo() throws IOException, ExportException;

	/**
	* Gets the summary information.
	**/
	public abstract SummaryInfo[] getSummaryInfo() throws IOException, ExportException ;

	/**
	* Gets a character string of an anchor tag (hyperlink) for the given calling context.
	* 
	*   @param callingContext The calling context.
	*   @param buffSize The buffer size.
	*   @param flags The flags.
	*   @param callbackString The callback string.
	*   @param reserved1 Reserved.
	* 
	*   @return anchorString
	*/
	public abstract String getAnchor(CallingContext callingContext, int buffSize, int flags, 
												 String callbackString, int reserved1) throws IOException, ExportException;


	/**
	*  Sets a specific configuration option.
	*  
	*  @param option    The configuration option.
	* 
	*/
	public void setConfigOption(ConfigOption option) throws ExportException {
		// The type must be accepted by the subclass and the value must be exactly 0 or 1. Anything
		// else is rejected before storage, so the table only ever holds options that passed both
		// tests. A null option throws NullPointerException.
		if ( ! validateConfigOpType(option.getConfigOptionType() ) ) {
			throw new ExportException("Export Error: Invalid option type.");
      		}
		if (( option.getConfigOptionValue() != 1) && ( option.getConfigOptionValue() != 0 )) {
			throw new ExportException("Export Error: Invalid option value.");
      		}
		// The boxed type is the key; an existing option of that type is replaced.
		m_configOptions.put( new Integer(option.getConfigOptionType()), option);
	}
	

	/*************************************************************************************
	* WARNING: Protected API
	*  
	*   description: Method to validate config option type is valid.
	*   
	***************************************************************************************/
	protected abstract boolean validateConfigOpType(int configOpType);

  
	/**
	*   Sets a list of configuration options.
	* 
	*   @param config The configuration options.
	* 
	*/
	public void setConfigOption(ConfigOption[] config) throws ExportException {
		// Options are checked and stored one at a time, so an invalid element throws after all
		// earlier elements are already stored. A later element of a repeated type replaces an
		// earlier one. A null array or element throws NullPointerException.
		for ( int i=0; i<config.length; i++ ) {
			if ( ! validateConfigOpType(config[i].getConfigOptionType() ) ) {
				throw new ExportException("Export Error: Invalid option type.");
      		}
			if (( config[i].getConfigOptionValue() != 1) && ( config[i].getConfigOptionValue() != 0 )) {
				throw new ExportException("Export Error: Invalid option value.");
      		}
			m_configOptions.put( new Integer(config[i].getConfigOptionType()), config[i]);
    	}
	}

	/**
	*   Gets a specific configuration option.
	* 
	*   @param optionType  The configuration option type.
	*   
	*   @return  The configuration option.
	* 
	*/
	public ConfigOption getConfigOption(Integer optionType) {
		// Returns null for a type never set. A null key throws NullPointerException because
		// Hashtable rejects null keys.
		return (ConfigOption)m_configOptions.get(optionType);
	}
   
	/**
	*   Gets all set configuration options.
	* 
	*   @return ConfigOption  All configuration options, or null if none are set.
	* 
	*/
	public ConfigOption[] getConfigOption() {
		// Returns null, not an empty array, when nothing is set, so callers must check for null.
		if (m_configOptions.isEmpty() ) {
			return null;
		}	else {
			int i=0;
			Enumeration enumeration = m_configOptions.elements();
			// Sized from the table, so every stored option fits. The order follows Hashtable
			// enumeration, not the order in which the options were set.
			ConfigOption[] options = new ConfigOption[m_configOptions.size()];
				while (enumeration.hasMoreElements()) {
					options[i]=(ConfigOption)enumeration.nextElement();
					i++;
				}
		return options;
		}
	}

	/**
	*   Sets style mapping configuration for the indicated styles.
	* 
	*   @param styles  The style mappings.
	* 
	*/
	public void setStyleMapping(StyleMapping[] styles)  {
		// Stores the caller's array itself, so later changes made through either reference are
		// seen by both.
		m_styleMapping = styles;
	}

	/**
	*   Sets the style mapping for a style.
	* 
	*   @param index The index of the style information to set.
	*   @param styleMapping  Information that specifies how to map the style.
	* 
	*/
	public void setStyleMapping(int index, StyleMapping styleMapping) {
		// Needs an array set beforehand. A null array throws NullPointerException, and an index
		// outside its length throws ArrayIndexOutOfBoundsException. The write also changes the
		// caller's array.
		m_styleMapping[index]= styleMapping;
	}

	/**
	*  Gets style mapping for all styles.
	*  
	*  @return  All style mapping details.
	* 
	*/
	public StyleMapping[] getStyleMapping(){
		return m_styleMapping;
	}

	/**
	*  Gets style mapping information for a style.
	* 
	*  @param styleIndex  The index to a style mapping.
	*  
	* @return  The style mapping detail.
	*/
	public StyleMapping getStyleMapping(int styleIndex) {
		// Throws NullPointerException before any array is set and ArrayIndexOutOfBoundsException
		// for an index outside its length.
		return m_styleMapping[styleIndex];
	}

	/**
	* Gets the reserved field.
	**/
	protected  int getReserved() {
		return m_reserved;
	}

	/**
	* Sets the reserved field.
	**/
	protected void setReserved(int reserved) {
		m_reserved= reserved;
	}

	/**
	* Processes the INI file and sets the export options.
	**/
	protected abstract void processIniFile(String iniFileName) throws IOException, ExportException;


	/**
	* One of the extOpenDocument() methods. This is a low level method to extract native subfile formats from container documents.
	* The input source consists of a container document. Use extOpenDocument() to open the document, extGetMainFileInfo() to get the number of subfiles in the container, extGetSubFileInfo() to get the properties of each subfile, and extExtractSubFile() to extract individual subfiles. Use extCloseDocument() to close the container document.
	*
	*  @param inputFileName Name of input file to be opened for container processing
	*  @param extOpenDocConfig Container format specific configuration
	*  @return handle to be used in other extXXX APIs
	**/
	public abstract long extOpenDocument(String inputFileName, ExtOpenDocConfig extOpenDocConfig) throws IOException, ExportException;

	/**
	*  One of the extOpenDocument() methods. This is a low level method to extract native subfile formats from container documents.
	* The input source consists of a container document. Use extOpenDocument() to open the document, extGetMainFileInfo() to get the number of subfiles in the container, extGetSubFileInfo() to get the properties of each subfile, and extExtractSubFile() to extract individual subfiles. Use extCloseDocument() to close the container document.
	*
	*  @param stream InputStream to be used for container processing
	*  @param extOpenDocConfig Container format specific configuration
	*  @return handle to be used in other extXXX APIs
	**/
	public abstract long extOpenDocument(InputStream stream, ExtOpenDocConfig extOpenDocConfig) throws IOException, ExportException;

	/**
	*  Closes the container input document.
	*
	*   @param documentHandle  Handle for container document to be closed, returned by extOpenDocument()
	**/
	public abstract void extCloseDocument(long documentHandle) throws IOException, ExportException;

	/**
	* Gets the main file level information.
	*
	*  @param documentHandle Handle for container document returned by extOpenDocument()
	* 
	*  @return ExtMainFileInfo instance containing the main file information
	**/
	public abstract ExtMainFileInfo extGetMainFileInfo(long documentHandle) throws IOException, ExportException;

	/**
	* Gets sub file level information for a given index.
	*  @param documentHandle Handle for container document returned by extOpenDocument()
	*  @param subfileIndex Index of subfile to get information
	*
	* @return ExtSubFileInfo instance containing the sub file information
	**/
	public abstract ExtSubFileInfo extGetSubFileInfo(long documentHandle, int subfileIndex) throws IOException, ExportException;

	/**
	* Extracts a sub file at a given index.
	*  @param documentHandle Handle for container document returned by extOpenDocument()
	*  @param subfileIndex Index of subfile to extract
	*  @param extSubFileExtractConfig Sub file extraction specific configuration
	*
	*  @return ExtSubFileExtractInfo instance containing information about the extracted subfile
	**/  
	public abstract ExtSubFileExtractInfo extExtractSubFile(long documentHandle, int subfileIndex, ExtSubFileExtractConfig extSubFileExtractConfig ) throws IOException, ExportException;

	/** 
	* Gets sub file metadata information
	*  @param documentHandle Handle for container document returned by extOpenDocument()
	*  @param subfileIndex Index of subfile to get metadata information
	*  @param metadataConfig Sub file metadata specific configuration
	*
	*  @return ExtSubFileMetadata instance containing the requested metadata information
	**/
	public abstract ExtSubFileMetadata extGetSubFileMetadata( long documentHandle, int subfileIndex, ExtSubFileMetaConfig metadataConfig)throws IOException, ExportException;

	/**   
	* Gets sub file metadata information given a list of metadata ids
	*  @param documentHandle Handle for container document returned by extOpenDocument()
	*  @param subfileIndex Index of subfile to get metadata information
	*  @param ids List of metadata ids to get information for
	*  @param metadataConfig Sub file metadata specific configuration
	*
	*  @return ExtSubFileMetadata instance containing the requested metadata information
	**/
	public abstract ExtSubFileMetadata extGetSubFileMetadata( long documentHandle, int subfileIndex, int[] ids, ExtSubFileMetaConfig metadataConfig) throws IOException, ExportException;

	/**    
	* Gets sub file metadata information given a list of metadata names
	*  @param documentHandle Handle for container document returned by extOpenDocument()
	*  @param subfileIndex Index of subfile to get metadata information
	*  @param names List of metadata names to get information for
	*  @param metadataConfig Sub file metadata specific configuration
	*
	*  @return ExtSubFileMetadata instance containing the requested metadata information
	**/
	public abstract ExtSubFileMetadata extGetSubFileMetadata( long documentHandle, int subfileIndex, String[] names, ExtSubFileMetaConfig metadataConfig) throws IOException, ExportException;

	/**
	*  Starts out-of-process processing (OOP).
	*  
	*  @return The session value.
	**/
	public abstract long startOOPSession() throws IOException, ExportException;

	/**
	*  Ends out-of-process processing (OOP).
	*
	*  @param abort  If true, side process is forced to terminate without an opportunity to cleanup.
	* 
	**/
	public abstract void endOOPSession(boolean abort) throws IOException,ExportException;

}
