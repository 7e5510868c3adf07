package com.seltenix.services;

import com.seltenix.context.Context;
import com.seltenix.rpc.RemoteContext;
import com.seltenix.services.push.PushService;
import com.seltenix.services.search.K2SearchService;

/**
 * Finds the services of a context's server through the context's service registry. The context
 * must be a RemoteContext.
 */
public class ServiceManager
{
	public static K2SearchService getK2SearchService( Context ctx )
	{
		return (K2SearchService)getService( ctx, K2SearchService.class );
	}

	public static ODKAdminService getODKAdminService( Context ctx )
	{
		return (ODKAdminService)getService( ctx, ODKAdminService.class );
	}

	public static ODKABCService getODKABCService( Context ctx )
	{
		return (ODKABCService)getService( ctx, ODKABCService.class );
	}

	public static PushService getPushService( Context ctx )
	{
		return (PushService)getService( ctx, PushService.class );
	}

	/**
	 * Synchronized because the registry is shared and holds the context of its last caller.
	 */
	private static synchronized Object getService( Context ctx, Class serviceType )
	{
		return ((RemoteContext)ctx).getServiceRegistry().getService( serviceType );
	}
}
