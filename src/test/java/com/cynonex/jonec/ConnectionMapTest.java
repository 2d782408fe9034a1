/*
 * Starts a separate BridgeRun with the extra argument "1" and a connection-map file in which OMS1
 * and IDX1 each point at the other, both with autoconnect Y. Each test checks what arrives on each
 * engine connection and which sessions end up connected. After each test the clients are closed
 * and received is cleared, without the disconnect sweep that BridgeTest does.
 */
package com.cynonex.jonec;

import static com.cynonex.jonec.BridgeRun.SOH;
import static com.cynonex.jonec.BridgeRun.connected;
import static com.cynonex.jonec.BridgeRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/** The bridge started with guaranteed delivery and a connection map: OMS1 to IDX1 and back. */
public class ConnectionMapTest {

	private static BridgeRun bridge;

	@BeforeClass
	public static void startBridge() throws Exception {
		Path map = Files.createTempFile("connmap", ".xml");
		// Each connection element carries source, target, conntype and autoconnect, the same
		// values ConMapList.addConnectionObject stores in a ConMap.
		Files.writeString(map, "<connections>"
				+ "<connection><source>OMS1</source><target>IDX1</target><conntype>OMS</conntype><autoconnect>Y</autoconnect></connection>"
				+ "<connection><source>IDX1</source><target>OMS1</target><conntype>IDX</conntype><autoconnect>Y</autoconnect></connection>"
				+ "</connections>");
		bridge = new BridgeRun("1", map.toString());
	}

	@After
	public void releaseSessions() throws Exception {
		bridge.closeClients();
		bridge.received.clear();
	}

	@Test
	public void guaranteedListenerStillAnswersLogon() throws Exception {
		bridge.client().logon("S1", "49=AB" + SOH + "56=IDX" + SOH);
	}

	@Test
	public void omsLogonConnectsItsIdxTargetAndLogoutDisconnectsIt() throws Exception {
		BridgeRun.Client oms = bridge.client();
		// A logon on OMS1 makes the bridge connect IDX1 with the same user in 553.
		oms.send("IDXEQ", "A", "OMS1", "1", "N", "49=ABC" + SOH + "56=IDX" + SOH + "553=ABUSER" + SOH + "554=secret" + SOH, "0");
		waitFor(() -> connected("IDX1"));
		assertEquals("ABUSER", bridge.waitForReceived("IDX1", 35, "A").getFieldValue(553));
		// the IDX logon is reported to the OMS side
		int seqNum = bridge.waitForReceived("OMS1", 58, "IDX Connected").msgSeqNum();
		assertEquals(seqNum, JonecBridge.connMapList.getConnectionInternal("OMS1").LastSeqNumIn);

		// A logout on OMS1 disconnects IDX1 as well as OMS1.
		oms.send("IDXEQ", "5", "OMS1", "2", "N", "", "0");
		waitFor(() -> !connected("IDX1"));
		assertFalse(connected("OMS1"));
	}

	@Test
	public void omsLogonWithoutUserIsDropped() throws Exception {
		BridgeRun.Client oms = bridge.client();
		// With 553 empty, OMS1 gets "Logon String Empty", neither session stays connected, and
		// nothing is ever sent on IDX1.
		oms.send("IDXEQ", "A", "OMS1", "1", "N", "49=ABC" + SOH + "56=IDX" + SOH + "553=" + SOH + "554=x" + SOH, "0");
		bridge.waitForReceived("OMS1", 58, "Logon String Empty");
		assertFalse(connected("OMS1"));
		assertFalse(connected("IDX1"));
		assertTrue(bridge.received.stream().noneMatch(m -> "IDX1".equals(m.connectionName())));
	}
}
