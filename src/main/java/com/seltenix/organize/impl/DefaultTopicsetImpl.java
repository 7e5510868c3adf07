package com.seltenix.organize.impl;

import com.seltenix.context.Context;
import com.seltenix.organize.WorkSpace;
import com.seltenix.organize.topicset.Topicset;

/**
 * A topicset opened in a workspace, held by its handle.
 */
public class DefaultTopicsetImpl implements Topicset
{
	private Context _ctx;
	private String _alias;
	private String _handle;
	private WorkSpace _ws;

	public DefaultTopicsetImpl( Context ctx, String alias, String handle, WorkSpace ws )
	{
		_ctx    = ctx;
		_alias  = alias;
		_handle = handle;
		_ws     = ws;
	}
}
