package com.seltenix.rpc.transport.k2;

import com.seltenix.rpc.RemoteContext;
import com.seltenix.rpc.Ticket;
import com.seltenix.xmit.ServerException;
import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitArg;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOut;
import com.seltenix.xmit.XmitOutputStream;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.rmi.RemoteException;

/**
 * Base of the service skeletons: sends each call as one request over a socket to the context's
 * server spec ("host:port") and reads the reply.
 * <p>
 * A request is the service name, the method, the charset of its strings and the context's ticket
 * string (these four in UTF-8), then the byte count and bytes of the fields that the argument
 * writes, so that the server can read the whole request before it answers. A reply is a code: 0
 * is followed by the fields of the output, any other code by the server's message. The context's
 * timeout, in seconds, bounds the connect and each read; 0 waits without limit.
 */
public abstract class AbstractSkel {
	private RemoteContext _ctx;

	public void setRemoteContext(RemoteContext ctx) {
		_ctx = ctx;
	}

	/**
	 * @param service the service name, or null where the method alone names the call
	 * @param arg the request
	 * @param out filled from the reply; null for a call that returns nothing
	 * @param utf8 true to write the request's strings in UTF-8 whatever the context's charset
	 * @exception ServerException the server's error code and message
	 * @exception RemoteException the server could not be reached, or the exchange failed
	 */
	protected void xmit(String service, XmitArg arg, XmitOut out, boolean utf8)
		throws RemoteException, ServerException {
		String spec = _ctx.getServerSpec();
		String charSet = _ctx.getCharSet();
		arg.setCharSet(utf8 || charSet == null || charSet.length() == 0 ? "UTF-8" : charSet);
		Ticket ticket = _ctx.getTicket();
		int timeout = _ctx.getTimeout() * 1000;
		int colon = spec == null ? -1 : spec.lastIndexOf(':');
		try (Socket socket = new Socket()) {
			if (colon < 0)
				throw new IOException("Server spec is not host:port: " + spec);
			socket.connect(new InetSocketAddress(spec.substring(0, colon),
				Integer.parseInt(spec.substring(colon + 1))), timeout);
			socket.setSoTimeout(timeout);
			ByteArrayOutputStream fields = new ByteArrayOutputStream();
			arg.sendViaXmit(new XmitOutputStream(fields, arg.getCharSet()));
			XmitOutputStream xos = new XmitOutputStream(
				new BufferedOutputStream(socket.getOutputStream()), arg.getCharSet());
			xos.writeUTFString(service);
			xos.writeUTFString(arg.getMethod());
			xos.writeUTFString(arg.getCharSet());
			xos.writeUTFString(ticket == null ? null : ticket.toString());
			xos.writeInt(fields.size());
			fields.writeTo(xos);
			xos.flush();
			XmitInputStream xis = new XmitInputStream(socket.getInputStream(), arg.getCharSet());
			int code = xis.readInt();
			if (code != 0)
				throw new ServerException(code, xis.readUTFString());
			if (out != null)
				out.receiveViaXmit(xis);
		}
		catch (IOException | StreamException | NumberFormatException e) {
			throw new RemoteException("Call to " + spec + " failed", e);
		}
	}
}
