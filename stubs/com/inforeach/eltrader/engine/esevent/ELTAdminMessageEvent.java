/* Stand-in for the FIX engine's Java API, written from the bridge's calls; not the engine. */
package com.inforeach.eltrader.engine.esevent;

import com.inforeach.eltrader.message.ELTAdminMessage;

public class ELTAdminMessageEvent {

	private final ELTAdminMessage message;

	public ELTAdminMessageEvent(ELTAdminMessage message) {
		this.message = message;
	}

	public ELTAdminMessage getMessage() {
		return message;
	}
}
