/*
 * Checks the RemoteContext login cycle: logging in, restoring a session from the string form of a
 * ticket, logging out, and how bad passwords, a missing server spec and a port with no listener
 * are reported. The last test checks that the settings decide equals and hashCode.
 */
package com.seltenix.rpc;

import static org.junit.Assert.*;

import com.seltenix.StandIn;

import java.io.IOException;
import java.net.ServerSocket;

import org.junit.Rule;
import org.junit.Test;

public class RemoteContextTest
{
	@Rule
	public StandIn standIn = new StandIn();

	@Test
	public void loginRestoreAndLogout() throws IOException
	{
		RemoteContext ctx = standIn.login( new RemoteContext() );
		Ticket ticket = ctx.getTicket();
		assertNotNull( ticket.toString() );

		// A new context pointed at the same server spec can log in with the ticket string alone,
		// and it then equals the original.
		RemoteContext restored = new RemoteContext();
		restored.setServerSpec( ctx.getServerSpec() );
		assertEquals( ticket.toString(), restored.login( ticket.toString() ).toString() );
		assertEquals( ctx, restored );

		// After logout the ticket is dead for every context: reusing it and a second logout both
		// raise SecurityException. A context with no server spec fails earlier, with IOException.
		restored.logout();
		try
		{
			new RemoteContext().login( ticket.toString() );
			fail( "no server spec" );
		}
		catch( IOException expected )
		{
		}
		try
		{
			restored.login( ticket.toString() );
			fail( "logged-out ticket accepted" );
		}
		catch( SecurityException expected )
		{
		}
		try
		{
			ctx.logout();
			fail( "second logout accepted" );
		}
		catch( SecurityException expected )
		{
		}
	}

	@Test
	public void loginWithPropertiesAndBadCredentials() throws IOException
	{
		RemoteContext ctx = standIn.login( new RemoteContext() );
		AuthenticationProperties props = new AuthenticationProperties();
		props.setProperty( "domain", "local" );
		assertNotNull( ctx.login( "guest", "guest", props ) );
		Ticket guest = ctx.getTicket();
		try
		{
			// A failed login leaves the earlier guest ticket in place as the same object.
			ctx.login( "guest", "wrong" );
			fail( "bad password accepted" );
		}
		catch( SecurityException expected )
		{
		}
		assertSame( guest, ctx.getTicket() );
	}

	@Test(expected = IOException.class)
	public void nothingListeningIsAnIOException() throws IOException
	{
		// Binding port 0 picks a free port, and closing the socket before the login leaves nothing
		// listening on it.
		int port;
		try( ServerSocket socket = new ServerSocket( 0 ) )
		{
			port = socket.getLocalPort();
		}
		RemoteContext ctx = new RemoteContext();
		ctx.setServerSpec( "127.0.0.1", port );
		ctx.login( "admin", "secret" );
	}

	@Test
	public void settingsMakeEqualityAndHashCode()
	{
		RemoteContext a = new RemoteContext(), b = new RemoteContext();
		for( RemoteContext ctx : new RemoteContext[]{ a, b } )
		{
			ctx.setServerSpec( "host", 80 );
			ctx.setCharSet( "UTF-8" );
			ctx.setTimeout( 30 );
		}
		assertEquals( "host:80", a.getServerSpec() );
		assertEquals( 30, a.getTimeout() );
		assertEquals( a, b );
		assertEquals( a.hashCode(), b.hashCode() );
		// null is read back as an empty string, and it makes b unequal to a.
		b.setEncryption( null );
		assertEquals( "", b.getEncryption() );
		assertNotEquals( a, b );
		assertNotEquals( a, "host:80" );
		assertEquals( 0, new RemoteContext().getTimeout() );
	}
}
