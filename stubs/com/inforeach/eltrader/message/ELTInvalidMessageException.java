/* Stand-in for the FIX engine's Java API, written from the bridge's calls; not the engine. */
package com.inforeach.eltrader.message;

public class ELTInvalidMessageException extends Exception {
	public ELTInvalidMessageException(String message) {
		super(message);
	}
}
