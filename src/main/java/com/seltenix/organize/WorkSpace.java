package com.seltenix.organize;

import com.seltenix.coll.VCollection;
import com.seltenix.coll.VCollectionNotAvailableException;
import com.seltenix.coll.impl.VCollectionImpl;
import com.seltenix.organize.impl.DefaultTopicsetImpl;
import com.seltenix.organize.topicset.Topicset;
import com.seltenix.organize.xmit.pi.K2ODKPIOpenArg;
import com.seltenix.organize.xmit.pi.K2ODKPIOpenOut;
import com.seltenix.organize.xmit.topicset.K2ODKTpsetOpenArg;
import com.seltenix.organize.xmit.topicset.K2ODKTpsetOpenOut;
import com.seltenix.organize.xmit.topicset.K2ODKVQLTreeFromQueryArg;
import com.seltenix.organize.xmit.topicset.K2ODKVQLTreeFromQueryOut;
import com.seltenix.organize.xmit.workspace.K2ODKWSCloseArg;
import com.seltenix.organize.xmit.workspace.K2ODKWSGetInfoArg;
import com.seltenix.organize.xmit.workspace.K2ODKWSSetInfoArg;
import com.seltenix.parametric.PIException;
import com.seltenix.parametric.entity.PI;
import com.seltenix.parametric.entity.impl.PIImpl;
import com.seltenix.parametric.index.PIIndexException;
import com.seltenix.rpc.Task;
import com.seltenix.search.query.Query;
import com.seltenix.search.query.VQLTreeException;
import com.seltenix.search.query.VQLTreeNode;
import com.seltenix.services.ODKABCService;
import com.seltenix.services.ServiceManager;
import com.seltenix.services.push.xmit.K2IdxCollOpenArg;
import com.seltenix.services.push.xmit.K2IdxCollOpenOut;
import com.seltenix.xmit.ServerException;
import com.seltenix.xmit.k2.K2ServerError;
import com.seltenix.xmit.k2.para.K2PIGetInfoArg;

import java.io.File;
import java.io.Serializable;
import java.rmi.RemoteException;

/**
 * A WorkSpace is the area upon which all operations are done during a communications session.
 * The workspace represents the ability to work
 * on collections and various index components.  Workspaces are opened through calls to
 * {@link com.seltenix.organize.K2IndexerContext}.  Once a workspace session is open, various organization
 * objects (Collection, PI, TopicSet) can be opened and used.
 */
public final class WorkSpace implements Serializable
{
    /**
     * Name of the K2 workspace
     */
	private String _name;

    /**
     * Handle representing the workspace.  This is valid as long as the workspace is open.
     */
	private String _handle;

    /**
     * The context used for this workspace session.
     */
	private K2IndexerContext _ctx;

    /**
     * Locale for the workspace
     */
    private String _locale;

    /**
     * true if opened, false if not
     */
    private transient boolean _opened;



	/**
	 * @param ctx          Context to be used for this sessions
	 * @param wsName       Name of a workspace.
	 * @param wsHandle     Idendifying handle of the open K2 workspace
	 * @param locale       Locale of the workspace
	 */
	WorkSpace( K2IndexerContext ctx, String wsName, String wsHandle, String locale )
	{
		_ctx    = ctx;
		_name   = wsName;
		_handle = wsHandle;
		_locale = locale;
		// Instances are built only inside this package after a successful open, so a new WorkSpace
		// starts open.
		_opened = true;
	}


	/**
	 * Marks the workspace handle as no longer valid.
	 */
    private void invalidate()
    {
		// After this, isClosed() is true and the old handle is no longer sent; nothing in this
		// object reopens it.
		_handle = null;
		_opened = false;
    }

	/**
	 * This allows an app to query for the locale associated with this workspace.
	 * @return a String with the locale for the workspace
	 */
	public String getLocale()
 	{
		return( _locale );
 	}


	/**
	 * This allows the caller to determine whether the session is open
	 * (and hence handles are valid), or closed and no longer useful.
	 */
	public boolean isClosed()
	{
		// Both checks are needed because _opened is transient: a deserialized copy has _opened
		// false while the handle survives, so the copy counts as closed.
		return( _handle == null || _opened == false );
	}

	/**
	 * This gets the name of the workspace.
	 */
    public String getName()
    {
		return( _name );
    }

