/*
 * Tests the bridge's client protocol, console commands and public connect calls against one
 * BridgeRun that is shared by every test in the class. After each test, releaseSessions closes the
 * clients, disconnects any engine session that is still up and clears received, so each test
 * starts with every session free. Error and disconnect answers, of types e and d, are checked only
 * by the code before "~" at the start of their data.
 */
package com.cynonex.jonec;

import static com.cynonex.jonec.BridgeRun.SOH;
import static com.cynonex.jonec.BridgeRun.connected;
import static com.cynonex.jonec.BridgeRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cynonex.jonec.message.IDXFixMessage;
import com.inforeach.eltrader.engine.ELTConnectionName;
import com.inforeach.eltrader.message.ELTMessage;
import com.inforeach.util.GlobalSystem;

import java.io.StringWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/** The bridge's jobs, through JonecBridge.main started as a user starts it. */
public class BridgeTest {

	/**
	 * FIX logon data with sender 49, target 56, user 553 and password 554, each field ended by
	 * SOH.
	 */
	private static final String LOGON = "49=AB" + SOH + "56=IDX" + SOH + "553=ABUSER" + SOH + "554=secret" + SOH;
	private static BridgeRun bridge;

	@BeforeClass
	public static void startBridge() throws Exception {
		bridge = new BridgeRun();
	}

	@After
	public void releaseSessions() throws Exception {
		// The clients are closed first so the bridge releases its own sessions. The loop then
		// disconnects sessions opened another way, checking connected first because disconnecting
		// an idle session throws.
		bridge.closeClients();
		for (ELTConnectionName name : BridgeRun.proxy().getConnectionNameList(GlobalSystem.getUserTicket()))
			if (connected(name.getName()))
				BridgeRun.proxy().disconnect(GlobalSystem.getUserTicket(), name, "test done");
		bridge.received.clear();
	}

	@Test
	public void logonIsAnsweredAndTheSessionIsThenInUse() throws Exception {
		// The answer's data holds 553=ABUSER because the engine's logon comes back carrying the
		// fields that were sent.
		String[] answer = bridge.client().logon("S1", LOGON);
		assertEquals("S1", answer[2]);
		assertTrue(answer[5], answer[5].contains("553=ABUSER" + SOH));
		assertTrue(connected("S1"));

		// A second socket logging on to S1 while the first holds it gets e 1100, with "Already in
		// Use" in its data, and then d 2102.
		BridgeRun.Client second = bridge.client();
		second.send("IDXEQ", "A", "S1", "1", "N", LOGON, "0");
		assertTrue(second.read("e", "1100~")[5].contains("Already in Use"));
		second.read("d", "2102~");
	}

	@Test
	public void logonOnAnUnknownSessionFails() throws Exception {
		BridgeRun.Client client = bridge.client();
		client.send("IDXEQ", "A", "ZZ", "1", "N", LOGON, "0");
		// An unknown session gets e 1000 and then d 2100.
		client.read("e", "1000~");
		client.read("d", "2100~");
		// a second logon on the same socket, with data that is no FIX text
		client.send("IDXEQ", "A", "ZZ", "2", "N", "not fix", "0");
		client.read("e", "1007~");
		client.read("d", "2100~");
	}

	@Test
	public void appMessageGoesToTheEngineAndItsCopyComesBack() throws Exception {
		BridgeRun.Client client = bridge.client();
		client.logon("S1", LOGON);
		// The answer starts with the FIX data sent and carries 16575=Y, which the engine adds to
		// its copy. So what comes back to the client is the engine's copy, forwarded.
		client.send("IDXDR", "M", "S1", "2", "N", "35=D" + SOH + "11=ord1" + SOH + "55=BBCA" + SOH, "0");
		String[] answer = client.read("M", "35=D" + SOH + "11=ord1" + SOH);
		assertTrue(answer[5], answer[5].contains("16575=Y"));
		bridge.waitForReceived("S1", 11, "ord1");

		// Data that is not FIX text on a logged-on session gets e 2005.
		client.send("IDXEQ", "M", "S1", "3", "N", "no fix here", "0");
		client.read("e", "2005~");
	}

	@Test
	public void logoutAndSequenceResetDisconnectTheSession() throws Exception {
		BridgeRun.Client client = bridge.client();
		client.logon("S1", LOGON);
		// Both type 5 and type 4 send an empty data field, and each is answered with a type 5
		// message and then d 2101, after which S1 is no longer connected.
		client.send("IDXEQ", "5", "S1", "2", "N", "", "0");
		client.read("5", "35=5" + SOH);
		client.read("d", "2101~");
		assertFalse(connected("S1"));

		client.logon("S1", LOGON);
		client.send("IDXEQ", "4", "S1", "3", "N", "", "0");
		client.read("5", "35=5" + SOH);
		client.read("d", "2101~");
		assertFalse(connected("S1"));
	}

	@Test
	public void unreadableLinesAreRefused() throws Exception {
		BridgeRun.Client client = bridge.client();
		// The first line has six fields and the second a non-numeric sequence number.
		// IDXFixMessageTest shows that parsing these throws, and here each gets e 2006.
		client.send("IDXEQ", "M", "S1", "1", "N", "35=D" + SOH);
		client.read("e", "2006~");
		client.send("IDXEQ", "M", "S1", "one", "N", "35=D" + SOH, "0");
		client.read("e", "2006~");
	}

