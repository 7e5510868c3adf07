package com.seltenix.search.coll.impl;

import com.seltenix.search.document.AbstractDocument;
import com.seltenix.search.document.Field;
import com.seltenix.search.document.impl.FieldData;

import java.util.Hashtable;

/*
 *  The DocumentImpl class is derived from the AbstractDocument
 *  class. It holds the fields of one row of a VResultSet.
 *
 *  @use    create and add a field
 *          doc.addField( fieldName, fieldValue );
 *          get the value of the dockey field
 *          doc.getDocKey();
 */

public class DocumentImpl extends AbstractDocument
{
	private	Hashtable _fields = new Hashtable();

	public DocumentImpl()
	{
	}

	public void addField( String fieldName, String fieldValue )
	{
		// Null names or values are skipped, so a null cell leaves getField returning null. A
		// repeated name replaces the earlier value.
		if( fieldName != null && fieldValue != null )
		{
			FieldData value = new FieldData();
			value.setValue( fieldValue );
			_fields.put( fieldName, value );
		}
	}

	public String getDocKey()
	{
		Field fd = (Field)_fields.get( "k2dockey" );
		if( fd != null )	return fd.getValue();
		else							return null;
	}

	public Field getField( String fieldName )
	{
		return (Field)_fields.get( fieldName );
	}

	public Field[] getFields( String fieldName )
	{
		// Always one element, which is null when the field is absent.
		Field fds[] = new Field[1];
		fds[0] = getField( fieldName );
		return fds;
	}
}
