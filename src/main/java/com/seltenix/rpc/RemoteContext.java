package com.seltenix.rpc;

import com.seltenix.context.Context;
import com.seltenix.security.k2.K2User;
import com.seltenix.services.k2.K2ServiceRegistry;
import com.seltenix.xmit.ServerException;

import java.io.IOException;

/**
* The RemoteContext Class.
* <p>
* This class defines the context needed for executing Remote services.
* This includes the execution environment, inherited from Context, plus
* information needed to contact the remote server (server and port). 
* It also has persistent information about the current user's login
* session. Unlike Context this Class will use specific environment names and
* definitions.
*/

public class RemoteContext extends Context {
    static final String ENV_SERVERSPEC   = "serverspec";
    static final String ENV_TICKET       = "ticket";
    static final String ENV_ENCRYPTION   = "encryption";
    static final String ENV_CHARSET      = "charset";
    static final String ENV_TIMEOUT      = "timeout";


    /**
    * Gets the server spec.
    */
    public String getServerSpec() {
        return (String)getProperty(ENV_SERVERSPEC);
    }


    /**
    * Sets the server spec.
    */
    public void setServerSpec(String spec) {
        setProperty(ENV_SERVERSPEC, spec==null? "":spec);
    }


    /**
    * Sets the server spec.
    */
    public void setServerSpec(String server, int port) {
        // For example, "host" and port 80 give "host:80".
        setProperty(ENV_SERVERSPEC, server + ":" + port);
    }

    /**
    * Sets the CharSet for comms.
    */
    public void setCharSet(String charSet) {
        setProperty(ENV_CHARSET, charSet==null? "":charSet);
    }


    /**
    * Gets the CharSet for comms.
    */
    public String getCharSet() {
        return (String)getProperty(ENV_CHARSET);
    }


    /**
    * Gets the current ticket.
    */
    public Ticket getTicket() {
        return (Ticket)getProperty(ENV_TICKET);
    }


    /**
    * Sets the current ticket.
    */
    public void setTicket(Ticket ticket) {
        // A null ticket is ignored, so the previously stored ticket stays in place.
        if (ticket != null)
            setProperty(ENV_TICKET, ticket);
    }


    /**
    * Logs in to server, returning the session's ticket.
    * Uses the existing server, port and encryption setting.
    * @return The session's ticket.
    * @exception IOException Communication problem
    * @exception SecurityException Invalid user credentials
    */
    public Ticket login(String userName, String password) throws IOException, SecurityException {
        return login(userName, password, null);
    }


    /**
    * Logs in to server, returning the session's ticket.
    * <p>
    * @return The session's ticket.
    * @exception IOException Communication problem
    * @exception SecurityException Invalid user credentials
    */
    public Ticket login(String userName, String password, AuthenticationProperties ap) throws IOException, SecurityException {
        try {
            Ticket ticket = K2User.k2Login(this, userName, password, ap);
            setTicket(ticket);
            return ticket;
        }
        catch (com.seltenix.xmit.StreamException e) {
            // Only the message is carried over; the original exception is not attached as the
            // cause.
            throw new IOException(e.getMessage());
        }
		catch (ServerException e) {
            throw new SecurityException(e.getMessage());
		}
    }


    /**
    * Restores a login using a ticket
    * @return The restored ticket.
    * @exception IOException Communication problem
    * @exception SecurityException Ticket no longer valid
    */
    public Ticket login(String ticketStr) throws IOException, SecurityException {
		K2User ticket = new K2User(ticketStr);
		// The ticket is checked against the server through this context before it replaces the
		// stored one.
		if (ticket.valid(this)) {
            setTicket(ticket);
            return ticket;
		} else
            throw new SecurityException("Ticket no longer valid.");
    }


    /**
    * Logs out of server.
    * Uses the existing server, port and encryption setting.
    * <p>
    */
    public void logout() throws IOException, SecurityException {
		// Requires a ticket from an earlier login. The stored ticket is not cleared afterwards.
		getTicket().logout(this);
    }


    /**
    * Set the value of Encryption to be used.
    */
    public void setEncryption(String encryptionType) {
        setProperty(ENV_ENCRYPTION, encryptionType == null ? "" : encryptionType);
    }


    /**
    * Get the encryption type used for communication with the server.
    * @return the name of the encryption method.
    */
    public String getEncryption() {
        return (String)getProperty(ENV_ENCRYPTION);
    }


    /**
    * Set the timeout to be set for socket connections.
    */
    public void setTimeout(int timeout) {
        // Stored as a string, for example 30 becomes "30", which getTimeout parses back.
        setProperty(ENV_TIMEOUT, "" + timeout);
    }


    /**
    * Get the timeout to be set for socket connections.
    * @return the timeout, or 0 if none is set or it is not a number.
    */
    public int getTimeout() {
        try {
            // parseInt throws on a missing or non-numeric value. The broad catch turns both cases
            // into 0.
            return Integer.parseInt((String)getProperty(ENV_TIMEOUT));
        } catch (Exception e) {
            return 0;
        }
    }


    /**
    * Get the service registry for this RemoteContext
    */
    public com.seltenix.services.ServiceRegistry getServiceRegistry() {
        K2ServiceRegistry k2sr = K2ServiceRegistry.getInstance();
        // The registry is a shared instance, so each call repoints it to this context and the most
        // recent caller wins.
        k2sr.setRemoteContext(this);
        return k2sr;
    }


    /**
    * Compare two RemoteContexts to see if they hold the same data.
    */
    public boolean equals(Object other) {
        if (!(other instanceof RemoteContext))
            return false;
        RemoteContext that = (RemoteContext)other;
        // Compares the concatenated string forms of every field, with the ticket converted through
        // its toString. An unset field appears as "null", so it never equals one set to null,
        // which the setters store as "".
        return ((this.getServerSpec() + this.getTicket() + this.getEncryption() + this.getCharSet() + this.getTimeout())
                .equals   (that.getServerSpec() + that.getTicket() + that.getEncryption() + that.getCharSet() + that.getTimeout()));
    }


    /**
    * Make a unique hashcode for this RemoteContext.
    */
    public int hashCode() {
        // Built from the same concatenated string as equals, so equal contexts always get equal
        // hash codes.
        return (this.getServerSpec() + this.getTicket() + this.getEncryption() + this.getCharSet() + this.getTimeout() ).hashCode();
    }



}
