/* Stand-in for the FIX engine's Java API, written from the bridge's calls; not the engine. */
package com.inforeach.util;

import java.io.Writer;

public interface ICmdHandler {
	int commandEntered(Writer writer, String command, String[] args);
}
