/* Stand-in for the FIX engine's Java API, written from the bridge's calls; not the engine. */
package com.inforeach.eltrader.engine;

import com.inforeach.eltrader.ELT;
import com.inforeach.eltrader.engine.esevent.ELTAdminMessageEvent;
import com.inforeach.eltrader.engine.esevent.ELTAppMessageEvent;
import com.inforeach.eltrader.engine.esevent.ELTConnectionStateEvent;
import com.inforeach.eltrader.engine.util.ELTAbstractEngineProxyActivationHandler;
import com.inforeach.eltrader.message.ELTAdminMessage;
import com.inforeach.eltrader.message.ELTAppMessage;
import com.inforeach.eltrader.message.ELTFieldGroup;
import com.inforeach.eltrader.message.ELTInvalidLogonException;
import com.inforeach.eltrader.message.ELTInvalidMessageException;
import com.inforeach.eltrader.message.ELTMessage;
import com.inforeach.util.IEventListener;
import com.inforeach.util.UserTicket;
import com.inforeach.util.xml.XMLData;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the named connections in memory. The counterparty is a mirror: what is sent on a
 * connection comes straight back as an incoming message, published to every listener on the
 * caller's thread after the state change.
 */
public class ELTEngineProxy {

	private static class Connection {
		final String name;
		boolean connected;
		int seqNumIn = 1;
		int seqNumOut = 1;

		Connection(String name) {
			this.name = name;
		}
	}

	private static ELTAbstractEngineProxyActivationHandler activationHandler;
	private static volatile ELTEngineProxy current;

	private final Map<String, Connection> connections = new LinkedHashMap<String, Connection>();
	private final List<IEventListener> listeners = new CopyOnWriteArrayList<IEventListener>();

	private ELTEngineProxy(List<String> connectionNames) {
		for (String name : connectionNames)
			connections.put(name, new Connection(name));
	}

	public static void setEngineProxyActivationHandler(ELTAbstractEngineProxyActivationHandler handler) {
		activationHandler = handler;
	}

	/** Makes a fresh engine with these connections and activates it. */
	public static void start(List<String> connectionNames) {
		current = new ELTEngineProxy(connectionNames);
		if (activationHandler != null)
			activationHandler.onPreEngineProxyActivation();
	}

	public static ELTEngineProxy current() {
		return current;
	}

	private Connection connection(ELTConnectionName name) throws ELTConnectionUnknownException {
		Connection connection = connections.get(name.getName());
		if (connection == null)
			throw new ELTConnectionUnknownException("Unknown connection: " + name);
		return connection;
	}

	public boolean isConnected(UserTicket ticket, ELTConnectionName name) {
		Connection connection = connections.get(name.getName());
		if (connection == null)
			return false;
		synchronized (connection) {
			return connection.connected;
		}
	}

	public void connect(UserTicket ticket, ELTConnectionName name)
			throws ELTConnectionUnknownException, ELTConnectionUnavailableException, ELTInvalidLogonException {
		connect(ticket, name, new ELTFieldGroup());
	}

	public void connect(UserTicket ticket, ELTConnectionName name, ELTFieldGroup fields)
			throws ELTConnectionUnknownException, ELTConnectionUnavailableException, ELTInvalidLogonException {
		Connection connection = connection(name);
		Object msgType = fields.getFieldValue(35);
		if (msgType != null && !ELT.msgLogon.equals(msgType.toString()))
			throw new ELTInvalidLogonException("Not a logon message: 35=" + msgType);
		synchronized (connection) {
			if (connection.connected)
				throw new ELTConnectionUnavailableException(name + " is already connected");
			connection.connected = true;
		}
		ELTFieldGroup logon = ELTMessage.of(fields);
		logon.setFieldValue(35, ELT.msgLogon);
		mirror(connection, logon);
		publish(new ELTConnectionStateEvent(name, new ELTConnectionState(false)));
	}

	public void disconnect(UserTicket ticket, ELTConnectionName name, String reason)
			throws ELTConnectionUnknownException, ELTNotConnectedException {
		Connection connection = connection(name);
		synchronized (connection) {
			if (!connection.connected)
				throw new ELTNotConnectedException(name + " is not connected");
			connection.connected = false;
		}
		ELTFieldGroup logout = new ELTFieldGroup();
		logout.setFieldValue(35, "5");
		logout.setFieldValue(58, reason);
		mirror(connection, logout);
		publish(new ELTConnectionStateEvent(name, new ELTConnectionState(true)));
	}

	public void sendMessage(UserTicket ticket, ELTConnectionName name, ELTFieldGroup message)
			throws ELTConnectionUnknownException, ELTNotConnectedException, ELTInvalidMessageException {
		Connection connection = connection(name);
		if (message == null)
			throw new ELTInvalidMessageException("No message to send on " + name);
		synchronized (connection) {
			if (!connection.connected)
				throw new ELTNotConnectedException(name + " is not connected");
			connection.seqNumOut++;
		}
		mirror(connection, message);
	}

	public void sendAdminMessage(UserTicket ticket, ELTConnectionName name, ELTMessage message)
			throws ELTConnectionUnknownException, ELTNotConnectedException, ELTInvalidMessageException {
		sendMessage(ticket, name, message);
	}

	public void setSeqNum(UserTicket ticket, ELTConnectionName name, int seqNumIn, int seqNumOut)
			throws ELTConnectionUnknownException {
		Connection connection = connection(name);
		synchronized (connection) {
			connection.seqNumIn = seqNumIn;
			connection.seqNumOut = seqNumOut;
		}
	}

	public int[] getSeqNum(UserTicket ticket, ELTConnectionName name) throws ELTConnectionUnknownException {
		Connection connection = connection(name);
		synchronized (connection) {
			return new int[] { connection.seqNumIn, connection.seqNumOut };
		}
	}

	public ELTConnectionName[] getConnectionNameList(UserTicket ticket) {
		ELTConnectionName[] names = new ELTConnectionName[connections.size()];
		int i = 0;
		for (String name : connections.keySet())
			names[i++] = new ELTConnectionName(name);
		return names;
	}

	public void subscribe(UserTicket ticket, IEventListener listener, XMLData properties) {
		listeners.add(listener);
	}

	/** The counterparty's copy of what was sent: 49 and 56 swapped, the next incoming 34, 16575=Y. */
	private void mirror(Connection connection, ELTFieldGroup sent) {
		ELTMessage incoming = ELTMessage.of(sent);
		incoming.setFieldValue(49, sent.getFieldValue(56));
		incoming.setFieldValue(56, sent.getFieldValue(49));
		synchronized (connection) {
			incoming.setFieldValue(34, connection.seqNumIn++);
		}
		incoming.setFieldValue(16575, "Y");
		incoming.setConnectionName(connection.name);
		if (incoming instanceof ELTAdminMessage)
			publish(new ELTAdminMessageEvent((ELTAdminMessage) incoming));
		else
			publish(new ELTAppMessageEvent((ELTAppMessage) incoming));
	}

	private void publish(Object event) {
		for (IEventListener listener : listeners)
			listener.onEvent(event);
	}
}
