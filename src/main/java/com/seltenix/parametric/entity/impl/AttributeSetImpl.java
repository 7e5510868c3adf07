/*
 * Stores this attribute bucketset's separator string under the "separator" key of the inherited
 * bucketset property table.
 */
package com.seltenix.parametric.entity.impl;

import com.seltenix.parametric.entity.AttributeSet;
import com.seltenix.parametric.entity.PI;

import java.io.Serializable;

/**
 * Attribute bucketset in a PI.
 */

public class AttributeSetImpl extends BucketSetImpl implements AttributeSet, Serializable {


    /**
     * The attribute name becomes the bucketset name, which the parent constructor also puts in the
     * communication handle.
     */
    public AttributeSetImpl(PI pindex, String attributeName) {
        super(pindex, attributeName);
    }


    public String getSeparator() {
        return getProperty("separator");
    }


    public void setSeparator(String separator) {
        setProperty("separator", separator);
    }


}
