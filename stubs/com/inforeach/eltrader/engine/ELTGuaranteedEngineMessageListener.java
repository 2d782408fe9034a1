/* Stand-in for the FIX engine's Java API, written from the bridge's calls; not the engine. */
package com.inforeach.eltrader.engine;

import com.inforeach.util.IEventListener;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Passes each event on to its delegate. The stand-in keeps no message store, so there is never
 * anything to replay after the last consumed ids.
 */
public class ELTGuaranteedEngineMessageListener implements IEventListener {

	private final IEventListener delegate;
	private final Map<String, Integer> lastFromCounterParty = new ConcurrentHashMap<String, Integer>();
	private final Map<String, Integer> lastToCounterParty = new ConcurrentHashMap<String, Integer>();

	public ELTGuaranteedEngineMessageListener(IEventListener delegate) {
		this.delegate = delegate;
	}

	public void setLastConsumedAppMessageFromCounterPartyId(ELTConnectionName name, int id) {
		lastFromCounterParty.put(name.getName(), id);
	}

	public void setLastConsumedAppMessageToCounterPartyId(ELTConnectionName name, int id) {
		lastToCounterParty.put(name.getName(), id);
	}

	public void retrievePotentiallyLostMessages() {
	}

	public void onEvent(Object event) {
		delegate.onEvent(event);
	}
}
