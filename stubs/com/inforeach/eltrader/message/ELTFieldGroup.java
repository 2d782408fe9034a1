/* Stand-in for the FIX engine's Java API, written from the bridge's calls; not the engine. */
package com.inforeach.eltrader.message;

import java.util.LinkedHashMap;
import java.util.Map;

/** FIX fields, tag=value, in the order they were set. */
public class ELTFieldGroup {

	public static final char SOH = (char) 1;

	protected final Map<Integer, Object> fields = new LinkedHashMap<Integer, Object>();

	public ELTFieldGroup() {
	}

	public ELTFieldGroup(String msgType, String beginString) {
		setFieldValue(8, beginString);
		setFieldValue(35, msgType);
	}

	/** Parses FIX text: tag=value pairs joined by SOH. */
	public static ELTFieldGroup valueOf(String text) {
		ELTFieldGroup group = new ELTFieldGroup();
		for (String pair : text.split(String.valueOf(SOH))) {
			if (pair.isEmpty())
				continue;
			int eq = pair.indexOf('=');
			if (eq < 1 || !pair.substring(0, eq).matches("[0-9]+"))
				throw new IllegalArgumentException("Not a tag=value pair: " + pair);
			group.setFieldValue(Integer.parseInt(pair.substring(0, eq)), pair.substring(eq + 1));
		}
		return group;
	}

	/** A null value removes the field. */
	public void setFieldValue(int tag, Object value) {
		if (value == null)
			fields.remove(tag);
		else
			fields.put(tag, value);
	}

	public Object getFieldValue(int tag) {
		return fields.get(tag);
	}

	public String stringValue() {
		StringBuilder text = new StringBuilder();
		for (Map.Entry<Integer, Object> field : fields.entrySet())
			text.append(field.getKey()).append('=').append(field.getValue()).append(SOH);
		return text.toString();
	}

	@Override
	public String toString() {
		return stringValue().replace(SOH, '|');
	}
}
