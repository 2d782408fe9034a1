/*
 * Runs JonecBridge.main on a daemon thread and hands tests three ways in: TCP clients that speak
 * seven-field lines, typed console commands, and a record of the messages the bridge sent to the
 * engine. The constructor replaces System.in and System.out for the whole JVM and subscribes to
 * the engine found through the static proxy(). Each class that builds a BridgeRun therefore takes
 * over the console from any run made before it. Every wait uses waitFor, which polls until its
 * condition holds and fails the test after about ten seconds.
 */
package com.cynonex.jonec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.inforeach.eltrader.ELTSystem;
import com.inforeach.eltrader.engine.ELTConnectionName;
import com.inforeach.eltrader.engine.ELTEngineProxy;
import com.inforeach.eltrader.engine.esevent.ELTAdminMessageEvent;
import com.inforeach.eltrader.engine.esevent.ELTAppMessageEvent;
import com.inforeach.eltrader.message.ELTMessage;
import com.inforeach.util.GlobalSystem;
import com.inforeach.util.xml.XMLData;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * Starts JonecBridge.main as a user would, on a free port and with its own standard input, and
 * talks to it through TCP clients, typed commands and the engine's events.
 */
class BridgeRun {

	/**
	 * SEP joins the seven fields of one client line, and SOH ends each FIX field inside the data
	 * field, which is index 5.
	 */
	static final String SEP = String.valueOf((char) 3);
	static final String SOH = String.valueOf((char) 1);

	/**
	 * A port picked by binding to port 0 and then closing that socket, so it is free when the
	 * bridge is told to listen on it.
	 */
	final int port;
	/**
	 * The write end of the pipe installed as System.in, so each line passed to type() reaches
	 * whatever the bridge reads from standard input.
	 */
	private final PipedOutputStream typed = new PipedOutputStream();
	/**
	 * Everything written to System.out since this run began. It is never cleared, and bridge
	 * threads write to it while test threads read it, so both sides lock on it.
	 */
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	/** What the bridge sent to the engine, as the engine's mirror gives it back. */
	final List<ELTMessage> received = new CopyOnWriteArrayList<ELTMessage>();
	final List<Client> clients = new ArrayList<Client>();

	/**
	 * The first moreArgs entry replaces the fourth argument, whose default is "0", and any others
	 * follow the port. For example, ("1", map) gives bootstrap.xml ENGINE jonec 1 <port> <map>.
	 */
	BridgeRun(String... moreArgs) throws Exception {
		try (ServerSocket free = new ServerSocket(0)) {
			port = free.getLocalPort();
		}
		// This is set before main starts, so any read main makes from System.in comes from this
		// pipe.
		System.setIn(new PipedInputStream(typed));
		final PrintStream console = System.out;
		// Sends each byte to the real console and also to printed, with autoflush on.
		System.setOut(new PrintStream(new OutputStream() {
			@Override
			public void write(int b) {
				console.write(b);
				synchronized (printed) {
					printed.write(b);
				}
			}
		}, true));
		List<String> args = new ArrayList<String>(List.of("stubs/bootstrap.xml", "ENGINE", "jonec"));
		args.add(moreArgs.length > 0 ? moreArgs[0] : "0");
		args.add(String.valueOf(port));
		for (int i = 1; i < moreArgs.length; i++)
			args.add(moreArgs[i]);
		// A daemon thread, so a main that is still blocked on input does not keep the JVM alive
		// after the tests end.
		Thread main = new Thread(() -> JonecBridge.main(args.toArray(new String[0])), "bridge-main");
		main.setDaemon(true);
		main.start();
		// A probe connection that succeeds shows main has opened its listener; try-with-resources
		// closes the probe at once.
		waitFor(() -> {
			try (Socket probe = new Socket("127.0.0.1", port)) {
				return true;
			} catch (IOException ex) {
				return false;
			}
		});
		// Records only app and admin messages and ignores connection-state events. ELTEngineProxy
		// publishes these on the thread that sent the message, so they are in received before that
		// send call returns.
		proxy().subscribe(GlobalSystem.getUserTicket(), event -> {
			if (event instanceof ELTAppMessageEvent)
				received.add(((ELTAppMessageEvent) event).getMessage());
			else if (event instanceof ELTAdminMessageEvent)
				received.add(((ELTAdminMessageEvent) event).getMessage());
		}, new XMLData());
	}

