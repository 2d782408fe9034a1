/* Stand-in for the FIX engine's Java API, written from the bridge's calls; not the engine. */
package com.inforeach.util.log;

/** Writes each line to standard error with its level. */
public class ILogFacility {

	public static class Level {

		private final String name;

		Level(String name) {
			this.name = name;
		}

		public void write(String text) {
			System.err.println(name + " " + text);
		}
	}

	private final Level debug = new Level("DEBUG");
	private final Level info = new Level("INFO");
	private final Level error = new Level("ERROR");

	public Level debug() {
		return debug;
	}

	public Level info() {
		return info;
	}

	public Level error() {
		return error;
	}
}
