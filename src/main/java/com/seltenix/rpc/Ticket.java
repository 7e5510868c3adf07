package com.seltenix.rpc;

import java.io.IOException;
import java.io.Serializable;

/**
* The ticket of a login session on a server. Its toString() is the ticket string, which
* RemoteContext.login(String) takes to restore the login.
*/
public interface Ticket extends Serializable {

    /**
    * Ends the login session on the context's server.
    * @exception IOException Communication problem
    * @exception SecurityException The server refused the ticket
    */
    public void logout(RemoteContext ctx) throws IOException, SecurityException;
}
