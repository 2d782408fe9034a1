/* Stand-in for the FIX engine's Java API, written from the bridge's calls; not the engine. */
package com.inforeach.eltrader.engine;

public class ELTConnectionState {

	private final boolean disconnected;

	public ELTConnectionState(boolean disconnected) {
		this.disconnected = disconnected;
	}

	public boolean hasDisconnected() {
		return disconnected;
	}

	@Override
	public String toString() {
		return disconnected ? "DISCONNECTED" : "CONNECTED";
	}
}
