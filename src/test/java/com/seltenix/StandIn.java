package com.seltenix;

import com.seltenix.rpc.RemoteContext;

import java.io.File;
import java.io.IOException;

import org.junit.rules.ExternalResource;

import stub.IndexServer;

/**
 * Runs the stand-in index server on a free port, with the sample data, around each test.
 */
public class StandIn extends ExternalResource
{
	private IndexServer _server;

	protected void before() throws IOException
	{
		_server = new IndexServer( 0, new File( "stubs/data" ) );
		_server.start();
	}

	protected void after()
	{
		try
		{
			_server.close();
		}
		catch( IOException e )
		{
		}
	}

	/**
	 * Points the context at the stand-in and logs in as admin.
	 */
	public <T extends RemoteContext> T login( T ctx ) throws IOException
	{
		ctx.setServerSpec( "127.0.0.1", _server.getPort() );
		ctx.login( "admin", "secret" );
		return ctx;
	}
}
