package com.seltenix.coll;

import com.seltenix.context.Context;
import com.seltenix.organize.WorkSpace;

import java.io.Serializable;

/**
 * A collection opened on a server, known by its alias. The workspace is null for a collection
 * named directly on the server.
 */
public abstract class VCollection implements Serializable
{
	private Context _ctx;
	private WorkSpace _ws;
	private String _handle;
	private String _alias;

	protected VCollection( Context ctx, WorkSpace ws, String collHandle, String collAlias )
	{
		_ctx    = ctx;
		_ws     = ws;
		_handle = collHandle;
		_alias  = collAlias;
	}

	/**
	 * @return the collection's alias
	 */
	public String getName()
	{
		return _alias;
	}
}
