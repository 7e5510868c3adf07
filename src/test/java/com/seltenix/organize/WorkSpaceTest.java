/*
 * Checks workspace handling through a context logged in before each test: creating, opening,
 * closing and deleting workspaces, the error code each refusal carries, VQL tree parsing, PI
 * redefinition, application data commits, and server information with owner changes. Most tests
 * create a workspace named "team" and leave it open. A repeated create is refused (see
 * createOpenAndDeleteErrors), so these tests only pass if every test starts with no workspaces.
 */
package com.seltenix.organize;

import static org.junit.Assert.*;

import com.seltenix.StandIn;
import com.seltenix.parametric.entity.PI;
import com.seltenix.search.query.Query;
import com.seltenix.search.query.VQLTreeException;
import com.seltenix.search.query.VQLTreeNode;

import java.io.File;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

public class WorkSpaceTest
{
	/**
	 * The rule wraps each test, and its login method returns the logged-in context that the tests
	 * work with.
	 */
	@Rule
	public StandIn standIn = new StandIn();

	/**
	 * Set again by login() before every test, so no test uses another test's session.
	 */
	private K2IndexerContext ctx;

	@Before
	public void login() throws Exception
	{
		ctx = standIn.login( new OrganizerContext() );
	}

	@Test
	public void workspaceLifecycle() throws Exception
	{
		// The locale passed to the three-argument create is the one getLocale reports.
		WorkSpace ws = ctx.createWorkSpace( "team", "german", true );
		assertEquals( "german", ws.getLocale() );
		assertNotNull( ws.openCollection( "news" ) );
		PI pi = ws.openPI( "products" );
		pi.close();
		assertNotNull( ws.openTopicset( "fruit" ) );

		// Three words joined by the same <OR> give one OR node with three word children rather
		// than a nested chain, so child 1 is the second word, pear, and toString returns the query
		// text unchanged.
		VQLTreeNode root = ws.constructVQLTree( new Query( "apple <OR> pear <OR> plum" ), null, false );
		assertEquals( "apple <OR> pear <OR> plum", root.toString() );
		assertEquals( "OR", root.getNodeData().getOperator().getName() );
		assertEquals( 3, root.getChildCount() );
		assertEquals( "pear", ((VQLTreeNode)root.getChildAt( 1 )).getNodeData().getEvidence() );

		ws.close();
		assertTrue( ws.isClosed() );
		// A second close on a workspace that is already closed must not throw.
		ws.close();
		// Deletion works here only because ws was closed first; after it, the server lists no
		// workspace names at all.
		ctx.deleteWorkSpace( "team" );
		assertEquals( 0, ctx.getServerInfo( false ).getWorkSpaceNames().length );
	}

	@Test
	public void vqlTreeNestsMixedOperatorsAndReportsMalformedQueries() throws Exception
	{
		WorkSpace ws = ctx.createWorkSpace( "team" );
		// The two words with no operator between them are joined by AND, and <NEAR/2> then joins
		// that AND node with juice, so the root is NEAR with argument 2 and its first child is the
		// AND node, printed in parentheses.
		VQLTreeNode root = ws.constructVQLTree( new Query( "apple pear <NEAR/2> juice" ), null, false );
		assertEquals( "(apple <AND> pear) <NEAR/2> juice", root.toString() );
		assertEquals( 2, root.getNodeData().getOperator().getOperatorArg() );
		assertEquals( "AND", ((VQLTreeNode)root.getFirstChild()).getNodeData().getName() );
		try
		{
			// A query that starts and ends with an operator fails with two diagnostics, and the
			// first one names the leading <AND>.
			ws.constructVQLTree( new Query( "<AND> apple <OR>" ), null, false );
			fail( "malformed query parsed" );
		}
		catch( VQLTreeException e )
		{
			assertEquals( -7010, e.getErrorCode() );
			assertEquals( "Query syntax error.", e.getMessage() );
			assertEquals( 2, e.getDiagMessages().length );
			assertTrue( e.getDiagMessages()[0], e.getDiagMessages()[0].contains( "<AND>" ) );
		}
	}

