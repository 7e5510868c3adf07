/*
 * Exposes one summary entry read-only: a validity flag, a type name, raw data bytes, an element
 * name and a date-time string.
 */
package com.seltenix.api.export;

public class SummaryInfo
{
	private boolean m_isValid = false;				//SumInfo.bValid
	private String m_sumInfoType = null;			//SumInfo.eType
    private byte[] m_data = null;					//SumInfo.pData
    private String m_elementName = null;			//SumInfo.strName
    private String m_dateTime = null;				//SumInfo.strDateTime

    public boolean getIsValid()
    {
	    return m_isValid;
	}

	public String getSumInfoType()
	{
		return m_sumInfoType;
	}
	
	public byte[] getData()
	{
		return m_data;
	}
	
	public String getElementName()
	{
		return m_elementName;
	}
	
	/**
	 * True only for a non-null type equal to KV_DateTime ignoring case; the null check comes
	 * first, so compareToIgnoreCase is never called on null.
	 */
	public boolean isDateTimeType()
	{
		if (m_sumInfoType != null &&
				m_sumInfoType.compareToIgnoreCase("KV_DateTime") == 0)
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
	public String getDateTime()
	{
		return m_dateTime;
	}
	
} // End of class SummaryInfo
