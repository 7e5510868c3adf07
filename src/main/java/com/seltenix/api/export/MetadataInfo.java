/*
 * Exposes one metadata item read-only: a validity flag, a numeric ID, a type name, raw data bytes,
 * a name and a date-time string.
 */
package com.seltenix.api.export;

public class MetadataInfo
{
    private boolean m_isDataValid = false;		//MetadataInfo.bDataValid
    private int m_dataID = 0;					//MetadataInfo.ulDataID
    private String m_dataType = null;			//MetadataInfo.eDataType
    private byte[] m_data = null;				//MetadataInfo.pData
    private String m_dataName = null;			//MetadataInfo.strDataName
    private String m_dateTime = null;			//MetadataInfo.strDateTime

	public boolean isDataValid()
	{
		return m_isDataValid;
	}

	public int getDataID()
	{
		return m_dataID;
	}
	
	public String getDataType()
	{
		return m_dataType;
	}
	
	public byte[] getData()
	{
		return m_data;
	}
	
	public String getDataName()
	{
		return m_dataName;
	}
	/**
	 * Compares the type name ignoring case, so "kvmetadata_datetime" also counts; a null type
	 * gives false instead of throwing.
	 */
	public boolean isDateTimeType()
	{
		if (m_dataType != null &&
				m_dataType.compareToIgnoreCase("KVMetadata_DateTime") == 0)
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
		
} // End of Class MetadataInfo
