/*
 * Tests VIndexableDocument's fields, zones, content list and text form, and that
 * VCollectionIndexingStatus returns the very arrays and source it was given. Fields keep one value
 * per name and zones keep a list of values. The text form lists the fields, then the zones, then
 * numbered content entries.
 */
package com.seltenix.coll;

import static org.junit.Assert.*;

import com.seltenix.coll.event.VCollectionIndexingStatus;

import java.io.File;
import java.util.Collections;

import org.junit.Test;

public class VIndexableDocumentTest
{
	@Test
	public void fieldsZonesAndContent()
	{
		VIndexableDocument doc = new VIndexableDocument( "doc-1" );
		doc.setFieldValue( "title", "Apples" );
		// A second value for the same field replaces the first.
		doc.setFieldValue( "title", "Pears" );
		assertEquals( "Pears", doc.getFieldValue( "title" ) );
		assertEquals( Collections.singletonList( "title" ), Collections.list( doc.getFieldNames() ) );
		assertEquals( "Pears", doc.removeField( "title" ) );
		assertNull( doc.removeField( "title" ) );

		doc.addZoneValue( "body", "a" );
		doc.addZoneValue( "body", "b" );
		assertArrayEquals( new String[]{ "a", "b" }, doc.getZoneValues( "body" ) );
		// addZoneValues replaces the list instead of appending, so a and b are gone and only c is
		// left.
		doc.addZoneValues( "body", new String[]{ "c" } );
		assertArrayEquals( new String[]{ "c" }, doc.getZoneValues( "body" ) );
		assertEquals( Collections.singletonList( "body" ), Collections.list( doc.getZoneNames() ) );
		assertArrayEquals( new String[]{ "c" }, doc.removeZone( "body" ) );
		assertNull( doc.getZoneValues( "body" ) );
		assertNull( doc.removeZone( "body" ) );

		doc.setFieldValue( "k", "v" );
		doc.addZoneValue( "z", "x" );
		// A file that does not exist is still listed, with 0 bytes.
		doc.addContentFile( new File( "no-such-file" ) );
		// A null file takes index 1 but prints no line, so the binary data that follows is entry
		// 2.
		doc.addContentFile( null );
		doc.addContentData( new byte[3] );
		doc.addContentPath( "file:/tmp/a.txt" );
		String text = doc.toString();
		assertTrue( text, text.startsWith( "Meta Field: \n{k=v}\nMeta Zone: \n{z=[x]}\nData: \n0: (file) - " ) );
		assertTrue( text, text.contains( "no-such-file (0 bytes).\n" ) );
		assertFalse( text, text.contains( "1: " ) );
		assertTrue( text, text.endsWith( "2: (binary) - 3 bytes.\n3: (path) - file:/tmp/a.txt\n" ) );
		assertEquals( "doc-1", doc.getDocKey() );
	}

	@Test
	public void indexingStatusHandsBackItsData()
	{
		VCollectionIndexingStatus status = new VCollectionIndexingStatus( this );
		assertNull( status.getUpdatedDocs() );
		String[] diags = { "d" }, inserted = { "i" }, replaced = { "r" }, deleted = { "x" };
		VInvalidDocumentKeyException[] ex = { new VInvalidDocumentKeyException() };
		// The arguments run messages, exceptions, inserted, replaced and deleted, and replaced
		// comes back from getUpdatedDocs.
		status.setStatusData( diags, ex, inserted, replaced, deleted );
		assertSame( this, status.getSource() );
		// assertSame shows the getters return the arrays passed in, not copies.
		assertSame( diags, status.getDiagMsgs() );
		assertSame( ex, status.getExceptions() );
		assertSame( inserted, status.getInsertedDocs() );
		assertSame( replaced, status.getUpdatedDocs() );
		assertSame( deleted, status.getDeletedDocs() );
	}
}
