package com.seltenix.search;

import com.seltenix.recommend.AdaptiveRanker;
import com.seltenix.search.query.Query;

import java.io.IOException;

/**
 * Settings made through these setters stay on the searcher and apply to every later search call;
 * the collection implementation keeps them in one search argument that it reuses.
 */
public interface DocumentSearcher extends QueryLogger
{
	static final public short SORTSPEC_DOC_SCORE = 3;
	static final public short SORTSPEC_DOC_FIELD = 4;

	/**
	 * Specifies the "MaxDoc" value of the search argument.
	 */
	void setMaxDoc( long lMaxDoc );

	/**
	 * Gets the "MaxDoc" specified in the search argument.
	 *
	 * @return long The "MaxDoc" of the search argument.
	 */
	long getMaxDoc();

	/**
	 * Sets the source query used by the search.
	 */
	void setSourceQuery( Query query );
	
	/**
	 * Gets the source query that the search will be based upon.
	 */
	Query getSourceQuery();

	/**
	 * Gets the current sort specification used in the search.
	 */
	String getSortSpec();

	/**
	 * Sets the sort specification for the search.
	 */
	void setSortSpec( String specs );

	/**
	 * Inserts a dateid into the query search arg structure which will
	 * identify the output format of all date fields that comes back in the
	 * results structure.
	 *
	 * @param dateFmt PVCL date identifier of the result date format.
	 */
	void setDateOutputFormat( String dateFmt );

	/**
	 * Retrieve the date output format identifier.
	 *
	 * @return String The PVCL ID of the output date format.
	 */
	String getDateOutputFormat();

	/**
	 * Gets the adaptive ranking associated with the client
	 *
	 * @return An AdaptiveRanker object
	 */
	AdaptiveRanker getAdaptiveRanker();

	/**
	 * Performs the search using the specified query and the internal data
	 * that are associated with the context implementation class.
	 *
	 * @return A VResultSet instance.
	 * @exception IOException Communication error
	 * @exception SearchException Search error
	 */
	VResultSet search( Query query ) throws IOException, SearchException;
}