	@Test
	public void createOpenAndDeleteErrors() throws Exception
	{
		// ws stays open for the whole test, so the create, open and delete below all meet a
		// workspace that exists and is open.
		WorkSpace ws = ctx.createWorkSpace( "team" );
		try
		{
			ctx.createWorkSpace( "team" );
			fail( "created twice" );
		}
		catch( WorkSpaceExistsException e )
		{
			assertEquals( -5146, e.getErrorCode() );
		}
		try
		{
			ctx.openWorkSpace( "team" );
			fail( "opened while busy" );
		}
		catch( WorkSpaceBusyException e )
		{
			assertEquals( -5128, e.getErrorCode() );
		}
		try
		{
			// Deletion is refused with the same busy exception as the open, because ws was never
			// closed.
			ctx.deleteWorkSpace( "team" );
			fail( "deleted while open" );
		}
		catch( WorkSpaceBusyException expected )
		{
		}
		try
		{
			// An unknown name gives a not-found exception for both open and delete, a different
			// case from busy.
			ctx.openWorkSpace( "nowhere" );
			fail( "opened an unknown workspace" );
		}
		catch( WorkSpaceNotFoundException e )
		{
			assertEquals( -5121, e.getErrorCode() );
		}
		try
		{
			ctx.deleteWorkSpace( "nowhere" );
			fail( "deleted an unknown workspace" );
		}
		catch( WorkSpaceNotFoundException expected )
		{
		}
	}

	@Test
	public void takenOverWorkspaceIsClosedByTheServersReply() throws Exception
	{
		WorkSpace first = ctx.createWorkSpace( "team" );
		// This four-argument open succeeds where the plain open in createOpenAndDeleteErrors was
		// refused as busy, and it takes the workspace away from first.
		WorkSpace second = ctx.openWorkSpace( "team", null, false, true );
		// first is not told at once: it still reports open until its next call reaches the server.
		assertFalse( first.isClosed() );
		try
		{
			// The reply to the stale handle raises the runtime exception and, as the next
			// assertion shows, also marks first as closed.
			first.openCollection( "news" );
			fail( "stale handle accepted" );
		}
		catch( OrganizeRuntimeException e )
		{
			assertEquals( -5014, e.getErrorCode() );
		}
		assertTrue( first.isClosed() );
		try
		{
			// Once first is closed, further use fails as a WorkSpaceException with the same code.
			first.openPI( "products" );
			fail( "closed workspace used" );
		}
		catch( WorkSpaceException e )
		{
			assertEquals( -5014, e.getErrorCode() );
		}
		assertNotNull( second.openCollection( "recipes" ) );
	}

	@Test
	public void unknownIndexesAndNullOutline() throws Exception
	{
		WorkSpace ws = ctx.createWorkSpace( "team" );
		// Each of the three open methods is tried with an unknown name, and each must raise
		// IndexNotFoundException with the same code.
		for( String kind : new String[]{ "collection", "pi", "topicset" } )
		{
			try
			{
				if( kind.equals( "collection" ) ) ws.openCollection( "nothing" );
				if( kind.equals( "pi" ) ) ws.openPI( "nothing" );
				if( kind.equals( "topicset" ) ) ws.openTopicset( "nothing" );
				fail( "opened an unknown " + kind );
			}
			catch( IndexNotFoundException e )
			{
				assertEquals( -6064, e.getErrorCode() );
			}
		}
		ws.close();
		try
		{
			// The workspace is closed and the outline is null, yet the failure carries -14 and not
			// the -5014 that closed workspaces give in
			// takenOverWorkspaceIsClosedByTheServersReply.
			ws.redefinePI( "products", null );
			fail( "null outline accepted" );
		}
		catch( WorkSpaceException e )
		{
			assertEquals( -14, e.getErrorCode() );
		}
	}

