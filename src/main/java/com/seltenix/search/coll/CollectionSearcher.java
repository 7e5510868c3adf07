/*
 * Document searcher whose requested result fields can be added, replaced or removed by name.
 */
package com.seltenix.search.coll;

import com.seltenix.search.DocumentSearcher;

public interface CollectionSearcher extends DocumentSearcher
{
	void addField( String fieldName );
	void addFields( String fieldNames[] );
	void setFields( String fieldNames[] );
	void removeField( String field );
}
