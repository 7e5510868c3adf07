package com.seltenix.search.document.impl;

import com.seltenix.search.document.AttributeField;
import com.seltenix.search.document.CategoryField;

import java.io.Serializable;

/**
 * <p>A container class for fields inside a document.</p>
 */
public class FieldData implements Serializable, Cloneable, AttributeField, CategoryField {
	/**
	 * The value of this field.
	 */
	private String _val;

	/**
	 * The score for this field, if any.
	 */
	private int _score;
	
	/**
	 * Null until setRanges is called. Neither constructor sets it.
	 */
	private String[] _rangeArray;

	/**
	 * Leaves the value null and the score 0.
	 */
	public FieldData() {

	}

	public void setValue( String val ) {
		_val = val;
	}

	public void setScore( int score ) {
		_score = score;
	}

	public FieldData( String val, int score ) {
		_val = val;
		_score = score;
	}

	/**
	 * Applicable when this field is data relevant to a category.
	 *
	 * @return The the category path name for this category element.
	 */
	public String getCategoryPath() {
		// Shares _val with getValue and getValues, so the category path and the value are always
		// the same string.
		return _val;
	}

	/**
	 * Applicable when this field is data relevant to a category.
	 *
	 * @return The score for this category element.
	 */
	public int getCategoryScore() {
		return _score;
	}

	/**
	 * Applicable when this field is data for an attribute or text field.
	 *
	 * @return The value of the attribute or text field.
	 */
	public String getValue() {
		return _val;
	}

	/**
	 * Applicable when this field is data for an attribute or text field.
	 *
	 * @return The values of the attribute.
	 */
	public String[] getValues() {
		// Always a one-element array, even when _val is null, so its length never tells whether a
		// value was set.
		return new String[]{ _val };
	}
	
	/**
	 * Returns the range or ranges for a fielded, range element or elements
	 * in the document.
	 *<p>
	 * Applicable when this field contains range data
	 *</p>
	 * @return The ranges of the field.
	 */
	public String[] getRanges() {
		// Returns the stored array itself, not a copy, so changes to it show up in this field.
		return _rangeArray;
	}
	
	public void setRanges(String[] rangeArray) {
		_rangeArray = rangeArray;
	}

}