	/**
	 * This opens an {@link com.seltenix.coll.VCollection collection} for this workspace.
	 * @param collAlias the collection alias
	 * @return handle to the opened collection
	 */
	public VCollection openCollection( String collAlias )
		throws RemoteException, IndexNotFoundException, VCollectionNotAvailableException, WorkSpaceException
	{
		// Unlike openPI and openTopicset, this method does not check isClosed() first; a closed
		// workspace sends a null handle, and the server's reply decides the outcome.
		K2IdxCollOpenArg collOpenArg = new K2IdxCollOpenArg();
		collOpenArg._collAlias    = collAlias;
		collOpenArg._wsHandle     = _handle;

		K2IdxCollOpenOut collOut = null;
		try
		{
			collOut = (ServiceManager.getPushService( _ctx )).openCollection( collOpenArg );
			return( new VCollectionImpl(_ctx, this, collOut._collHandle, collAlias) );
		}
		catch( ServerException se )
		{
			int errorCode = se.getCode();
			// -33 and 10 mean the collection is not available.
			if ( errorCode == -33 || errorCode == 10 )
			{
				throw new VCollectionNotAvailableException(errorCode, se.getMessage());
			}
			else
			{
				switch( errorCode )
				{
					case K2ServerError.INDEX_NOT_FOUND: throw new IndexNotFoundException( errorCode, se.getMessage() );
					// The workspace is invalidated before throwing, so later calls fail locally
					// through isClosed() instead of resending the stale handle.
					case K2ServerError.BAD_HANDLE: invalidate();
					            throw new OrganizeRuntimeException( errorCode, se.getMessage() );
					default:    throw new WorkSpaceException(         errorCode, se.getMessage() );
				}
			}
		}
	}


    /**
     * This opens a {@link com.seltenix.parametric.entity.PI index}.
     * @param indexAlias the index alias
     * @return handle to the opened index
     */
    public PI openPI(String indexAlias)
    throws RemoteException, IndexNotFoundException, PIException, WorkSpaceException
    {
		// This fails locally with the same code -5014, but as a checked WorkSpaceException and
		// without calling invalidate().
		if(isClosed())
			throw new WorkSpaceException(K2ServerError.BAD_HANDLE, "Workspace: is closed or invalid.");

		K2ODKPIOpenArg piArg = new K2ODKPIOpenArg();
		piArg._piAlias = indexAlias;
		piArg._wsHandle = _handle;

		K2ODKPIOpenOut piOut = null;
		try
		{
			piOut = (ServiceManager.getODKAdminService(_ctx)).openPI(piArg);
			PIImpl piInfo = new PIImpl(_ctx, indexAlias, piOut._piHandle);
			piInfo.setWorkSpace( this );
			return piInfo;
		}
		catch(ServerException se)
		{
			int errorCode = se.getCode();
			switch(errorCode)
			{
				case K2ServerError.INDEX_NOT_FOUND:
					throw new IndexNotFoundException(errorCode, se.getMessage());
				case K2ServerError.BAD_HANDLE:
					invalidate();
					throw new OrganizeRuntimeException( errorCode, se.getMessage() );
				default:
					throw new WorkSpaceException(errorCode, se.getMessage());
			}
		}
    }

    
	/**
	 * This redefines a {@link com.seltenix.parametric.entity.PI index}.
	 * @param indexAlias the index alias
	 * @param skeletonFile skeleton for redefining an index
     */
	public void redefinePI(String indexAlias, File skeletonFile)
	throws RemoteException, IndexNotFoundException, PIIndexException, WorkSpaceException
	{
		// The null check comes before isClosed(), so a null file fails with -14 even on a closed
		// workspace.
		if(skeletonFile==null)
			throw new WorkSpaceException(-14,"Null outline specified for redefining a PI.");
		if(isClosed())
			throw new WorkSpaceException(K2ServerError.BAD_HANDLE, "Workspace: is closed or invalid.");

		K2ODKPIOpenArg piArg = new K2ODKPIOpenArg();
		piArg._piAlias = indexAlias;
		piArg._wsHandle = _handle;
		// This is the same request that openPI sends, with the outline file added.
		piArg._outline = skeletonFile;

		K2ODKPIOpenOut piOut = null;
		K2PIGetInfoArg piGetInfoArg = new K2PIGetInfoArg();
		try
		{
			piOut = (ServiceManager.getODKAdminService(_ctx)).openPI(piArg);
			PIImpl piInfo = new PIImpl(_ctx, indexAlias, piOut._piHandle);
			piInfo.setWorkSpace( this );
			// The PI is closed at once and nothing is returned; callers use openPI to work with
			// the redefined index.
			piInfo.close();
		}
		catch(PIException e)
		{
			// The new exception has only a fixed message; the PIException's details are not
			// carried over.
			throw new PIIndexException("PI not able to close after redefining.");
		}
		catch(ServerException se)
		{
			int errorCode = se.getCode();
			switch(errorCode)
			{
				case K2ServerError.INDEX_NOT_FOUND:
					throw new IndexNotFoundException(errorCode, se.getMessage());
				case K2ServerError.BAD_HANDLE: invalidate();
					throw new OrganizeRuntimeException( errorCode, se.getMessage() );
				default:
					throw new WorkSpaceException(errorCode, se.getMessage());
			}
		}
	}    

