/*
 * Holds HTML export options on top of those in OptionInfo, filling each from string values in
 * m_infoBundle at construction and letting callers change them afterwards. Boolean keys count as
 * true only for the text TRUE in any case, and FontSizeMap is parsed into a seven-entry array laid
 * over fixed defaults. The style sheet and graphic type setters check names against fixed lists
 * and throw ExportException before the superclass setter sees a rejected name.
 */
package com.seltenix.api.export;

public class HtmlOptionInfo extends OptionInfo 
{
	private Boolean m_supportFontFace;					//OptionInfo.bSupportFontFace
	private Boolean m_supportUserFontSizeMapping;		//OptionInfo.bSupportUserFontSizeMapping
	/**
	 * Holds seven entries after either constructor or setFontSizeMap; any entry not supplied keeps
	 * its default from 8, 10, 12, 14, 18, 24, 36.
	 */
	private Integer[] m_fontSizeMap;					//OptionInfo.FontSizeMap
	private Boolean m_displayRelativeFontSize;			//OptionInfo.bDisplayRelativeFontSize
	private Boolean m_supportRFC1942cols;				//OptionInfo.bSupportRFC1942cols
	private String m_javaArchive;						//OptionInfo.szJavaArchive
	private Boolean m_tabsToTables;						//OptionInfo.bTabsToTables
	private Boolean m_noPictures;						//OptionInfo.bNoPictures
		
	public HtmlOptionInfo()
	{
		// Every key below is read from m_infoBundle straight after this call, so the name passed
		// here decides which values load.
		super("htmlinfo");

        // Any value other than TRUE, ignoring case, gives false, so "yes" or "1" turn the option
        // off.
        if((m_infoBundle.getString("bSupportFontFace")).equalsIgnoreCase("TRUE"))
        	m_supportFontFace = new Boolean(true);
        else
        	m_supportFontFace = new Boolean(false);
        
        if((m_infoBundle.getString("bSupportUserFontSizeMapping")).equalsIgnoreCase("TRUE"))
        	m_supportUserFontSizeMapping = new Boolean(true);
        else
        	m_supportUserFontSizeMapping = new Boolean(false);
        
        String fontSizeStr= m_infoBundle.getString("FontSizeMap");
        int commaIndex= -1;
        
        // These defaults fill the positions that the FontSizeMap value does not reach.
        Integer[] fontSize= new Integer[]{new Integer(8),new Integer(10),new Integer(12),new Integer(14),
        					new Integer(18),new Integer(24),new Integer(36)};

        // Takes one comma-separated number per pass, at most seven. Example: "9,11,13" puts 9, 11
        // and 13 in the first three slots, breaking on the last number since it has no comma, and
        // leaves 14, 18, 24, 36; an eighth number is never read.
        for(int i=0;i<7;i++)
        {
        	commaIndex= fontSizeStr.indexOf(",");
        	if(commaIndex== -1)
        	{
        		// new Integer throws NumberFormatException on text that is not a plain integer,
        		// such as " 10" with a leading space or the empty piece left after a trailing
        		// comma.
        		fontSize[i]= new Integer(fontSizeStr);
        		break;
        	}
        	String temp= fontSizeStr.substring(0,commaIndex);
        	// Drops the parsed number and its comma so the next pass starts at the following
        	// number.
        	fontSizeStr= fontSizeStr.substring(commaIndex+1,fontSizeStr.length());
        	fontSize[i]= new Integer(temp);
        }
        m_fontSizeMap= fontSize;
        
        if((m_infoBundle.getString("bDisplayRelativeFontSize")).equalsIgnoreCase("TRUE"))
        	m_displayRelativeFontSize = new Boolean(true);
        else
        	m_displayRelativeFontSize = new Boolean(false);
        
        if((m_infoBundle.getString("bSupportRFC1942_cols")).equalsIgnoreCase("TRUE"))
        	m_supportRFC1942cols = new Boolean(true);
        else
        	m_supportRFC1942cols = new Boolean(false);
        
        m_javaArchive = m_infoBundle.getString("szJavaArchive");
        
        if((m_infoBundle.getString("bTabsToTables")).equalsIgnoreCase("TRUE"))
        	m_tabsToTables = new Boolean(true);
        else
        	m_tabsToTables = new Boolean(false);
        
        if((m_infoBundle.getString("bNoPictures")).equalsIgnoreCase("TRUE"))
        		m_noPictures = new Boolean(true);
        else
        	m_noPictures = new Boolean(false);
		
	} // End of HtmlOptionInfo Constructor
	
