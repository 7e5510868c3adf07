/*
 * Holds heading options, loading their starting values from a named resource bundle and letting
 * callers change them afterwards.
 */
package com.seltenix.api.export;

import java.util.ResourceBundle;

public abstract class TOCOptionInfo
{
	private Boolean m_bAllowHeadingsInTables;		//TOCOptionInfo.bAllowHeadingsInTables
	private String m_headingCreateType;				//TOCOptionInfo.headingCreateType
	protected ResourceBundle m_infoBundle;			//Export data - Properties File
	
	/**
	 * ResourceBundle.getBundle and getString throw MissingResourceException when the bundle or a
	 * key is missing; the flag is true only for TRUE in any case.
	 */
	public TOCOptionInfo(String propertyFile)
	{
		m_infoBundle= ResourceBundle.getBundle(propertyFile);
		if((m_infoBundle.getString("bAllowHeadingsInTables")).equalsIgnoreCase("TRUE"))
			m_bAllowHeadingsInTables= new Boolean(true);
		else
			m_bAllowHeadingsInTables= new Boolean(false);
		m_headingCreateType= m_infoBundle.getString("headingCreateType");
			
	}
	public void setAllowHeadingsInTables(Boolean tables)
	{
		m_bAllowHeadingsInTables= tables;
	}
	public Boolean getAllowHeadingsInTables()
	{
		return m_bAllowHeadingsInTables;
	}
	/**
	 * Accepts exactly KVHC_CreateHeadingsAlways or KVHC_DocHeadingsOnly; any other text throws and
	 * leaves the stored type unchanged.
	 */
	public void setHeadingCreateType(String str) throws ExportException
	{
		if (str.compareTo("KVHC_CreateHeadingsAlways") != 0 &&
			str.compareTo("KVHC_DocHeadingsOnly") != 0)
			throw new ExportException("Invalid heading create type.");

		m_headingCreateType = str;
	}
	public String getHeadingCreateType()
	{
		return m_headingCreateType;
	}
} // End of Class TOCOptionInfo
