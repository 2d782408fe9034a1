/* Stand-in for the FIX engine's Java API, written from the bridge's calls; not the engine. */
package com.inforeach.eltrader.engine;

public class ELTConnectionUnknownException extends Exception {
	public ELTConnectionUnknownException(String message) {
		super(message);
	}
}
