/* Stand-in for the FIX engine's Java API, written from the bridge's calls; not the engine. */
package com.inforeach.eltrader.message;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public abstract class ELTMessage extends ELTFieldGroup {

	private String connectionName;

	/** Gives an ELTAdminMessage or an ELTAppMessage by field 35, or null. */
	public static ELTMessage valueOf(String text) {
		try {
			ELTFieldGroup group = ELTFieldGroup.valueOf(text);
			return group.getFieldValue(35) == null ? null : of(group);
		} catch (IllegalArgumentException ex) {
			return null;
		}
	}

	/** Copies the fields into an admin message where field 35 names a session type, else an app message. */
	public static ELTMessage of(ELTFieldGroup group) {
		Object type = group.getFieldValue(35);
		ELTMessage message = type != null && ELTAdminMessage.isAdminType(type.toString()) ? new ELTAdminMessage()
				: new ELTAppMessage();
		message.fields.putAll(group.fields);
		return message;
	}

	public String msgType() {
		Object type = getFieldValue(35);
		return type == null ? null : type.toString();
	}

	public void setSendingTime(long millis) {
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		format.setTimeZone(TimeZone.getTimeZone("UTC"));
		setFieldValue(52, format.format(new Date(millis)));
	}

	public boolean isPossibleDup() {
		return "Y".equals(String.valueOf(getFieldValue(43)));
	}

	public String connectionName() {
		return connectionName;
	}

	public void setConnectionName(String connectionName) {
		this.connectionName = connectionName;
	}

	public int msgSeqNum() {
		Object seqNum = getFieldValue(34);
		return seqNum == null ? 0 : Integer.parseInt(seqNum.toString());
	}
}