	static ELTEngineProxy proxy() {
		return ELTSystem.getEngineProxy();
	}

	static boolean connected(String name) {
		return proxy().isConnected(GlobalSystem.getUserTicket(), new ELTConnectionName(name));
	}

	/**
	 * The condition is tested before the deadline, so a condition that is already true returns at
	 * once. Otherwise the condition is polled every 20 ms until 10000 ms have passed.
	 */
	static void waitFor(BooleanSupplier condition) throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(20);
		}
	}

	/**
	 * The newline ends the command line, and flush hands the bytes on to the reading side of the
	 * pipe.
	 */
	void type(String command) throws IOException {
		typed.write((command + "\n").getBytes(StandardCharsets.UTF_8));
		typed.flush();
	}

	/**
	 * Searches all output since the run started, so text printed by an earlier test also counts as
	 * a match.
	 */
	void waitForPrinted(String text) throws InterruptedException {
		waitFor(() -> {
			synchronized (printed) {
				return printed.toString(StandardCharsets.UTF_8).contains(text);
			}
		});
	}

	/** Waits for a message the engine got on that connection whose field tag has that value. */
	ELTMessage waitForReceived(String connName, int tag, String value) throws InterruptedException {
		// The first match in received wins, which is the oldest one still there. List.add returns
		// true, which ends the wait. A missing field is compared as the text "null".
		List<ELTMessage> found = new ArrayList<ELTMessage>();
		waitFor(() -> {
			for (ELTMessage message : received)
				if (connName.equals(message.connectionName()) && value.equals(String.valueOf(message.getFieldValue(tag))))
					return found.add(message);
			return false;
		});
		return found.get(0);
	}

	Client client() throws IOException {
		Client client = new Client();
		clients.add(client);
		return client;
	}

	/** Closes the clients and waits until the bridge has released their sessions. */
	void closeClients() throws Exception {
		// Closes the sockets first so the bridge sees the channels end, then waits, for every
		// engine connection, until the bridge holds no channel for it and its ChannelInfo is gone
		// or no longer marked for release.
		for (Client client : clients)
			client.socket.close();
		clients.clear();
		for (ELTConnectionName name : proxy().getConnectionNameList(GlobalSystem.getUserTicket()))
			waitFor(() -> JonecBridge.getChannel(name.getName()) == null
					&& (JonecBridge.getChannelInfo(name.getName()) == null
							|| !JonecBridge.getChannelInfo(name.getName()).isConRelease()));
	}

	/** One client program: IDXFIX lines over TCP. */
	class Client {
		final Socket socket;
		private final BufferedReader in;

		Client() throws IOException {
			socket = new Socket("127.0.0.1", port);
			// With the 10 s read timeout, readLine throws instead of hanging when the bridge never
			// answers.
			socket.setSoTimeout(10000);
			in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
		}

		void send(String... fields) throws IOException {
			// The bridge frames input on line ends, so the CRLF ends one message.
			socket.getOutputStream().write((String.join(SEP, fields) + "\r\n").getBytes(StandardCharsets.UTF_8));
		}

		/** Sends a logon with these FIX fields and reads the answer, the engine's logon. */
		String[] logon(String session, String fix) throws IOException {
			// The fields are version IDXEQ, type A, session, sequence number 1, possdup N, the FIX
			// data, and checksum 0. Any answer of type A is accepted.
			send("IDXEQ", "A", session, "1", "N", fix, "0");
			return read("A", "");
		}

		/** Reads the next message and checks its type and the start of its data. */
		String[] read(String type, String dataStart) throws IOException {
			// A limit of -1 keeps trailing empty fields, so an empty last field still counts
			// toward the seven. The failure message shows the whole line joined with "|".
			String[] fields = in.readLine().split(SEP, -1);
			assertEquals(7, fields.length);
			assertEquals(String.join("|", fields), type, fields[1]);
			assertTrue(fields[5], fields[5].startsWith(dataStart));
			return fields;
		}
	}
}