	/**
	 * This opens a {@link com.seltenix.organize.topicset.Topicset predefined topicset}.
	 * @param tpsetAlias the topicset alias
	 * @return handle to the opened topicset
	 */
	public Topicset openTopicset( String tpsetAlias )
		throws RemoteException, IndexNotFoundException, WorkSpaceException
	{
		if( isClosed() )
		{
			throw new WorkSpaceException(K2ServerError.BAD_HANDLE, "Workspace: " + _handle + " closed." );
		}

		K2ODKTpsetOpenArg tpsetArg = new K2ODKTpsetOpenArg();
		tpsetArg._alias    = tpsetAlias;
		tpsetArg._wsHandle = _handle;

		K2ODKTpsetOpenOut tpsetOut = null;
		try
		{
			tpsetOut = (ServiceManager.getODKABCService(_ctx)).openTpset( tpsetArg );
			return( new DefaultTopicsetImpl(_ctx, tpsetAlias, tpsetOut._tpsetHandle, this) );
		}
		catch( ServerException se )
		{
			int errorCode = se.getCode();
			switch( errorCode )
			{
				case K2ServerError.INDEX_NOT_FOUND: throw new IndexNotFoundException( errorCode, se.getMessage() );
				case K2ServerError.BAD_HANDLE: invalidate();
		                    throw new OrganizeRuntimeException( errorCode, se.getMessage() );
                default:    throw new WorkSpaceException(        errorCode, se.getMessage() );
            }
            
		}
	}


	/**
	 * This stops a running task in the workspace.
	 * @param task Info about the task to be stopped
	 */
	private void stopTask( Task task )
		throws RemoteException, OrganizeException
	{

	}

	
	/**
	 * This stops all running tasks in the workspace.
	 */
	private void stopAllTasks()
		throws RemoteException, OrganizeException
	{

	}

	
	/**
	 * This retrieves running tasks in the workspace.
	 * @return Info about the tasks active in this workspace.
	 */
	private Task [] getTasks()
		throws RemoteException, OrganizeException
	{
		return( null );
	}

	/**
	 * This closes the workspace in which this method is invoked.
	 */
	public void close()
		throws RemoteException, WorkSpaceBusyException, WorkSpaceException
	{
		// A second close does nothing, which also lets finalize() run after an explicit close.
		if(isClosed())
			return;  // Cant close an already closed workspace or an invalid workspace.
		K2ODKWSCloseArg closeArg = new K2ODKWSCloseArg();
		closeArg._wsHandle = _handle;
		try
		{
			(ServiceManager.getODKAdminService(_ctx)).closeWorkspace(closeArg);
			// The handle is cleared only after the server accepts the close, so a workspace
			// reported busy (-5128) stays open and can be closed again.
			invalidate();
		}
		catch(ServerException se)
		{
			int errorCode = se.getCode();
			if (errorCode == K2ServerError.WS_BUSY)
				throw new WorkSpaceBusyException( errorCode, se.getMessage() );
			else if (errorCode == K2ServerError.BAD_HANDLE)
			{
				invalidate();
				throw new OrganizeRuntimeException( errorCode, se.getMessage() );
			}
            throw new WorkSpaceException( errorCode, se.getMessage() );
		}
	}


