/* Stand-in for the FIX engine's Java API, written from the bridge's calls; not the engine. */
package com.inforeach.eltrader;

import com.inforeach.eltrader.engine.ELTEngineProxy;
import com.inforeach.util.log.ILogFacility;

public class ELTSystem {

	private static final ILogFacility logFacility = new ILogFacility();

	public static ELTEngineProxy getEngineProxy() {
		return ELTEngineProxy.current();
	}

	public static ILogFacility getLogFacility() {
		return logFacility;
	}

	public static String getVersion() {
		return "FIX engine stand-in";
	}
}
