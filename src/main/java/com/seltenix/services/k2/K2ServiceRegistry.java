package com.seltenix.services.k2;

import com.seltenix.rpc.RemoteContext;
import com.seltenix.rpc.transport.k2.AbstractSkel;
import com.seltenix.services.ODKABCService;
import com.seltenix.services.ODKAdminService;
import com.seltenix.services.ServiceRegistry;
import com.seltenix.services.UridODKABCService_Impl_Skel;
import com.seltenix.services.UridODKAdminService_Impl_Skel;
import com.seltenix.services.push.PushService;
import com.seltenix.services.push.UridPushService_Impl_Skel;
import com.seltenix.services.search.K2SearchService;
import com.seltenix.services.search.UridK2SearchService_Impl_Skel;

import java.util.Hashtable;

/**
* The registry of the index server's services, each served by its skeleton class. There is one
* shared instance; the skeletons it hands out send to the context it was last given.
*/
public class K2ServiceRegistry implements ServiceRegistry {
    private static final K2ServiceRegistry _instance = new K2ServiceRegistry();

    /**
    * Service interface to skeleton class.
    */
    private Hashtable _skeletons = new Hashtable();

    private RemoteContext _ctx;


    private K2ServiceRegistry() {
        _skeletons.put(K2SearchService.class, UridK2SearchService_Impl_Skel.class);
        _skeletons.put(ODKAdminService.class, UridODKAdminService_Impl_Skel.class);
        _skeletons.put(ODKABCService.class, UridODKABCService_Impl_Skel.class);
        _skeletons.put(PushService.class, UridPushService_Impl_Skel.class);
    }


    public static K2ServiceRegistry getInstance() {
        return _instance;
    }


    /**
    * Sets the context that the services handed out next will send to.
    */
    public void setRemoteContext(RemoteContext ctx) {
        _ctx = ctx;
    }


    public Object getService(Class serviceType) {
        Class skeleton = (Class)_skeletons.get(serviceType);
        if (skeleton == null)
            return null;
        try {
            AbstractSkel skel = (AbstractSkel)skeleton.getDeclaredConstructor().newInstance();
            skel.setRemoteContext(_ctx);
            return skel;
        }
        catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e.toString());
        }
    }
}
