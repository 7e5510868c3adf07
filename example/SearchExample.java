/*
 * Runs a search on one collection of an index server and prints the first hits, then opens a
 * workspace, parses a query into a VQL tree and prints it, and removes the workspace. The two
 * halves use separate contexts with their own login and logout, so the search session has ended
 * before the workspace session starts.
 */
import com.seltenix.organize.OrganizerContext;
import com.seltenix.organize.WorkSpace;
import com.seltenix.search.K2ServerContext;
import com.seltenix.search.VResultSet;
import com.seltenix.search.coll.CollectionSearchHome;
import com.seltenix.search.coll.CollectionSearcher;
import com.seltenix.search.document.AbstractDocument;
import com.seltenix.search.query.Query;
import com.seltenix.search.query.VQLTreeNode;

import java.util.Enumeration;

/**
 * The README's example: searches the sample collection "news" of the index server at the given
 * host:port, prints the hits with their fields, then works in a new workspace.
 */
public class SearchExample
{
	public static void main( String[] args ) throws Exception
	{
		// The first argument is the host:port server spec; without one the example talks to a
		// server on the local loopback address.
		String server = args.length > 0 ? args[0] : "127.0.0.1:9300";

		K2ServerContext ctx = new K2ServerContext();
		ctx.setServerSpec( server );
		ctx.login( "admin", "secret" );
		CollectionSearchHome home = new CollectionSearchHome( ctx );
		home.addCollection( ctx.openCollection( "news" ) );
		// The searcher covers every collection added to the home; here that is only the one opened
		// just above.
		CollectionSearcher searcher = (CollectionSearcher)home.getDocumentSearcher();
		searcher.setFields( new String[]{ "title", "date" } );
		VResultSet results = searcher.search( new Query( "apple" ) );
		System.out.println( "apple: " + results.getNumHits() + " hits of " + results.getNumProcessed() + " documents" );
		// The loop below runs to docs.length, so a result with fewer documents than asked for
		// prints only those.
		AbstractDocument[] docs = results.fetch( 0, 10 );
		for( int i = 0; i < docs.length; i++ )
		{
			System.out.println( "  " + docs[i].getDocKey() + "  score " + docs[i].getField( "score" ).getValue()
				+ "  title \"" + docs[i].getField( "title" ).getValue() + "\"  date " + docs[i].getField( "date" ).getValue() );
		}
		// Logging out here ends the search session before the organizer logs in with its own
		// context.
		ctx.logout();

		OrganizerContext organizer = new OrganizerContext();
		organizer.setServerSpec( server );
		organizer.login( "admin", "secret" );
		// The workspace name is used again by deleteWorkSpace, so the two strings must match.
		WorkSpace ws = organizer.createWorkSpace( "example" );
		System.out.println( "workspace " + ws.getName() + " opened collection " + ws.openCollection( "recipes" ).getName() );
		VQLTreeNode root = ws.constructVQLTree( new Query( "apple pear <NEAR/2> juice" ), null, false );
		// Preorder visits each parent before its children, so the output reads as an outline of
		// the tree.
		for( Enumeration e = root.preorderEnumeration(); e.hasMoreElements(); )
		{
			VQLTreeNode node = (VQLTreeNode)e.nextElement();
			// The root has level 0, so it is indented two spaces and each deeper level two more;
			// String.repeat needs Java 11 or later.
			System.out.println( "  ".repeat( node.getLevel() + 1 ) + node.getNodeData().getName() + ": " + node );
		}
		// The workspace is closed before it is deleted; the delete request describes its target as
		// a workspace no one has open.
		ws.close();
		organizer.deleteWorkSpace( "example" );
		organizer.logout();
		System.out.println( "workspace closed and deleted" );
	}
}
