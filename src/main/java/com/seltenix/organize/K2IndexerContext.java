package com.seltenix.organize;

import com.seltenix.organize.xmit.workspace.K2ODKServerGetInfoArg;
import com.seltenix.organize.xmit.workspace.K2ODKWSChangeOwnerArg;
import com.seltenix.organize.xmit.workspace.K2ODKWSDeleteArg;
import com.seltenix.organize.xmit.workspace.K2ODKWSOpenArg;
import com.seltenix.organize.xmit.workspace.K2ODKWSOpenOut;
import com.seltenix.organize.xmit.workspace.K2OdkCancelCallArg;
import com.seltenix.rpc.RemoteContext;
import com.seltenix.services.ServiceManager;
import com.seltenix.xmit.ServerException;
import com.seltenix.xmit.k2.K2ServerError;

import java.io.IOException;
import java.io.Serializable;
import java.rmi.RemoteException;

/**
 * This is the context for making the Index connection (K2IndexerContext), and the various
 * organizational interfaces.
 */
public class K2IndexerContext extends RemoteContext implements Serializable
{
	/**
	 * This creates a workspace on the server.
	 * @param ws WorkSpace alias
	 * @return A fully created and open workspace
	 */
	public WorkSpace createWorkSpace(
			String ws )
		throws IOException, WorkSpaceExistsException, WorkSpaceCreationException
	{
		// Uses a null locale and creates a workspace that is not shared.
		return( createWorkSpace(
				ws, null, false ));
	}

	/**
	 * This creates a workspace on the server
	 * @param ws Workspace alias
	 * @param shared True if the workpace should be shared across all users
	 * @param lc The locale to use for the workspace
	 * @return A fully created and open workspace
	 */
	public WorkSpace createWorkSpace(
			String ws,
			String lc,
			boolean shared )
		throws IOException, WorkSpaceExistsException, WorkSpaceCreationException
	{
		K2ODKWSOpenArg wsOpenArg = new K2ODKWSOpenArg();
		wsOpenArg._wsName = ws;
		// Create is allowed here; openWorkSpace sends false instead, so opening never creates a
		// workspace.
		wsOpenArg._createOK = true;
		wsOpenArg._shared = shared;
		wsOpenArg._locale = lc;

		K2ODKWSOpenOut wsOpenOut = null;
		try
		{
			wsOpenOut = (ServiceManager.getODKAdminService(this)).openWorkspace(wsOpenArg);
		}
		catch( ServerException se )
		{
			int errorCode = se.getCode();
			switch( errorCode )
			{
				// Only -5146 is reported as WorkSpaceExistsException; every other server error
				// becomes WorkSpaceCreationException, and the server code is kept in both cases.
				case K2ServerError.WS_EXISTS: throw new WorkSpaceExistsException(errorCode,  se.getMessage() );
            	default:    throw new WorkSpaceCreationException(errorCode, se.getMessage() );
            }
            
		}

		// The WorkSpace takes the handle and the locale that the server returns, not the lc that
		// was passed in.
		return( new WorkSpace( this, ws, wsOpenOut._wsHandle, wsOpenOut._locale ));
	}


	/**
	 * This opens a workspace at the server.
	 * @param ws Workspace alias
	 * @return A fully open workspace
	 */
	public WorkSpace openWorkSpace(
			String ws )
		throws IOException, WorkSpaceBusyException, WorkSpaceOpenException, WorkSpaceNotFoundException
	{
		// Uses a null locale, no sharing and no take-over.
		return( openWorkSpace(
				ws, null, false, false ));
	}


	/**
	 * This opens a workspace at the server.
	 * @param ws Workspace alias
	 * @param takeOver May the workspace be taken over if it is already in use
	 * @param shared True if the workpace should be shared across all users
	 * @param lc Locale for the workspace
	 * @return A fully open workspace
	 */
	public WorkSpace openWorkSpace(
			String ws,
			String lc,
			boolean shared,
			boolean takeOver )
		throws IOException, WorkSpaceBusyException, WorkSpaceOpenException, WorkSpaceNotFoundException
	{
		K2ODKWSOpenArg wsOpenArg = new K2ODKWSOpenArg();
		wsOpenArg._wsName = ws;
		wsOpenArg._createOK = false;
		wsOpenArg._shared = shared;
		wsOpenArg._takeOver = takeOver;
		wsOpenArg._locale = lc;

		K2ODKWSOpenOut wsOpenOut = null;
		try
		{
			wsOpenOut = (ServiceManager.getODKAdminService(this)).openWorkspace(wsOpenArg);
		}
		catch( ServerException se )
		{
			int errorCode = se.getCode();
			switch( errorCode )
			{
				// -5128 and -5121 map to WorkSpaceBusyException and WorkSpaceNotFoundException;
				// deleteWorkSpace maps these two codes the same way.
				case K2ServerError.WS_BUSY: throw new WorkSpaceBusyException(errorCode,  se.getMessage() );
				case K2ServerError.WS_NOT_FOUND: throw new WorkSpaceNotFoundException(errorCode,  se.getMessage() );
				default:    throw new WorkSpaceOpenException(        errorCode,  se.getMessage() );
            }
            
		}
		return( new WorkSpace( this, ws, wsOpenOut._wsHandle, wsOpenOut._locale ));
	}



