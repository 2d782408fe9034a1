/* Stand-in for the FIX engine's Java API, written from the bridge's calls; not the engine. */
package com.inforeach.eltrader.engine;

public class ELTNotConnectedException extends Exception {
	public ELTNotConnectedException(String message) {
		super(message);
	}
}
