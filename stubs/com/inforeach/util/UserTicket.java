/* Stand-in for the FIX engine's Java API, written from the bridge's calls; not the engine. */
package com.inforeach.util;

/** The stand-in does not check tickets. */
public class UserTicket {

	private static final UserTicket systemTicket = new UserTicket();

	public static UserTicket getSystemTicket() {
		return systemTicket;
	}
}