	@Test
	public void redefinePISendsTheOutline() throws Exception
	{
		WorkSpace ws = ctx.createWorkSpace( "team" );
		// An empty temporary file is enough as an outline, and it is removed when the JVM exits.
		File outline = File.createTempFile( "outline", ".xml" );
		outline.deleteOnExit();
		ws.redefinePI( "products", outline );
		try
		{
			ws.redefinePI( "nothing", outline );
			fail( "unknown PI redefined" );
		}
		catch( IndexNotFoundException expected )
		{
		}
	}

	@Test
	public void appDataReplacedOrMerged() throws Exception
	{
		WorkSpace ws = ctx.createWorkSpace( "team" );
		WorkSpaceAppData data = new WorkSpaceAppData();
		data.setProperty( "a", "1" );
		data.setProperty( "b", "2" );
		ws.commitWorkSpaceAppData( data, true );
		WorkSpaceAppData more = new WorkSpaceAppData();
		more.setProperty( "b", "3" );
		more.setProperty( "c", "4" );
		// The first commit, with true, sets {a=1, b=2}. This commit, with false, merges {b=3, c=4}
		// into it, which gives a, b and c with b overwritten: size 3, b is "3".
		ws.commitWorkSpaceAppData( more, false );
		WorkSpaceAppData merged = ws.retrieveWorkSpaceAppData();
		assertEquals( 3, merged.size() );
		assertEquals( "3", merged.getProperty( "b" ) );
		// Committing the same data with true drops a, so what is read back equals more exactly.
		ws.commitWorkSpaceAppData( more, true );
		assertEquals( more, ws.retrieveWorkSpaceAppData() );
	}

	@Test
	public void serverInfoAssignAndCancel() throws Exception
	{
		// team is closed at once while lab stays open, and that difference decides which assign
		// call below succeeds.
		ctx.createWorkSpace( "team" ).close();
		ctx.createWorkSpace( "lab", null, false );
		// Without full info the server still gives its settings and the workspace names, sorted
		// (lab before team, though team was created first), but getWorkSpaceInfo returns null.
		IndexServerInfo partial = ctx.getServerInfo( false );
		assertEquals( "standin", partial.getAlias() );
		assertEquals( 4, partial.getSynchronousThreadCount() );
		assertEquals( 2, partial.getASynchronousThreadCount() );
		assertEquals( Arrays.asList( "lab", "team" ), Arrays.asList( partial.getWorkSpaceNames() ) );
		assertNull( partial.getWorkSpaceInfo( "team" ) );

		// Assigning the closed team to guest succeeds, while the still open lab is refused with
		// the busy code.
		ctx.assignWorkspace( "team", "guest", false );
		try
		{
			ctx.assignWorkspace( "lab", "guest", false );
			fail( "open workspace given away" );
		}
		catch( WorkSpaceException e )
		{
			assertEquals( -5128, e.getErrorCode() );
		}
		// The full report holds each workspace's owner and locale; lab was created with a null
		// locale yet reports one.
		IndexServerInfo full = ctx.getServerInfo( true );
		assertEquals( "guest", full.getWorkSpaceInfo( "team" ).getOwner() );
		assertEquals( "admin", full.getWorkSpaceInfo( "lab" ).getOwner() );
		assertEquals( "englishx", full.getWorkSpaceInfo( "lab" ).getLocale() );

		// Cancelling needs only an existing workspace name, and an unknown name gives the
		// not-found code.
		ctx.cancelWorkspaceTask( "team" );
		try
		{
			ctx.cancelWorkspaceTask( "nowhere" );
			fail( "unknown workspace cancelled" );
		}
		catch( WorkSpaceException e )
		{
			assertEquals( -5121, e.getErrorCode() );
		}
		try
		{
			ctx.assignWorkspace( "nowhere", "guest", true );
			fail( "unknown workspace assigned" );
		}
		catch( WorkSpaceNotFoundException expected )
		{
		}
	}
}
