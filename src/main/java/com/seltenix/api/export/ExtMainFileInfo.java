package com.seltenix.api.export;

/**
 * Description:  Holds the main file information of a container document.
 */
public class ExtMainFileInfo {

	/**
	 * Defaults are zero subfiles, null format info and charset, and false for both flags. A false
	 * isLittleEndian only means the flag is not set.
	 */
	private int  m_numSubFiles		= 0;
	private DocFormatInfo  			m_docInfo       = null;
	private String 	 				m_charset		= null;
	private boolean  				m_isLittleEndian= false;
	private boolean  				m_hasContent	= false;

	/**
	 * Gets the total number of subfiles.
	 * 
	 * @return  The number of sub files.
	 */
	public int getNumSubFiles()
	{
		return m_numSubFiles;
	}

	/**
	 * Gets the document format information.
	 * 
	 * @return The document format information.
	 */
	public DocFormatInfo getDocFormatInfo()
	{
		return m_docInfo;
	}

	/**
	 * Gets the container character set.
	 * 
	 * @return The character set.
	 */
	public String getCharset()
	{
		return m_charset;
	}

	/**
	 * Checks the byte order.
	 * 
	 * @return  True if the byte order is little endian.
	 */
	public boolean isLittleEndian()
	{
		return m_isLittleEndian;
	}

	/**
	 * Indicates if the container document has content.
	 */
	public boolean hasContent()
	{
		return m_hasContent;
	}
}
