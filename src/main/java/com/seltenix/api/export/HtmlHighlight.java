/*
 * Collects the settings for marking terms in HTML output: the terms as byte arrays, the character
 * set name for them, the start and end markers and whether case must match. Only the character set
 * is checked when set, against a fixed list of names, and an empty name resets it to KVCS_UNKNOWN;
 * the other setters store exactly what they are given.
 */
package com.seltenix.api.export;

public class HtmlHighlight
{
	/**
	 * Each inner array holds one term's bytes; the outer array is stored and returned by
	 * reference, so edits to the caller's array change the stored terms.
	 */
	private byte[][] m_HLTerms = null;	//HighlightInfo.HighlightTerms
	/**
	 * Starts as KVCS_UNKNOWN, the same value that an empty name passed to setTermCharSet gives
	 * back.
	 */
	private String m_charSet = "KVCS_UNKNOWN";	//HighlightInfo.eCharSet
	private String m_HLStart = null;	//HighlightInfo.szHighlightStart
	private String m_HLEnd = null;	//HighlightInfo.szHighlightEnd
	private boolean m_matchCase = false;	//HighlightInfo.bMatchCase
	
	public void setHighlightTerms(byte[][] terms)
	{
		m_HLTerms = terms;
	}
	
	public byte[][] getHighlightTerms()
	{
		return m_HLTerms;
	}
	
	/**
	 * A name outside the list throws ExportException and leaves the earlier value in place; a null
	 * argument throws NullPointerException from compareTo before any check runs.
	 */
	public void setTermCharSet(String charSet) throws ExportException
	{
		if(charSet.compareTo("") == 0)
			m_charSet = "KVCS_UNKNOWN";
		else
		{
			// Example: "KVCS_UTF8" passes and is stored, while "kvcs_utf8" fails because the
			// comparison is case-sensitive.
			if (validateCharset(charSet) == false)
				throw new ExportException("Invalid character set type for output.");

			m_charSet = charSet;
		}
	}
	
	public String getTermCharSet()
	{
		return m_charSet;
	}
	
	/**
	 * Start and end markers are stored as given, null included, and nothing ties one to the other.
	 */
	public void setHighlightStart(String HLStart)
	{
		m_HLStart = HLStart;
	}
	
	public String getHighlightStart()
	{
		return m_HLStart;
	}
	
	public void setHighlightEnd(String HLEnd)
	{
		m_HLEnd = HLEnd;
	}
	
	public String getHighlightEnd()
	{
		return m_HLEnd;
	}
	
	public void setMatchCase(boolean matchCase)
	{
		m_matchCase= matchCase;
	}
	
	public boolean getMatchCase()
	{
		return m_matchCase;
	}
	