	/**
	 * This deletes a closed workspace.
	 * @param ws WorkSpace alias of the workspace to delete
	 */
	public void deleteWorkSpace(
			String ws )
		throws IOException, WorkSpaceBusyException, WorkSpaceNotFoundException, WorkSpaceDeleteException
	{
		// Only the name is sent, not a handle, as in assignWorkspace and cancelWorkspaceTask.
		K2ODKWSDeleteArg wsDelArg = new K2ODKWSDeleteArg();
		wsDelArg._wsName = ws;
		try
		{
			(ServiceManager.getODKAdminService(this)).deleteWorkspace(wsDelArg);
		}
		catch( ServerException se )
		{
			int errorCode = se.getCode();
			switch( errorCode )
			{
				case K2ServerError.WS_BUSY: throw new WorkSpaceBusyException(errorCode,  se.getMessage() );
				case K2ServerError.WS_NOT_FOUND: throw new WorkSpaceNotFoundException(errorCode,  se.getMessage() );
				default:    throw new WorkSpaceDeleteException(errorCode,  se.getMessage() );
            }
            
		}
	}


	/**
	 * This changes the ownership of a workspace.
	 * @param ws WorkSpace alias
	 * @param ownerName The new owner name
	 * @param truncate passed to the server as the take-over flag
	 */
	public void assignWorkspace( String ws, String ownerName, boolean truncate )
		throws IOException, WorkSpaceNotFoundException, WorkSpaceAuthenticationException, WorkSpaceException
	{
		K2ODKWSChangeOwnerArg wsChangeOwnerArg = new K2ODKWSChangeOwnerArg();
		wsChangeOwnerArg._wsName = ws;
		wsChangeOwnerArg._takeOver = truncate;
		wsChangeOwnerArg._newOwner = ownerName;
		try
		{
			(ServiceManager.getODKAdminService(this)).assignWorkspace(wsChangeOwnerArg);
		}
		catch( ServerException se )
		{
        	int errorCode = se.getCode();
			switch( errorCode )
			{
				case K2ServerError.WS_NOT_FOUND: throw new WorkSpaceNotFoundException( errorCode,  se.getMessage() );
				// Only -5121 gets its own exception type; every other server error becomes a plain
				// WorkSpaceException.
				default:    throw new WorkSpaceException( se.getCode(),  se.getMessage() );
			}
		}
	}


    /**
     * This cancels a running operation in the given workspace.
     * @param ws WorkSpace alias
     */
	public void cancelWorkspaceTask(
			String ws )
		throws RemoteException, WorkSpaceException
	{
		K2OdkCancelCallArg cancelArg = new K2OdkCancelCallArg();
		cancelArg._wsName = ws;
		try
		{
			(ServiceManager.getODKAdminService(this)).cancelWorkSpace( cancelArg );
		}
		catch( ServerException se )
		{
			// Every server error becomes a WorkSpaceException that keeps the server code;
			// RemoteException passes through unchanged.
			throw new WorkSpaceException( se.getCode(), se.getMessage() );
		}
	}


	/**
	 * This gets information about engines and workspaces on the server side.
	 * @param full True if FULL information is needed.
	 * @return Part or full server information.
	 */
	public IndexServerInfo getServerInfo(
			boolean full )
		throws IOException, OrganizeException
	{
		K2ODKServerGetInfoArg getServerInfoArg = new K2ODKServerGetInfoArg();
		// The result is partial unless full is true.
		getServerInfoArg._showAll = full;
		try
		{
			return( (ServiceManager.getODKAdminService(this)).getODKServerInfo( getServerInfoArg ));
		}
		catch( ServerException se )
		{
			// A ServerException becomes an OrganizeException with the same code; an IOException
			// propagates unchanged.
			throw new OrganizeException( se.getCode(), se.getMessage() );
		}
	}
}
