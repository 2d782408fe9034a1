/* Stand-in for the FIX engine's Java API, written from the bridge's calls; not the engine. */
package com.inforeach.eltrader.engine.esevent;

import com.inforeach.eltrader.message.ELTAppMessage;

public class ELTAppMessageEvent {

	private final ELTAppMessage message;

	public ELTAppMessageEvent(ELTAppMessage message) {
		this.message = message;
	}

	public ELTAppMessage getMessage() {
		return message;
	}
}