	/**
	 * Returns true only when charset equals one of the listed names exactly, KVCS_UNKNOWN itself
	 * included.
	 */
	private boolean validateCharset(String charset)
	{
		// The && chain is true, and the method returns false, only when every comparison differs;
		// the first match makes the chain false and the method falls through to return true.
		if( charset.compareTo("KVCS_UNKNOWN" )!= 0 &&
			charset.compareTo("KVCS_SJIS" )!= 0 &&
			charset.compareTo("KVCS_GB" )!= 0 &&
			charset.compareTo("KVCS_BIG5" )!= 0 &&
			charset.compareTo("KVCS_KSC" )!= 0 &&
			charset.compareTo("KVCS_1250" )!= 0 &&
			charset.compareTo("KVCS_1251" )!= 0 &&
			charset.compareTo("KVCS_1252" )!= 0 &&
			charset.compareTo("KVCS_1253" )!= 0 &&
			charset.compareTo("KVCS_1254" )!= 0 &&
			charset.compareTo("KVCS_1255" )!= 0 &&
			charset.compareTo("KVCS_1256" )!= 0 &&
			charset.compareTo("KVCS_1257" )!= 0 &&
			charset.compareTo("KVCS_1258" )!= 0 &&
			charset.compareTo("KVCS_8859_1" )!= 0 &&
			charset.compareTo("KVCS_8859_2" )!= 0 &&
			charset.compareTo("KVCS_8859_3" )!= 0 &&
			charset.compareTo("KVCS_8859_4" )!= 0 &&
			charset.compareTo("KVCS_8859_5" )!= 0 &&
			charset.compareTo("KVCS_8859_6" )!= 0 &&
			charset.compareTo("KVCS_8859_7" )!= 0 &&
			charset.compareTo("KVCS_8859_8" )!= 0 &&
			charset.compareTo("KVCS_8859_9" )!= 0 &&
			charset.compareTo("KVCS_8859_14" )!= 0 &&
			charset.compareTo("KVCS_8859_15" )!= 0 &&
			charset.compareTo("KVCS_437" )!= 0 &&
			charset.compareTo("KVCS_737" )!= 0 &&
			charset.compareTo("KVCS_775" )!= 0 &&
			charset.compareTo("KVCS_850" )!= 0 &&
			charset.compareTo("KVCS_851" )!= 0 &&
			charset.compareTo("KVCS_852" )!= 0 &&
			charset.compareTo("KVCS_855" )!= 0 &&
			charset.compareTo("KVCS_857" )!= 0 &&
			charset.compareTo("KVCS_860" )!= 0 &&
			charset.compareTo("KVCS_861" )!= 0 &&
			charset.compareTo("KVCS_862" )!= 0 &&
			charset.compareTo("KVCS_863" )!= 0 &&
			charset.compareTo("KVCS_864" )!= 0 &&
			charset.compareTo("KVCS_865" )!= 0 &&
			charset.compareTo("KVCS_866" )!= 0 &&
			charset.compareTo("KVCS_869" )!= 0 &&
			charset.compareTo("KVCS_874" )!= 0 &&
			charset.compareTo("KVCS_PDFMACDOC" )!= 0 &&
			charset.compareTo("KVCS_PDFWINDOC" )!= 0 &&
			charset.compareTo("KVCS_STDENC" )!= 0 &&
			charset.compareTo("KVCS_PDFDOC" )!= 0 &&
			charset.compareTo("KVCS_037" )!= 0 &&
			charset.compareTo("KVCS_1026" )!= 0 &&
			charset.compareTo("KVCS_500" )!= 0 &&
			charset.compareTo("KVCS_875" )!= 0 &&
			charset.compareTo("KVCS_LMBCS" )!= 0 &&
			charset.compareTo("KVCS_UNICODE" )!= 0 &&
			charset.compareTo("KVCS_UTF16" )!= 0 &&
			charset.compareTo("KVCS_UTF8" )!= 0 &&
			charset.compareTo("KVCS_UTF7" )!= 0 &&
			charset.compareTo("KVCS_2022_JP" )!= 0 &&
			charset.compareTo("KVCS_2022_CN" )!= 0 &&
			charset.compareTo("KVCS_2022_KR" )!= 0 &&
			charset.compareTo("KVCS_WP6X" )!= 0 &&
			charset.compareTo("KVCS_10000" )!= 0 &&
			charset.compareTo("KVCS_KSC5601" )!= 0 &&
			charset.compareTo("KVCS_GB2312" )!= 0 &&
			charset.compareTo("KVCS_GB12345" )!= 0 &&
			charset.compareTo("KVCS_CNS11643" )!= 0 &&
			charset.compareTo("KVCS_JIS0201" )!= 0 &&
			charset.compareTo("KVCS_JIS0212" )!= 0 &&
			charset.compareTo("KVCS_EUC_JP" )!= 0 &&
			charset.compareTo("KVCS_EUC_GB" )!= 0 &&
			charset.compareTo("KVCS_EUC_BIG5" )!= 0 &&
			charset.compareTo("KVCS_EUC_KSC" )!= 0 &&
			charset.compareTo("KVCS_424" )!= 0 &&
			charset.compareTo("KVCS_856" )!= 0 &&
			charset.compareTo("KVCS_1006" )!= 0 &&
			charset.compareTo("KVCS_KOI8R" )!= 0 &&
			charset.compareTo("KVCS_PDF_JAPAN1" )!= 0 &&
			charset.compareTo("KVCS_PDF_KOREA1" )!= 0 &&
			charset.compareTo("KVCS_PDF_GB1" )!= 0 &&
			charset.compareTo("KVCS_PDF_CNS1" )!= 0 &&
			charset.compareTo("KVCS_2022_JP_8" )!= 0 )
		{
			return false;
		}
		
		return true;
	}

}
