/*
 * Holds the settings for opening a document: user name, password, user ID file, extract directory
 * and whether to create a root node file. Each setter overwrites one private field, and any field
 * never set stays null or false.
 */
package com.seltenix.api.export;

public class ExtOpenDocConfig
{	
	private String m_userName = null;					//OpenDocConfig.UserName
	private String m_password = null;					//OpenDocConfig.Password
	private String m_userIDFile = null;					//OpenDocConfig.UserIDFileName
	private String m_extractDir = null;					//OpenDocConfig.ExtractDirectory
	private boolean m_createRootNode = false;			//OpenDocConfig.CreateRootNodeFile
	
	public void setUserName(String userName)
	{
		m_userName = userName;
	}
	
	public void setPassword(String password)
	{
		m_password = password;
	}
	
	public void setUserIDFile(String userIDFile)
	{
		m_userIDFile = userIDFile;
	}
	
	public void setExtractDirectory(String extractDir)
	{
		m_extractDir = extractDir;
	}
	
	public void setCreateRootNode(boolean createRootNode)
	{
		m_createRootNode = createRootNode;
	}
}
