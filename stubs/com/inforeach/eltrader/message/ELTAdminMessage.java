/* Stand-in for the FIX engine's Java API, written from the bridge's calls; not the engine. */
package com.inforeach.eltrader.message;

/** A session message: 35 is 0, 1, 2, 3, 4, 5 or A. */
public class ELTAdminMessage extends ELTMessage {

	public static boolean isAdminType(String msgType) {
		return msgType.matches("[012345A]");
	}
}
