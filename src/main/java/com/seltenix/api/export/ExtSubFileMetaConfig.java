/*
 * Holds the source and target character set names and a little-endian flag as private fields; each
 * setter stores its value as given with no check, and unset fields stay null or false.
 */
package com.seltenix.api.export;

public class ExtSubFileMetaConfig
{
	private String m_sourceCharset = null;	//SubFileMetaConfig.strSourceCharset
	private String m_targetCharset = null;	//SubFileMetaConfig.eTargetCharset
	private boolean m_isLittleEndian = false;	//SubFileMetaConfig.bLittleEndian
	
	public void setSourceCharset(String sourceCharset)
	{
		m_sourceCharset = sourceCharset;
	}
	
	public void setTargetCharset( String targetCharset )
	{
	   m_targetCharset = targetCharset;
	}
    
	public void setLittleEndian(boolean isLittleEndian )
	{
	     m_isLittleEndian = isLittleEndian;
	}

}
