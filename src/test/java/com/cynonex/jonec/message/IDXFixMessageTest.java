package com.cynonex.jonec.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class IDXFixMessageTest {

	@Test
	public void composedMessageReadsBack() {
		IDXFixMessage sent = new IDXFixMessage(IDXFixConstant.IDXFixVersion_Derivative);
		sent.SetMessageType("M");
		sent.SetSessionName("S1");
		sent.SetSeqNum(5);
		sent.SetPossDup("Y");
		sent.SetData("35=D\u000111=ord1\u0001");
		String line = sent.GetMessageString();
		assertEquals("IDXDR\u0003M\u0003S1\u00035\u0003Y\u000335=D\u000111=ord1\u0001\u00030", line);

		IDXFixMessage read = new IDXFixMessage(IDXFixConstant.IDXFixVersion_Equity);
		read.SetMessageString(line.split(String.valueOf(IDXFixConstant.IDXFixTagSeparator)));
		assertEquals("IDXDR", read.GetMessageVersion());
		assertEquals("M", read.GetMessageType());
		assertEquals("S1", read.GetSessionName());
		assertEquals(Integer.valueOf(5), read.GetSeqNum());
		assertEquals("Y", read.GetPossDup());
		assertEquals("35=D\u000111=ord1\u0001", read.GetData());
		assertEquals(Integer.valueOf(0), read.GetCheckSum());
	}

	@Test
	public void tooShortOrNonNumericFieldsThrow() {
		IDXFixMessage msg = new IDXFixMessage(IDXFixConstant.IDXFixVersion_Equity);
		assertThrows(ArrayIndexOutOfBoundsException.class,
				() -> msg.SetMessageString(new String[] { "IDXEQ", "A", "S1", "1", "N", "x" }));
		assertThrows(NumberFormatException.class,
				() -> msg.SetMessageString(new String[] { "IDXEQ", "A", "S1", "one", "N", "x", "0" }));
	}
}
