/*
 * Runs collection searches through a logged-in context. A helper builds a CollectionSearcher over
 * named collections that requests the title and date fields. The tests check hit and processed
 * counts, paging with fetch, sort and maximum-document settings, searching a collection opened
 * inside a workspace, and the errors for unknown collections and PIs.
 */
package com.seltenix.search;

import static org.junit.Assert.*;

import com.seltenix.StandIn;
import com.seltenix.organize.OrganizerContext;
import com.seltenix.organize.WorkSpace;
import com.seltenix.parametric.PIException;
import com.seltenix.search.coll.CollectionSearchHome;
import com.seltenix.search.coll.CollectionSearcher;
import com.seltenix.search.document.AbstractDocument;
import com.seltenix.search.query.Query;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

public class CollectionSearchTest
{
	@Rule
	public StandIn standIn = new StandIn();

	private K2ServerContext ctx;

	@Before
	public void login() throws Exception
	{
		ctx = standIn.login( new K2ServerContext() );
	}

	/**
	 * Opens each named collection through the context and adds it to one search home. Only title
	 * and date are requested: rows still hold a score, but author, which was not requested, comes
	 * back null.
	 */
	private CollectionSearcher searcher( String... collections )
	{
		CollectionSearchHome home = new CollectionSearchHome( ctx );
		for( String name : collections )
			home.addCollection( ctx.openCollection( name ) );
		CollectionSearcher searcher = (CollectionSearcher)home.getDocumentSearcher();
		searcher.setFields( new String[]{ "title", "date" } );
		return searcher;
	}

	/**
	 * Joins the document keys with commas, so one string comparison checks both membership and
	 * order.
	 */
	private static String keys( AbstractDocument[] docs )
	{
		StringBuilder sb = new StringBuilder();
		for( AbstractDocument doc : docs )
			sb.append( sb.length() > 0 ? "," : "" ).append( doc.getDocKey() );
		return sb.toString();
	}

	@Test
	public void searchCountsAndPagesOfRequestedFields() throws Exception
	{
		CollectionSearcher searcher = searcher( "news", "recipes" );
		searcher.addQueryLogEntry( "client", "test" );
		VResultSet results = searcher.search( new Query( "apple" ) );
		// Of the five documents read across both collections, three match.
		assertEquals( 3, results.getNumHits() );
		assertEquals( 5, results.getNumProcessed() );

		AbstractDocument[] docs = results.fetch( 0, 10 );
		assertEquals( "apple-harvest.txt,apple-pie.txt,pear-prices.txt", keys( docs ) );
		assertEquals( "Apple harvest starts early", docs[0].getField( "title" ).getValue() );
		assertEquals( "4", docs[0].getField( "score" ).getValue() );
		assertNull( docs[1].getField( "date" ) );
		assertNull( docs[0].getField( "author" ) );

		// fetch takes a start and a count: start 1 with count 1 gives the second hit, and a start
		// past the last hit gives an empty array, not an error.
		assertEquals( "apple-pie.txt", keys( results.fetch( 1, 1 ) ) );
		assertEquals( 0, results.fetch( 5, 2 ).length );
	}

	@Test
	public void everyWordMustMatchAndSettingsApply() throws Exception
	{
		CollectionSearcher searcher = searcher( "news" );
		// Every query word must occur, and case is ignored: only pear-prices holds both apple and
		// pear.
		assertEquals( "pear-prices.txt", keys( searcher.search( new Query( "Apple pear" ) ).fetch( 0, 10 ) ) );

		// A sort spec is a field name, optionally followed by desc. By date desc storm-damage
		// comes first, and by plain date the order flips.
		searcher.setSortSpec( "date desc" );
		assertEquals( "date desc", searcher.getSortSpec() );
		assertEquals( "storm-damage.txt,pear-prices.txt", keys( searcher.search( new Query( "pear" ) ).fetch( 0, 10 ) ) );
		searcher.setSortSpec( "date" );
		assertEquals( "pear-prices.txt,storm-damage.txt", keys( searcher.search( new Query( "pear" ) ).fetch( 0, 10 ) ) );

		// The cap applies to the result itself and not only to a page, so the hit count drops to 1
		// too.
		searcher.setMaxDoc( 1 );
		assertEquals( 1, searcher.getMaxDoc() );
		VResultSet results = searcher.search( new Query( "pear" ) );
		assertEquals( 1, results.getNumHits() );
		assertEquals( 1, results.fetch( 0, 10 ).length );
	}

	@Test
	public void searchCollectionOpenedInWorkspace() throws Exception
	{
		// Here the home is built on an organizer context, and the collection is opened inside a
		// workspace rather than on the server context.
		OrganizerContext organizer = standIn.login( new OrganizerContext() );
		WorkSpace ws = organizer.createWorkSpace( "kitchen" );
		CollectionSearchHome home = new CollectionSearchHome( organizer );
		home.addCollection( ws.openCollection( "recipes" ) );
		VResultSet results = home.getDocumentSearcher().search( new Query( "bake" ) );
		assertEquals( 2, results.getNumHits() );
		assertEquals( "apple-pie.txt,pear-tart.txt", keys( results.fetch( 0, 10 ) ) );
	}

	@Test(expected = SearchException.class)
	public void unknownCollectionIsASearchException() throws Exception
	{
		// One unknown name among valid ones makes the search fail with SearchException.
		searcher( "news", "nothing" ).search( new Query( "apple" ) );
	}

	@Test
	public void piOpenedByName() throws Exception
	{
		ctx.openPI( "products" ).close();
		try
		{
			ctx.openPI( "nothing" ).close();
			fail( "unknown PI closed" );
		}
		catch( PIException expected )
		{
		}
	}
}
