/* Stand-in for the FIX engine's Java API, written from the bridge's calls; not the engine. */
package com.inforeach.eltrader.engine.util;

public abstract class ELTAbstractEngineProxyActivationHandler {
	public abstract void onPreEngineProxyActivation();
}