	@Test
	public void closedSocketReleasesTheSession() throws Exception {
		bridge.client().logon("S1", LOGON);
		// closeClients returns only after the bridge has released S1, so the check after it is not
		// racing the close.
		bridge.closeClients();
		assertFalse(connected("S1"));
		BridgeRun.Client client = bridge.client();
		client.logon("S1", LOGON);

		// logged on again on the same socket after a logout
		client.send("IDXEQ", "5", "S1", "2", "N", "", "0");
		client.read("5", "35=5" + SOH);
		client.read("d", "2101~");
		// The same socket logs on again after its logout, and closing it releases that second
		// session too.
		client.logon("S1", LOGON);
		bridge.closeClients();
		assertFalse(connected("S1"));
	}

	@Test
	public void resetSeqNumAnswersWithTheNumbersItSet() throws Exception {
		BridgeRun.Client client = bridge.client();
		client.logon("S1", LOGON);
		IDXFixMessage reset = new IDXFixMessage("IDXEQ");
		reset.SetSessionName("S1");
		reset.SetData("7|9");
		// resetSeqNum is called directly with data "7|9", and the client holding S1 gets a type 4
		// answer that starts with the same data.
		JonecBridge.resetSeqNum(JonecBridge.getChannel("S1"), reset);
		assertEquals("S1", client.read("4", "7|9")[2]);

		reset.SetSessionName("ZZ");
		// A session name the engine does not know gets e 1000 on the channel passed in.
		JonecBridge.resetSeqNum(JonecBridge.getChannel("S1"), reset);
		client.read("e", "1000~");
	}

	@Test
	public void typedCommandsConnectSendAndDisconnect() throws Exception {
		// c, s and d are the short forms of connect, sendMessages and disconnect. Connecting
		// twice, or disconnecting twice, prints a message instead of acting.
		bridge.type("connect S2");
		waitFor(() -> connected("S2"));
		bridge.type("c S2");
		bridge.waitForPrinted("S2 is already connected");
		bridge.type("c NOPE");
		bridge.waitForPrinted("Unknown connection: NOPE");

		Path orders = Files.createTempFile("orders", ".fix");
		// Each line of the file is one FIX message to send on S2.
		Files.write(orders, List.of("35=D" + SOH + "11=o1" + SOH, "35=D" + SOH + "11=o2" + SOH));
		bridge.type("sendMessages S2 " + orders);
		bridge.waitForReceived("S2", 11, "o1");
		bridge.type("s S2 " + orders);
		bridge.waitForReceived("S2", 11, "o2");

		bridge.type("d S2");
		waitFor(() -> !connected("S2"));
		bridge.type("d S2");
		bridge.waitForPrinted("S2 is not connected");
		// A missing or extra argument prints the command's usage line.
		bridge.type("disconnect");
		bridge.waitForPrinted("Usage: disconnect");
		bridge.type("connect S1 S2");
		bridge.waitForPrinted("Usage:  connect");
		bridge.type("s S2");
		bridge.waitForPrinted("Usage: sendMessages");
	}

	@Test
	public void publicConnectCallsSendTheLogonFields() throws Exception {
		StringWriter console = new StringWriter();
		// Status text goes to the given writer. Sent with 49=AB and 56=IDX, the logon comes back
		// as 49=IDX and 56=AB.
		JonecBridge.connect(console, "OMS1", "abuser", "secret");
		// the engine's mirror swaps 49 and 56
		ELTMessage logon = bridge.waitForReceived("OMS1", 35, "A");
		assertEquals("AB", logon.getFieldValue(56));
		assertEquals("IDX", logon.getFieldValue(49));
		assertEquals("abuser", logon.getFieldValue(553));
		assertEquals("secret", logon.getFieldValue(554));
		JonecBridge.connect(console, "OMS1", "abuser", "secret");
		assertTrue(console.toString(), console.toString().contains("OMS1 is already connected"));

		// The new password arrives in field 925 of the logon on IDX1.
		JonecBridge.changePassword(console, "IDX1", "abuser", "secret", "newsecret");
		assertEquals("newsecret", bridge.waitForReceived("IDX1", 35, "A").getFieldValue(925));
	}

	@Test
	public void connectByNameUsesTheConnectionInfoOnAWorker() throws Exception {
		Path csv = Files.createTempFile("coninfo", ".csv");
		// A header line and then one row, in the column order of ConInfo's constructor.
		Files.write(csv, List.of("conName,user,sender,pass,newPass", "S2,CDUSER,CD,pw2,newpw2"));
		// The workers are started and the CSV is loaded before connect(name), which takes the user
		// and password from the S2 row: CDUSER and pw2 arrive as 553 and 554.
		JonecBridge.initWorker(JonecBridge.NUM_OF_WORKER);
		JonecBridge.loadConInfo(csv.toString());
		JonecBridge.connect("S2");
		ELTMessage logon = bridge.waitForReceived("S2", 35, "A");
		assertEquals("CDUSER", logon.getFieldValue(553));
		assertEquals("pw2", logon.getFieldValue(554));
	}
}
