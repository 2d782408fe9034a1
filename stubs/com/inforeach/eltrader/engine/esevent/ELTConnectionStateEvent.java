/* Stand-in for the FIX engine's Java API, written from the bridge's calls; not the engine. */
package com.inforeach.eltrader.engine.esevent;

import com.inforeach.eltrader.engine.ELTConnectionName;
import com.inforeach.eltrader.engine.ELTConnectionState;

public class ELTConnectionStateEvent {

	private final ELTConnectionName connectionName;
	private final ELTConnectionState connectionState;

	public ELTConnectionStateEvent(ELTConnectionName connectionName, ELTConnectionState connectionState) {
		this.connectionName = connectionName;
		this.connectionState = connectionState;
	}

	public ELTConnectionName getConnectionName() {
		return connectionName;
	}

	public ELTConnectionState getConnectionState() {
		return connectionState;
	}
}