	/**
	 * Repeats the default constructor's reading step by step but takes the bundle name from the
	 * caller, so a change to one parse has to be made in both.
	 */
	public HtmlOptionInfo(String propertyFile)
	{
		super(propertyFile);
		
        if((m_infoBundle.getString("bSupportFontFace")).equalsIgnoreCase("TRUE"))
        	m_supportFontFace = new Boolean(true);
        else
        	m_supportFontFace = new Boolean(false);
        
        if((m_infoBundle.getString("bSupportUserFontSizeMapping")).equalsIgnoreCase("TRUE"))
        	m_supportUserFontSizeMapping = new Boolean(true);
        else
        	m_supportUserFontSizeMapping = new Boolean(false);
        
        String fontSizeStr= m_infoBundle.getString("FontSizeMap");
        int commaIndex= -1;
        
        Integer[] fontSize= new Integer[]{new Integer(8),new Integer(10),new Integer(12),new Integer(14),
        					new Integer(18),new Integer(24),new Integer(36)};

        for(int i=0;i<7;i++)
        {
        	commaIndex= fontSizeStr.indexOf(",");
        	if(commaIndex== -1)
        	{
        		fontSize[i]= new Integer(fontSizeStr);
        		break;
        	}
        	String temp= fontSizeStr.substring(0,commaIndex);
        	fontSizeStr= fontSizeStr.substring(commaIndex+1,fontSizeStr.length());
        	fontSize[i]= new Integer(temp);
        }
        m_fontSizeMap= fontSize;
        
        if((m_infoBundle.getString("bDisplayRelativeFontSize")).equalsIgnoreCase("TRUE"))
        	m_displayRelativeFontSize = new Boolean(true);
        else
        	m_displayRelativeFontSize = new Boolean(false);
        
        if((m_infoBundle.getString("bSupportRFC1942_cols")).equalsIgnoreCase("TRUE"))
        	m_supportRFC1942cols = new Boolean(true);
        else
        	m_supportRFC1942cols = new Boolean(false);
        
        m_javaArchive = m_infoBundle.getString("szJavaArchive");
        
        if((m_infoBundle.getString("bTabsToTables")).equalsIgnoreCase("TRUE"))
        	m_tabsToTables = new Boolean(true);
        else
        	m_tabsToTables = new Boolean(false);
        
        if((m_infoBundle.getString("bNoPictures")).equalsIgnoreCase("TRUE"))
        	m_noPictures = new Boolean(true);
        else
        	m_noPictures = new Boolean(false);
		
	} // End of HtmlOptionInfo Constructor
	
//	 HTML specific options
	public Boolean getSupportFontFace()
	{
		return m_supportFontFace;
	}	
	public void setSupportFontFace(Boolean fontFace)
	{
		m_supportFontFace = fontFace;
	}	
	public Boolean getSupportUserFontSizeMapping()
	{
		return m_supportUserFontSizeMapping;
	}	
	public void setSupportUserFontSizeMapping(Boolean userFontSize)
	{
		m_supportUserFontSizeMapping = userFontSize;
	}
	/**
	 * Returns the internal array, so writes into it change the stored map.
	 */
	public Integer[] getFontSizeMap()
	{
		return m_fontSizeMap;
	}
	/**
	 * Rebuilds the array from the defaults and copies in the first min(length, 7) entries, so a
	 * three-entry argument keeps 14, 18, 24, 36 at the end and a ten-entry one loses its last
	 * three. The caller's array is not kept, but its Integer objects are, null ones included; a
	 * null argument throws NullPointerException.
	 */
	public void setFontSizeMap(Integer[] fontSize)
	{
		m_fontSizeMap= new Integer[]{new Integer(8),new Integer(10),new Integer(12),new Integer(14),
				new Integer(18),new Integer(24),new Integer(36)};
		int n;
		if(fontSize.length < 7) n= fontSize.length;
		else n= 7;
		for(int i= 0;i< n;i++)
		{
			m_fontSizeMap[i]= fontSize[i];
		}
	}
	public Boolean getDisplayRelativeFontSize()
	{
		return m_displayRelativeFontSize;
	}
	public void setDisplayRelativeFontSize(Boolean relFont)
	{
		m_displayRelativeFontSize = relFont;
	}
	public Boolean getSupportRFC1942cols()
	{
		return m_supportRFC1942cols;
	}
	public void setSupportRFC1942cols(Boolean rfc1942cols)
	{
		m_supportRFC1942cols = rfc1942cols;
	}
	public String getJavaArchive()
	{
		return m_javaArchive;
	}
	public void setJavaArchive(String javaArchive)
	{
		m_javaArchive = javaArchive;
	}
	public Boolean getTabsToTables()
	{
		return m_tabsToTables;
	}
	public void setTabsToTables(Boolean tabsToTables)
	{
		m_tabsToTables = tabsToTables;
	}
	public Boolean getNoPictures()
	{
		return m_noPictures;
	}
	public void setNoPictures(Boolean noPictures)
	{
		m_noPictures = noPictures;
	}
	
	/**
	 * Accepts only STYLESHEET_DISABLED, CSS_INLINE or CSS_TOFILE, matched exactly; anything else
	 * throws before the superclass setter is called.
	 */
	public void setStyleSheetType(String styleSheetType) throws ExportException
	{
		if(styleSheetType.compareTo("STYLESHEET_DISABLED") != 0 &&
			styleSheetType.compareTo("CSS_INLINE") != 0 &&
			styleSheetType.compareTo("CSS_TOFILE") != 0)
		{
			throw new ExportException("Invalid style sheet type.");
		}
		
		super.setStyleSheetType(styleSheetType);
	}
	
	/**
	 * Raster and vector types share the one list of seven names checked in validateGraphicType.
	 */
	public void setOutputRasterGraphicType(String graphicType) throws ExportException
	{
		if (validateGraphicType(graphicType) == false)
			throw new ExportException("Invalid graphic type.");
		
		super.setOutputRasterGraphicType(graphicType);
	}
	
	public void setOutputVectorGraphicType(String graphicType) throws ExportException
	{
		if (validateGraphicType(graphicType) == false)
			throw new ExportException("Invalid graphic type.");

		super.setOutputVectorGraphicType(graphicType);
	}
	
	/**
	 * Returns true only for an exact, case-sensitive match with one of the seven KVGFX names
	 * below.
	 */
	private boolean validateGraphicType(String graphicType)
	{
		if (graphicType.compareTo("KVGFX_GIF") != 0 &&
			graphicType.compareTo("KVGFX_JPEG") != 0 &&
			graphicType.compareTo("KVGFX_PNG") != 0 &&
			graphicType.compareTo("KVGFX_CGM") != 0 &&
			graphicType.compareTo("KVGFX_WMF") != 0 &&
			graphicType.compareTo("KVGFX_JAVA") != 0 &&
			graphicType.compareTo("KVGFX_HTML") != 0)
		{
			return false;
		}
		else
			return true;
	}
}
