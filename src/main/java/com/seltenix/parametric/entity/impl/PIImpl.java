/*
 * Client side of a parametric index opened on a server. It keeps the remote context and the handle
 * the server issued, and close sends that handle in a K2ODKPICloseArg through the ODK admin
 * service. A server error becomes a PIException that keeps only the server's message.
 */
package com.seltenix.parametric.entity.impl;

import com.seltenix.organize.WorkSpace;
import com.seltenix.organize.xmit.pi.K2ODKPICloseArg;
import com.seltenix.parametric.PIException;
import com.seltenix.parametric.entity.PI;
import com.seltenix.rpc.RemoteContext;
import com.seltenix.services.ServiceManager;
import com.seltenix.xmit.ServerException;

import java.rmi.RemoteException;

/**
 * A parametric index opened on a server, by a workspace or directly by name.
 */
public class PIImpl implements PI
{
	private RemoteContext _ctx;
	private String _alias;
	private String _handle;
	/**
	 * Stays null unless setWorkSpace is called; close does not use it.
	 */
	private WorkSpace _ws;

	public PIImpl( RemoteContext ctx, String alias, String handle )
	{
		_ctx    = ctx;
		_alias  = alias;
		_handle = handle;
	}

	/**
	 * Sets the workspace that opened this index.
	 */
	public void setWorkSpace( WorkSpace ws )
	{
		_ws = ws;
	}

	public void close() throws RemoteException, PIException
	{
		K2ODKPICloseArg closeArg = new K2ODKPICloseArg();
		closeArg._piHandle = _handle;
		try
		{
			(ServiceManager.getODKAdminService(_ctx)).closePI( closeArg );
		}
		catch( ServerException se )
		{
			// The server's error code is lost here; a RemoteException from the call passes through
			// unchanged.
			throw new PIException( se.getMessage() );
		}
	}
}
