/* Stand-in for the FIX engine's Java API, written from the bridge's calls; not the engine. */
package com.inforeach.eltrader.engine;

public class ELTConnectionName {

	private final String name;

	public ELTConnectionName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	@Override
	public String toString() {
		return name;
	}
}
