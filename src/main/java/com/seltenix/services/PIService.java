/*
 * Declares the remote operations of the search service: search, browsing and batch document reads,
 * index statistics, bucket-set and taxonomy management, index populate and purge, and adding or
 * removing VDK fields. Each operation takes one argument object, and those that yield data return
 * one output object while the rest return void. Every method declares both RemoteException and
 * ServerException, so a caller must handle both on each call. The two constants are shared by all
 * implementations, and the skeleton sends service_name with every forwarded call.
 */
package com.seltenix.services;

import com.seltenix.xmit.ServerException;
import com.seltenix.xmit.k2.para.K2ODKBucketSetDeleteArg;
import com.seltenix.xmit.k2.para.K2ODKBucketSetGetInfoArg;
import com.seltenix.xmit.k2.para.K2ODKBucketSetGetInfoOut;
import com.seltenix.xmit.k2.para.K2ODKBucketSetOpenArg;
import com.seltenix.xmit.k2.para.K2ODKBucketSetOpenOut;
import com.seltenix.xmit.k2.para.K2ODKBucketSetPurgeArg;
import com.seltenix.xmit.k2.para.K2ODKBucketSetSetInfoArg;
import com.seltenix.xmit.k2.para.K2ODKPIPopulateArg;
import com.seltenix.xmit.k2.para.K2ODKPIPopulateOut;
import com.seltenix.xmit.k2.para.K2ODKPIPurgeArg;
import com.seltenix.xmit.k2.para.K2ODKTaxCatDeleteArg;
import com.seltenix.xmit.k2.para.K2ODKTaxCatMoveArg;
import com.seltenix.xmit.k2.para.K2ODKTaxCatNewArg;
import com.seltenix.xmit.k2.para.K2ODKTaxCatNewOut;
import com.seltenix.xmit.k2.para.K2ODKTaxCommitArg;
import com.seltenix.xmit.k2.para.K2ODKTaxDeleteArg;
import com.seltenix.xmit.k2.para.K2ODKTaxExportArg;
import com.seltenix.xmit.k2.para.K2ODKTaxExportOut;
import com.seltenix.xmit.k2.para.K2ODKTaxImportArg;
import com.seltenix.xmit.k2.para.K2ODKTaxOpenArg;
import com.seltenix.xmit.k2.para.K2ODKTaxOpenOut;
import com.seltenix.xmit.k2.para.K2PIBrowseArg;
import com.seltenix.xmit.k2.para.K2PIBrowseOut;
import com.seltenix.xmit.k2.para.K2PIDocReadBatchArg;
import com.seltenix.xmit.k2.para.K2PIDocReadBatchOut;
import com.seltenix.xmit.k2.para.K2PIGetInfoArg;
import com.seltenix.xmit.k2.para.K2PIGetInfoOut;
import com.seltenix.xmit.k2.para.K2PISearchNewArg;
import com.seltenix.xmit.k2.para.K2PISearchNewOut;
import com.seltenix.xmit.k2.para.K2PITaxBrowseArg;
import com.seltenix.xmit.k2.para.K2PITaxBrowseOut;
import com.seltenix.xmit.k2.para.K2PITaxCatSetPropertiesArg;
import com.seltenix.xmit.k2.para.K2PITaxGetInfoArg;
import com.seltenix.xmit.k2.para.K2PITaxGetInfoOut;
import com.seltenix.xmit.k2.para.K2PIVdkFieldAddArg;
import com.seltenix.xmit.k2.para.K2PIVdkFieldRemoveArg;

import java.rmi.RemoteException;

/**
 *
 * Provides the specification for the client side or server side interface layers (stub and skeleton).
 */
public interface PIService {

    /**
     * Interface fields are implicitly public, static and final, and the skeleton passes this name
     * as the first argument of every xmit call, so all operations address one service.
     */
    public final static String service_name = "K2PISRCHSVC";

    /**
     * Fixed at true, and because interface fields are final no implementation can change it at run
     * time.
     */
    public final static boolean utf8EncodingAlways = true;

