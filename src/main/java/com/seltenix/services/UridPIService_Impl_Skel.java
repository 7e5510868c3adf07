/*
 * Implements every PIService operation by handing its argument to the inherited xmit method under
 * the single service_name constant, with true as the last argument on each call. For operations
 * that return data, a fresh output object is created first and passed to xmit, and that same
 * instance is then returned, so the caller sees whatever xmit wrote into it. Operations declared
 * void pass null in the output slot. There is no try or catch anywhere, so any exception thrown by
 * xmit propagates to the caller unchanged.
 */
package com.seltenix.services;

import com.seltenix.rpc.transport.k2.AbstractSkel;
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
 * Skeleton that forwards each PIService call to the search service.
 */
public class UridPIService_Impl_Skel extends AbstractSkel implements PIService {

    @Override
    public K2PISearchNewOut search(K2PISearchNewArg arg) throws RemoteException, ServerException {
        // A new output object per call means no result is shared between calls; if xmit writes
        // nothing into it, the caller receives a default-constructed object.
        K2PISearchNewOut out = new K2PISearchNewOut();
        // Every method passes true here; its meaning is defined by xmit in AbstractSkel, so
        // changing it for one operation alone would make that call behave differently from all the
        // others.
        xmit(service_name, arg, out, true);
        return out;
    }

    @Override
    public K2PIBrowseOut piBrowse(K2PIBrowseArg arg) throws RemoteException, ServerException {
        K2PIBrowseOut out = new K2PIBrowseOut();
        xmit(service_name, arg, out, true);
        return out;
    }

    /**
     * The output is allocated before the call because xmit receives it as a parameter, and no
     * return value from xmit is used.
     */
    @Override
    public K2PIDocReadBatchOut docReadBatch(K2PIDocReadBatchArg arg) throws RemoteException, ServerException {
        K2PIDocReadBatchOut out = new K2PIDocReadBatchOut();
        xmit(service_name, arg, out, true);
        return out;
    }

    @Override
    public K2PIGetInfoOut piGetInfo(K2PIGetInfoArg arg) throws RemoteException, ServerException {
        K2PIGetInfoOut out = new K2PIGetInfoOut();
        xmit(service_name, arg, out, true);
        return out;
    }

    /**
     * Each method pairs its argument with the output class named in the interface signature, and
     * changing one side alone breaks either the declared return type or the pair passed to xmit.
     */
    @Override
    public K2ODKBucketSetOpenOut bucketsetOpen(K2ODKBucketSetOpenArg arg) throws RemoteException, ServerException {
        K2ODKBucketSetOpenOut out = new K2ODKBucketSetOpenOut();
        xmit(service_name, arg, out, true);
        return out;
    }

    @Override
    public K2ODKBucketSetGetInfoOut bucketsetGetInfo(K2ODKBucketSetGetInfoArg arg) throws RemoteException, ServerException {
        K2ODKBucketSetGetInfoOut out = new K2ODKBucketSetGetInfoOut();
        xmit(service_name, arg, out, true);
        return out;
    }

    /**
     * Void operation: null in the output slot means nothing from the reply is handed back, so
     * success is known only because xmit returned without throwing.
     */
    @Override
    public void bucketsetSetInfo(K2ODKBucketSetSetInfoArg arg) throws RemoteException, ServerException {
        xmit(service_name, arg, null, true);
    }

    @Override
    public void deleteBucketset(K2ODKBucketSetDeleteArg arg) throws RemoteException, ServerException {
        xmit(service_name, arg, null, true);
    }

    @Override
    public void bucketsetPurge(K2ODKBucketSetPurgeArg arg) throws RemoteException, ServerException {
        xmit(service_name, arg, null, true);
    }

    @Override
    public K2PITaxBrowseOut taxBrowse(K2PITaxBrowseArg arg) throws RemoteException, ServerException {
        K2PITaxBrowseOut out = new K2PITaxBrowseOut();
        xmit(service_name, arg, out, true);
        return out;
    }

    @Override
    public K2ODKTaxCatNewOut createCategory(K2ODKTaxCatNewArg arg) throws RemoteException, ServerException {
        K2ODKTaxCatNewOut out = new K2ODKTaxCatNewOut();
        xmit(service_name, arg, out, true);
        return out;
    }

    /**
     * taxCommit and commitTaxonomy take the same argument type and make identical xmit calls, so
     * both reach the service the same way.
     */
    @Override
    public void taxCommit(K2ODKTaxCommitArg arg) throws RemoteException, ServerException {
        xmit(service_name, arg, null, true);
    }

    @Override
    public void moveCategory(K2ODKTaxCatMoveArg arg) throws RemoteException, ServerException {
        xmit(service_name, arg, null, true);
    }

    @Override
    public void deleteCategory(K2ODKTaxCatDeleteArg arg) throws RemoteException, ServerException {
        xmit(service_name, arg, null, true);
    }

    @Override
    public void setCategoryProperties(K2PITaxCatSetPropertiesArg arg) throws RemoteException, ServerException {
        xmit(service_name, arg, null, true);
    }

    /**
     * Same fill-and-return pattern: the returned reference is the object passed to xmit, not a
     * copy.
     */
    @Override
    public K2ODKTaxOpenOut taxOpen(K2ODKTaxOpenArg arg) throws RemoteException, ServerException {
        K2ODKTaxOpenOut out = new K2ODKTaxOpenOut();
        xmit(service_name, arg, out, true);
        return out;
    }

    @Override
    public K2PITaxGetInfoOut taxGetInfo(K2PITaxGetInfoArg arg) throws RemoteException, ServerException {
        K2PITaxGetInfoOut out = new K2PITaxGetInfoOut();
        xmit(service_name, arg, out, true);
        return out;
    }

    @Override
    public void deleteTaxonomy(K2ODKTaxDeleteArg arg) throws RemoteException, ServerException {
        xmit(service_name, arg, null, true);
    }

    @Override
    public void importTaxonomy(K2ODKTaxImportArg arg) throws RemoteException, ServerException {
        xmit(service_name, arg, null, true);
    }

    @Override
    public K2ODKTaxExportOut exportTaxonomy(K2ODKTaxExportArg arg) throws RemoteException, ServerException {
        K2ODKTaxExportOut out = new K2ODKTaxExportOut();
        xmit(service_name, arg, out, true);
        return out;
    }

    @Override
    public void commitTaxonomy(K2ODKTaxCommitArg arg) throws RemoteException, ServerException {
        xmit(service_name, arg, null, true);
    }

    /**
     * populate is the only index operation here that returns data; purge below passes null.
     */
    @Override
    public K2ODKPIPopulateOut populate(K2ODKPIPopulateArg arg) throws RemoteException, ServerException {
        K2ODKPIPopulateOut out = new K2ODKPIPopulateOut();
        xmit(service_name, arg, out, true);
        return out;
    }

    @Override
    public void purge(K2ODKPIPurgeArg arg) throws RemoteException, ServerException {
        xmit(service_name, arg, null, true);
    }

    /**
     * Field add and remove are both void, so they differ only in the argument type sent under the
     * same service name.
     */
    @Override
    public void addVDKField(K2PIVdkFieldAddArg arg) throws RemoteException, ServerException {
        xmit(service_name, arg, null, true);
    }

    @Override
    public void removeVDKField(K2PIVdkFieldRemoveArg arg) throws RemoteException, ServerException {
        xmit(service_name, arg, null, true);
    }


}
