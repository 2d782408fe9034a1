/* Stand-in for the FIX engine's Java API, written from the bridge's calls; not the engine. */
package com.inforeach.util;

public class GlobalSystem {

	private static final CmdInterpreter cmdInterpreter = new CmdInterpreter();

	public static UserTicket getUserTicket() {
		return UserTicket.getSystemTicket();
	}

	public static CmdInterpreter getCmdInterpreter() {
		return cmdInterpreter;
	}
}
