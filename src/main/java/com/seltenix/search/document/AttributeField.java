package com.seltenix.search.document;

/**
 * Allows access to metadata from a field in a document.
 */
public interface AttributeField extends Field {
    /**
     * Returns the values for the field.
     *
     * @return The array of string values for the field.
     */
    public String[] getValues();
}
