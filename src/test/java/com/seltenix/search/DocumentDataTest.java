/*
 * Checks in-memory value classes with no server involved: how DocumentImpl stores fields, and the
 * string forms of the VQL modifier, operator and node data classes.
 */
package com.seltenix.search;

import static org.junit.Assert.*;

import com.seltenix.search.coll.impl.DocumentImpl;
import com.seltenix.search.document.AttributeField;
import com.seltenix.search.document.Field;
import com.seltenix.search.document.impl.FieldData;
import com.seltenix.search.query.VQLNodeData;
import com.seltenix.search.query.VQLTreeNodeModifier;
import com.seltenix.search.query.VQLTreeNodeOperator;

import org.junit.Test;

public class DocumentDataTest
{
	@Test
	public void documentHoldsFieldsOfOneRow()
	{
		DocumentImpl doc = new DocumentImpl();
		// getDocKey reads the k2dockey field. A repeated name keeps only its last value, and a
		// null value leaves a null entry in getFields rather than being dropped.
		doc.addField( "k2dockey", "a.txt" );
		doc.addField( "title", "First" );
		doc.addField( "title", "Second" );
		doc.addField( "author", null );
		assertEquals( "a.txt", doc.getDocKey() );
		assertEquals( "Second", doc.getField( "title" ).getValue() );
		assertArrayEquals( new String[]{ "Second" }, ((AttributeField)doc.getField( "title" )).getValues() );
		assertNull( doc.getField( "author" ) );
		Field[] fields = doc.getFields( "author" );
		assertEquals( 1, fields.length );
		assertNull( fields[0] );
		assertNull( new DocumentImpl().getDocKey() );
		// A FieldData that was never given a value reports one null value, not an empty array.
		assertArrayEquals( new String[]{ null }, new FieldData().getValues() );
	}

	@Test
	public void vqlStrings()
	{
		VQLTreeNodeModifier modifier = new VQLTreeNodeModifier( "CASE" );
		// A modifier prints as <NAME> or <NAME/arg>, and the type set here does not appear.
		modifier.setModifierType( "t" );
		assertEquals( "<CASE>", modifier.toString() );
		modifier.setModifierArg( "2" );
		assertEquals( "<CASE/2>", modifier.toString() );

		VQLTreeNodeOperator operator = new VQLTreeNodeOperator( "NEAR" );
		// An operator always prints its argument, 0 by default, and adds the type after a second
		// slash once one is set.
		assertEquals( "<NEAR/0>", operator.toString() );
		operator.setOperatorArg( 2 );
		operator.setOperatorType( "t" );
		assertEquals( "<NEAR/2/t>", operator.toString() );

		VQLNodeData data = new VQLNodeData();
		// Node data prints its plain node expression, null until set, and toString ignores the
		// recursive expression.
		assertNull( data.toString() );
		data.setNodeExpression( "apple <AND> pear" );
		data.setNodeExpressionRecursive( "apple <AND> (pear <OR> quince)" );
		assertEquals( "apple <AND> pear", data.toString() );
	}
}
