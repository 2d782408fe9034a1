/* Stand-in for the FIX engine's Java API, written from the bridge's calls; not the engine. */
package com.inforeach.util;

import java.io.IOException;
import java.io.Writer;

public class UtilityFunctions {

	public static void writeln(Writer writer, String text) {
		try {
			writer.write(text + System.lineSeparator());
			writer.flush();
		} catch (IOException ex) {
			// a console line that cannot be written is dropped
		}
	}
}