	/**
	 * This retrieves the workspace (application) data.
	 */
    public WorkSpaceAppData retrieveWorkSpaceAppData()
		throws RemoteException, WorkSpaceException
    {
		if(isClosed())
			throw new WorkSpaceException(K2ServerError.BAD_HANDLE, "Workspace: is closed or invalid.");

		K2ODKWSGetInfoArg wsGetInfoArg = new K2ODKWSGetInfoArg();
		wsGetInfoArg._handle = _handle;
		try
		{
			// The server's property data is returned as is.
			return( (ServiceManager.getODKAdminService(_ctx)).workspaceGetInfo( wsGetInfoArg )._prop );
		}
		catch( ServerException se )
		{
			int errorCode = se.getCode();
			if (errorCode == K2ServerError.BAD_HANDLE)
			{
				invalidate();
				throw new OrganizeRuntimeException( errorCode, se.getMessage() );
			}
            throw new WorkSpaceException( errorCode, se.getMessage() );
		}
    }


	/**
	 * This updates the workspace (application) data.
	 */
    public void commitWorkSpaceAppData(WorkSpaceAppData wsAppData, boolean replaceAll)
		throws RemoteException, WorkSpaceException
    {
		 if(isClosed())
			throw new WorkSpaceException(K2ServerError.BAD_HANDLE, "Workspace: is closed or invalid.");

		K2ODKWSSetInfoArg wsSetInfoArg = new K2ODKWSSetInfoArg();
		wsSetInfoArg._prop = wsAppData;
		wsSetInfoArg._replaceAll = replaceAll;
		wsSetInfoArg._wsHandle = _handle;
		try
		{
			(ServiceManager.getODKAdminService(_ctx)).workspaceSetInfo(wsSetInfoArg);
		}
		catch(ServerException se)
		{
			int errorCode = se.getCode();
			if(errorCode == K2ServerError.BAD_HANDLE)
			{
				 invalidate();
				 throw new OrganizeRuntimeException( errorCode, se.getMessage() );
   			}
   			throw new WorkSpaceException(errorCode, se.getMessage());
		}
    }
    

	/**
	 * This constructs a VQL Tree from a query.
	 * @param query the query to parse
	 * @param topicsets topicsets to use
	 * @param expandTopics Should topics be expanded
	 * @return The root node of the VQL tree
	 */
	public VQLTreeNode constructVQLTree( Query query, String[] topicsets, boolean expandTopics )
		throws RemoteException, VQLTreeException
	{
		VQLTreeNode treeRoot = null;
		try
		{
			ODKABCService odkService = ServiceManager.getODKABCService(_ctx);
			K2ODKVQLTreeFromQueryArg treeFromQueryArg = new K2ODKVQLTreeFromQueryArg();
			// A null query sends a null parser and null text instead of failing here.
			treeFromQueryArg._queryParser = query == null ? null : query.getParserString();
			treeFromQueryArg._queryText   = query == null ? null : query.toString();
			treeFromQueryArg._tpsets      = topicsets;
			// Unlike openPI, this method does not check isClosed(), so a closed workspace sends a
			// null handle.
			treeFromQueryArg._wsHandle    = _handle;
			treeFromQueryArg._expandtopics= expandTopics;
			K2ODKVQLTreeFromQueryOut treeFromQueryOut = odkService.VQLTreeFromQuery( treeFromQueryArg );
			// A nonzero _parsingCode means the call succeeded but the parse failed; it is raised
			// with the server's diagnostic messages.
			if(treeFromQueryOut._parsingCode != 0)
			{
				int errorCode = treeFromQueryOut._parsingCode;
				throw new VQLTreeException(K2ServerError.toString( (short)errorCode ), errorCode, treeFromQueryOut._diagMsgs);
			}
			treeRoot = treeFromQueryOut._root;
		}
		catch(ServerException se)
		{
			int errorCode = se.getCode();
			if(errorCode == K2ServerError.BAD_HANDLE)
			{
				invalidate();
				throw new OrganizeRuntimeException( errorCode, se.getMessage() );
			}
			else
				throw new VQLTreeException(se.getMessage(), errorCode, null);
		}
		return treeRoot;
	}


    /**
     * Closes the WorkSpace when it is finalized.
     */
    protected void finalize()
    {
        // Exceptions are swallowed because finalize must not throw; a closed or deserialized copy
        // returns at once from close() without contacting the server.
        try { close(); } catch( Exception e ) { }
    }
}
