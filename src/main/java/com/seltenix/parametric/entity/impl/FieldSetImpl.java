package com.seltenix.parametric.entity.impl;

import com.seltenix.parametric.entity.BucketDefProperties;
import com.seltenix.parametric.entity.FieldSet;
import com.seltenix.parametric.entity.PI;
import com.seltenix.parametric.index.PIIndexException;
import com.seltenix.services.ServiceManager;
import com.seltenix.xmit.ServerException;
import com.seltenix.xmit.k2.para.K2ODKBucketSetSetInfoArg;

import java.io.IOException;
import java.io.Serializable;
import java.util.Vector;

/**
 * Field bucketset in a PI, with bucket definitions.
 */

public class FieldSetImpl extends BucketSetImpl
    implements FieldSet, Serializable {


    // Bucket definition properties that are set for this bucketset
    private Vector                              _bdefProps = new Vector();


    /**
     * Creates a new field bucketset.
     *
     * @param parent Parametric index
     * @param fieldName Name of the field
     */
    public FieldSetImpl(PI parent, String fieldName) {
        super(parent, fieldName);
    }

    /**
     * @param type Field type
     */
    public void setType(String type) {
        setProperty("type", type);
    }

    /**
     * @return Field type
     */
    public String getType() {
        return getProperty("type");
    }


    /**
     * Add bucket definitions for this field.
     *
     * @param props new properties of bucket definition,
     *            or set of bucket definitions of an existing bucket
     */
    public void addBucketDefProperties(BucketDefProperties props) {
        // Only queued locally; nothing is sent until commitBucketDefProperties. Duplicates are not
        // filtered out.
        _bdefProps.addElement(props);
    }

    /**
     * Remove all added bucket definition properties
     */
    public void removeAllBucketDefProperties() {
        // Clears only the local queue; definitions already committed stay on the server.
        _bdefProps.removeAllElements();
    }


    /* Commit the added bucket definition properties to the server
     *
     * @exception IOException Failure to commit bucket definition properties
     */
    public void commitBucketDefProperties()
            throws IOException, PIIndexException {

        // The queue is not cleared after a commit, so calling this again resends the same
        // definitions plus any added since.
        K2ODKBucketSetSetInfoArg arg = new K2ODKBucketSetSetInfoArg();
        arg._bsHandle = _bsHandle;
        // Snapshot of the queue in insertion order; an empty queue sends an empty array.
        BucketDefProperties[] propList = new BucketDefProperties[_bdefProps.size()];
        _bdefProps.copyInto(propList);
        arg._props = propList;

        try {
            ServiceManager.getPIService(((PIImpl)getParentPI()).getContext()).bucketsetSetInfo(arg);
        }
        catch (ServerException e) {
            // Only the server's message is kept in the rethrown exception.
            throw new PIIndexException(e.getMessage());
        }
    }


}