    /**
     * Returns the attribute fields of the specified documents.
     *
     * @param arg The arguments related to browsing the specified documents.
     * @return The part of document specified containing attribute information.
     */
    K2PIBrowseOut piBrowse( K2PIBrowseArg arg ) throws RemoteException, ServerException;

    /**
     * Search a document collection and returns a result list.
     *
     * @param arg The arguments related to an initial search.
     * @return The parameters related to the result of a search.
     */
    K2PISearchNewOut search( K2PISearchNewArg arg ) throws RemoteException, ServerException;

    /**
     * Declared without javadoc, but it follows the same shape as the others: one argument object
     * in, one output object back.
     */
    K2PIDocReadBatchOut docReadBatch( K2PIDocReadBatchArg arg ) throws RemoteException, ServerException;

    
    /**
     * Gets the Statistics of this PI
     */
    K2PIGetInfoOut piGetInfo( K2PIGetInfoArg arg ) throws RemoteException, ServerException;

    /**
     * Of the bucket-set operations only open and get-info return an output object; set-info,
     * delete and purge return void, so their success is signalled only by the call returning
     * without an exception.
     */
    K2ODKBucketSetOpenOut bucketsetOpen( K2ODKBucketSetOpenArg arg )
            throws RemoteException, ServerException;

    K2ODKBucketSetGetInfoOut bucketsetGetInfo( K2ODKBucketSetGetInfoArg arg )
            throws RemoteException, ServerException;

    void bucketsetSetInfo( K2ODKBucketSetSetInfoArg arg )
            throws RemoteException, ServerException;

    void deleteBucketset( K2ODKBucketSetDeleteArg arg )
            throws RemoteException, ServerException;

    void bucketsetPurge( K2ODKBucketSetPurgeArg arg )
            throws RemoteException, ServerException;

    /**
     * Taxonomy operations follow the same split: browse, category creation, open, get-info and
     * export return output objects, while commit, move, delete, property setting and import return
     * void.
     */
    K2PITaxBrowseOut taxBrowse( K2PITaxBrowseArg arg )
            throws RemoteException, ServerException;

    K2ODKTaxCatNewOut createCategory( K2ODKTaxCatNewArg arg )
            throws RemoteException, ServerException;

    /**
     * taxCommit and commitTaxonomy below take the same argument type, K2ODKTaxCommitArg, so either
     * can carry a commit request.
     */
    void taxCommit( K2ODKTaxCommitArg arg )
            throws RemoteException, ServerException;

    void moveCategory( K2ODKTaxCatMoveArg arg )
            throws RemoteException, ServerException;

    void deleteCategory( K2ODKTaxCatDeleteArg arg )
            throws RemoteException, ServerException;

    void setCategoryProperties( K2PITaxCatSetPropertiesArg arg )
            throws RemoteException, ServerException;

    K2ODKTaxOpenOut taxOpen( K2ODKTaxOpenArg arg )
            throws RemoteException, ServerException;

    K2PITaxGetInfoOut taxGetInfo( K2PITaxGetInfoArg arg )
            throws RemoteException, ServerException;

    void deleteTaxonomy( K2ODKTaxDeleteArg arg )
            throws RemoteException, ServerException;

    void importTaxonomy( K2ODKTaxImportArg arg )
            throws RemoteException, ServerException;

    K2ODKTaxExportOut exportTaxonomy( K2ODKTaxExportArg arg )
            throws RemoteException, ServerException;

    void commitTaxonomy( K2ODKTaxCommitArg arg )
            throws RemoteException, ServerException;

    /**
     * populate returns an output object, while purge, which follows it, returns void.
     */
    K2ODKPIPopulateOut populate( K2ODKPIPopulateArg arg )
            throws RemoteException, ServerException;

    void purge( K2ODKPIPurgeArg arg )
            throws RemoteException, ServerException;

    /**
     * Adding and removing a VDK field both return void, so any failure reaches the caller only as
     * RemoteException or ServerException.
     */
    void addVDKField( K2PIVdkFieldAddArg arg )
            throws RemoteException, ServerException;

    void removeVDKField( K2PIVdkFieldRemoveArg arg )
            throws RemoteException, ServerException;
}
