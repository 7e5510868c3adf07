/*
 * Holds a pair of start and end tags, set and read independently; both stay null until their
 * setters run.
 */
package com.seltenix.search;

public class Highlighter
{
	private String _startTag;
	private String _endTag;

	public Highlighter()
	{
	}

	public void setStartTag( String strTag )
	{
		_startTag = strTag;
	}

	public void setEndTag( String strTag )
	{
		_endTag = strTag;
	}
	
	public String getStartTag()
	{
		return _startTag;
	}
	
	public String getEndTag()
	{
		return _endTag;
	}

}
