/*
 * Describes one sub file through getters only: its name, type flags, size, extraction, security,
 * external and mail flags, character set, byte order, raw file time and its place in a tree. The
 * tree is held as indexes, one parent index and an array of child indexes, rather than as object
 * links.
 */
package com.seltenix.api.export;

public class ExtSubFileInfo
{
    private String m_subFileName = null;	//SubFileInfo.strName
	/**
	 * These are four separate flags, and nothing in this class stops more than one of them from
	 * being true.
	 */
	private boolean m_isMain = false;		//SubFileInfo.subFileType(KVLET_MAIN_FILE)
	private boolean m_isAttachment = false;	//SubFileInfo.subFileType(KVLET_ATTACHMENT)
	private boolean m_isOLE = false;		//SubFileInfo.subFileType(KVLET_OLE)
	private boolean m_isFolder = false;		//SubFileInfo.subFileType(KVLET_FOLDER_FILE)
	private long m_subFileSize = 0;			//SubFileInfo.ulSizeBytes
	private boolean m_needsExtraction = false;	//SubFileInfo.bNeedsExtraction
	private boolean m_isSecure = false;		//SubFileInfo.bSecure
	private boolean m_isExternal = false;	//SubFileInfo.bExternal
	private boolean m_isMailItem = false;	//SubFileInfo.bMailItem
	private String m_charset = null;		//SubFileInfo.eCharset
	private boolean m_isLittleEndian = false;	//SubFileInfo.bLittleEndian
	private byte[] m_fileTime = null;		//SubFileInfo.aFileTime
	/**
	 * Starts at -1, a value no array index can take.
	 */
	private int m_parentIndex = -1;			//SubFileInfo.lParentIndex
	private int[] m_childArray = null;		//SubFileInfo.plChildArray
	
    public ExtSubFileInfo()
    {
    }//End of ExtSubFileInfo constructor

	public String getSubFileName()
    {
	    return m_subFileName;
	}	//End of getSubFileName()
	
	public boolean isMain()
	{
		return m_isMain;
	}
	
	public boolean isAttachment()
	{
		return m_isAttachment;
	}
	
	public boolean isOLE()
	{
		return m_isOLE;
	}
	
	public boolean isFolder()
	{
		return m_isFolder;
	}
	
	public long getSubFileSize()
	{
		return m_subFileSize;
	}
	
	public boolean needsExtraction()
	{
		return m_needsExtraction;
	}
	
	public boolean isSecure()
	{
		return m_isSecure;
	}
	
	public boolean isExternal()
	{
		return m_isExternal;
	}
	
	public boolean isMailItem()
	{
		return m_isMailItem;
	}
	
	public String getCharset()
	{
		return m_charset;
	}
	
	public boolean isLittleEndian()
	{
		return m_isLittleEndian;
	}
	
	public byte[] getFileTime()
	{
		return m_fileTime;
	}
	
	public int getParentIndex()
	{
		return m_parentIndex;
	}
	
	/**
	 * Returns the stored array itself rather than a copy, so changes made by the caller show up in
	 * this object; it is null until assigned.
	 */
	public int[] getChildArray()
	{
		return m_childArray;
	}

}// End of Class ExtSubFileInfo
