package com.seltenix.organize;

/**
 * This represents the information collected on the server about a particular K2 index server.
 * By using this we can enumerate the K2 workspaces in a server, their count of synchronous and
 * asynchronous threads.
 */
public interface IndexServerInfo
{
	/**
	 * This returns the information re a workspace.
	 * @param workSpaceName name of the workspace.
	 * @return info
	 */
	public WorkSpaceInfo getWorkSpaceInfo( String workSpaceName );

	/**
	 * This method returns the names of all the workspaces on a server.
	 * @return the names of the workspaces.
	 */
	public String[] getWorkSpaceNames();

	/**
	 * Get a string that represents the alias for the engine.
	 * @return the alias
	 */
	public String getAlias();

	/**
	 * Get a string that represents the description of the engine.
	 * @return the description
	 */
	public String getDescription();


	/**
	 * This returns the count of synchronous threads configured for this engine.
	 * @return the synchronous thread count
	 */
	public int getSynchronousThreadCount();

	/**
	 * This returns the count of asynchronous threads configured for this engine.
	 * @return the asynchronous thread count
	 */
	public int getASynchronousThreadCount();
}
