package com.seltenix.services.k2;

import com.seltenix.rpc.RemoteContext;
import com.seltenix.rpc.transport.k2.AbstractSkel;
import com.seltenix.services.ServiceRegistry;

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
