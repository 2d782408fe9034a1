/* Stand-in for the FIX engine's Java API, written from the bridge's calls; not the engine. */
package com.inforeach.util.xml;

import java.util.LinkedHashMap;
import java.util.Map;

public class XMLData {

	private final Map<String, Object> attributes = new LinkedHashMap<String, Object>();

	public void setAttributeValue(String name, String value) {
		attributes.put(name, value);
	}

	public void setAttributeValue(String name, boolean value) {
		attributes.put(name, value);
	}
}
