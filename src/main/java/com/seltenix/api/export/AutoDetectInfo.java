package com.seltenix.api.export;

/**
 * Description:  This class returns information about a document derived through autodetection. It contains values for the character set, document class and format, format version, and document attributes.
 */
public class AutoDetectInfo {
	/**
	 * Each flag is a distinct single bit, so the attributes can carry several at once. For
	 * example, 0x05 means encrypted and Apple single encoded. Bits outside these five are ignored
	 * by every check below.
	 */
	private static final long DOCATTRIBUTES_ENCRYPTED         = 0x00000001;
	private static final long DOCATTRIBUTES_MACBINARYENCODED  = 0x00000002;
	private static final long DOCATTRIBUTES_APPLESINGLEENCODED= 0x00000004;
	private static final long DOCATTRIBUTES_APPLEDOUBLEENCODED= 0x00000008;
	private static final long DOCATTRIBUTES_WANGGDLENCODED    = 0x00000010;    

	/**
	 * The defaults are null and zero. Until they are assigned, the string getters return null,
	 * both version getters return 0, and every isXXX check returns false.
	 */
	private String   m_characterSet    = null;
	private String   m_documentClass   = null;
	private String   m_documentFormat  = null;
	private long     m_version         = 0;
	private long     m_attributes      = 0;

	/**
	*  Gets the document character set.
	* 
	* @return  The character set.
	*/
	public String getCharacterSet()
	{
		return m_characterSet;
	}

	/**
	*  Gets the document class.
	*  
	* @return  The document format class. 
	*/	
	public String getDocumentClass()
	{
		return m_documentClass;
	}

	/**
	*	Gets the document format.
	*	
	*	@return The document format name.
	*/
	public String getDocumentFormat()
	{
		return m_documentFormat;
	}

	/**
	*	Gets the document format version.
	* 
	*	@return The document format version.
	*/
	public long getVerion()
	{
		return m_version;
	}
	/**
	 * Returns the same field as getVerion; both names read m_version.
	 */
	public long getVersion()
	{
		return m_version;
	}	
	
	/**
	* Gets the document attributes.
	*  
	*  Values will be the OR of any of the 
	*                flags checked by the isXXX functions.
	*  
	*	@return document attributes.
	**/
	public long getAttributes()
	{
		return m_attributes;
	}

	/**
	* Checks if the document is encrypted.
	*  
	*  @return true if the document is encrypted.
	*/
	public boolean isEncrypted()
	{
			// Masking and then comparing with the flag tests only this bit. For example,
			// attributes 0x09 give true here and in isAppleDoubleEncoded, and false in the other
			// checks.
			if ((m_attributes & DOCATTRIBUTES_ENCRYPTED) == DOCATTRIBUTES_ENCRYPTED) {
				return true;
			}
			return false;
	}

	/**
	* Checks if the document is macbinary encoded.
	*  
	*  @return true if the document is macbinary encoded.
	*/
	public boolean isMacBinaryEncoded()
	{
			if ((m_attributes & DOCATTRIBUTES_MACBINARYENCODED) == DOCATTRIBUTES_MACBINARYENCODED) {
				return true;
			}
			return false;
	}

	/**
	* Checks if the document is apple single encoded.
	*  
	*  @return true if the document is apple single encoded.
	*/
	public boolean isAppleSingleEncoded()
	{
			if ((m_attributes & DOCATTRIBUTES_APPLESINGLEENCODED) == DOCATTRIBUTES_APPLESINGLEENCODED) {
				return true;
			}
			return false;
	}

	/**
	* Checks if the document is apple double encoded.
	*  
	*  @return true if the document is apple double encoded.
	*/
	public boolean isAppleDoubleEncoded()
	{
			if ((m_attributes & DOCATTRIBUTES_APPLEDOUBLEENCODED) == DOCATTRIBUTES_APPLEDOUBLEENCODED) {
				return true;
			}
			return false;
	}

	/**
	* Checks if the document is Wang GDL encoded.
	*  
	*  @return true if the document is Wang GDL encoded.
	*/
	public boolean isWangGDLencoded()
	{
			if ((m_attributes & DOCATTRIBUTES_WANGGDLENCODED) == DOCATTRIBUTES_WANGGDLENCODED) {
				return true;
			}
			return false;
	}

}
