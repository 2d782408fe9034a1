/* Stand-in for the FIX engine's Java API, written from the bridge's calls; not the engine. */
package com.inforeach.eltrader;

public class ELT {
	public static final String msgLogon = "A";
}
