package com.seltenix.search.document;

/**
 * Provides access to a particular field belonging to a document.
 * Fields of a particular document may contain attributes, taxonomy categories, or texts.
 */
public interface Field {
    /**
     * Returns the value or text of the field.
     *
     * @return The field value declared as a {@link String} object.
     */
    public String getValue();

    /**
     * Returns the ranges of the field.
     *
     * @return The field ranges declared as a {@link String} array.
     */
    public String[] getRanges();
}
