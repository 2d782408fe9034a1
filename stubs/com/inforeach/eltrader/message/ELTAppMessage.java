/* Stand-in for the FIX engine's Java API, written from the bridge's calls; not the engine. */
package com.inforeach.eltrader.message;

public class ELTAppMessage extends ELTMessage {

	/** Gives null unless the text is an app message. */
	public static ELTAppMessage valueOf(String text) {
		ELTMessage message = ELTMessage.valueOf(text);
		return message instanceof ELTAppMessage ? (ELTAppMessage) message : null;
	}

	public static boolean isOriginalOrder(ELTAppMessage message) {
		return "D".equals(message.msgType());
	}

	public static boolean isOrderConfirmation(ELTAppMessage message) {
		return "8".equals(message.msgType()) && "0".equals(String.valueOf(message.getFieldValue(150)));
	}

	public static boolean isOrderFillReport(ELTAppMessage message) {
		return "8".equals(message.msgType()) && String.valueOf(message.getFieldValue(150)).matches("[12F]");
	}
}
