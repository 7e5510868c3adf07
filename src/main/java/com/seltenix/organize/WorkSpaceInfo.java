package com.seltenix.organize;

import java.io.Serializable;

/**
 * The name, owner and locale of one workspace on a server.
 */
public class WorkSpaceInfo implements Serializable
{
	private String _name;
	private String _owner;
	private String _locale;

	public WorkSpaceInfo( String name, String owner, String locale )
	{
		_name   = name;
		_owner  = owner;
		_locale = locale;
	}

	public String getName()
	{
		return( _name );
	}

	public String getOwner()
	{
		return( _owner );
	}

	public String getLocale()
	{
		return( _locale );
	}
}
