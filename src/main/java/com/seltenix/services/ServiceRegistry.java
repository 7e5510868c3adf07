package com.seltenix.services;

/**
* Hands out the services of a server.
*/
public interface ServiceRegistry {

    /**
    * Gets a service of the given type, bound to the registry's context.
    * @param serviceType the interface of the service, such as K2SearchService
    * @return an object implementing serviceType, or null when the registry has none
    */
    public Object getService(Class serviceType);
}
