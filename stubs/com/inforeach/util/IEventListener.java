/* Stand-in for the FIX engine's Java API, written from the bridge's calls; not the engine. */
package com.inforeach.util;

public interface IEventListener {
	void onEvent(Object event);
}
