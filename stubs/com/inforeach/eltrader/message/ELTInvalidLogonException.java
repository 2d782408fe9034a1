/* Stand-in for the FIX engine's Java API, written from the bridge's calls; not the engine. */
package com.inforeach.eltrader.message;

public class ELTInvalidLogonException extends Exception {
	public ELTInvalidLogonException(String message) {
		super(message);
	}
}
