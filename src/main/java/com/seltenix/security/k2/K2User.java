package com.seltenix.security.k2;

import com.seltenix.rpc.AuthenticationProperties;
import com.seltenix.rpc.RemoteContext;
import com.seltenix.rpc.Ticket;
import com.seltenix.rpc.transport.k2.AbstractSkel;
import com.seltenix.xmit.ServerException;
import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitArg;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOut;
import com.seltenix.xmit.XmitOutputStream;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Vector;

/**
* The ticket of a user logged in to an index server. Login, validation and logout are calls to
* the server's login service.
*/
public class K2User implements Ticket {
    static final String SERVICE    = "K2LOGINSVC";
    static final String M_LOGIN    = "1";
    static final String M_VALIDATE = "2";
    static final String M_LOGOUT   = "3";

    private String _ticket;


    /**
    * Wraps a ticket string that the server issued.
    */
    public K2User(String ticket) {
        _ticket = ticket;
    }


    /**
    * Logs in to the context's server.
    * @param ap extra login properties, sent after the user name and password; may be null
    * @return the ticket the server issued
    * @exception ServerException the server refused the user name or password
    */
    public static Ticket k2Login(RemoteContext ctx, String userName, String password, AuthenticationProperties ap)
        throws IOException, StreamException, ServerException {
        Vector values = new Vector();
        values.addElement(userName);
        values.addElement(password);
        if (ap != null) {
            for (Enumeration e = ap.propertyNames(); e.hasMoreElements(); ) {
                String name = (String)e.nextElement();
                values.addElement(name);
                values.addElement(ap.getProperty(name));
            }
        }
        String[] strings = new String[values.size()];
        values.copyInto(strings);
        return new K2User(new Call(M_LOGIN, strings).send(ctx));
    }


    /**
    * Asks the context's server whether this ticket is still valid.
    */
    public boolean valid(RemoteContext ctx) throws IOException {
        try {
            new Call(M_VALIDATE, new String[] { _ticket }).send(ctx);
            return true;
        }
        catch (ServerException e) {
            return false;
        }
    }


    public void logout(RemoteContext ctx) throws IOException, SecurityException {
        try {
            new Call(M_LOGOUT, new String[] { _ticket }).send(ctx);
        }
        catch (ServerException e) {
            throw new SecurityException(e.getMessage());
        }
    }


    /**
    * The ticket string.
    */
    public String toString() {
        return _ticket;
    }


    /**
    * One call to the login service: its strings go out in order, and the reply holds one string.
    */
    private static class Call extends XmitArg implements XmitOut {
        private String _method;
        private String[] _values;
        private String _reply;

        Call(String method, String[] values) {
            _method = method;
            _values = values;
        }

        public String getMethod() {
            return _method;
        }

        public void sendViaXmit(XmitOutputStream xos) throws IOException {
            xos.writeStringArray(_values);
        }

        public void receiveViaXmit(XmitInputStream xis) throws IOException, StreamException {
            _reply = xis.readString();
        }

        String send(RemoteContext ctx) throws RemoteException, ServerException {
            new Skel(ctx).send(this);
            return _reply;
        }
    }


    private static class Skel extends AbstractSkel {
        Skel(RemoteContext ctx) {
            setRemoteContext(ctx);
        }

        void send(Call call) throws RemoteException, ServerException {
            xmit(SERVICE, call, call, true);
        }
    }
}
