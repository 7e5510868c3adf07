/*
 * Collects the options for extracting one sub file: source and target character sets, byte order,
 * directory creation, overwrite, mail header exclusion and where the output goes. The output
 * target is either a file path and extract directory or an OutputStream, and whichever of those
 * setters runs last decides it.
 */
package com.seltenix.api.export;

import java.io.OutputStream;

public class ExtSubFileExtractConfig
{
	private String m_sourceCharset = null;	//SubFileExtractConfig.strSourceCharset
	private String m_targetCharset = null;	//SubFileExtractConfig.eTargetCharset
	private boolean m_isLittleEndian = false;	//SubFileExtractConfig.bLittleEndian
	private boolean m_createDirectory = false;	//SubFileExtractConfig.bCreateDirectory
	private boolean m_overwrite = false;	//SubFileExtractConfig.bOverwrite
	private boolean m_excludeMailHeader = false;	//SubFileExtractConfig.bExcludeMailHeader
	private String m_filePath = null;	//SubFileExtractConfig.szFilePath
	private String m_extractDir;	//SubFileExtractConfig.szExtractDir
	private OutputStream m_outStream = null;	//SubFileExtractConfig.pOutStream
	/**
	 * True only after setOutputStream; setFilePath and setExtractDirectory set it back to false.
	 */
	private boolean m_outIsStream = false;	//SubFileExtractConfig.eOutReturnType
       
    public void setSourceCharset( String sourceCharset)
	{      
		m_sourceCharset = sourceCharset;
	}
    
    public void setTargetCharset( String targetCharset)
	{
	   m_targetCharset = targetCharset;
	}
    
	public void setLittleEndian( boolean isLittleEndian )
	{
	  m_isLittleEndian = isLittleEndian;
	}
    
	public void setCreateDirectory( boolean createDirectory )
	{
	  m_createDirectory = createDirectory;
	}
    
	public void setOverWrite( boolean overwrite )
	{
	  m_overwrite = overwrite;
	}
    
	public void setExcludeMailHeader( boolean excludeMailHeader )
	{
		  m_excludeMailHeader = excludeMailHeader;
	}
       
	/**
	 * Choosing a path drops any stream set earlier but keeps the extract directory, so a path and
	 * a directory can be set together.
	 */
	public void setFilePath( String filePath )
	{
    	m_filePath = filePath; 
    	m_outStream = null;
    	m_outIsStream = false;
	}
    
	public void setExtractDirectory( String extractDir )
	{
	    m_extractDir = extractDir;
	    m_outStream = null;
    	m_outIsStream = false;
	}
    
	/**
	 * Clears both path and directory, so setFilePath("a") followed by setOutputStream(s) leaves
	 * only s as the target.
	 */
	public void setOutputStream(java.io.OutputStream OutStream)
	{
	   m_outStream = OutStream;
	   m_outIsStream = true;
	   m_filePath = null;
	   m_extractDir = null;
	}
    
	public OutputStream getOutputStream()
	{
		return m_outStream;
	}

}
