/*
 * Checks the static line list that Metadata builds. It must start with a three-line header and
 * then hold the sections MessageType, SubGroup and Fields in that order. The J+78= line must sit
 * in SubGroup, and the A= line must list tag 1137 wrapped in dashes. A second construction must
 * rebuild the list rather than add to it.
 */
package com.cynonex.jonec.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class MetadataTest {

	@Test
	public void dictionaryHasHeaderThenThreeSectionsInOrder() {
		new Metadata();
		List<String> lines = Metadata.GetListIni();
		assertEquals(List.of("8=FIXT.1.1", "SEP=1", ""), lines.subList(0, 3));

		List<String> sections = new ArrayList<String>();
		String section = null;
		// Set again on each J+78= line, so it reflects the section of the last such line.
		boolean j78InSubGroup = false;
		for (String line : lines) {
			if (line.startsWith("[")) {
				section = line;
				sections.add(line);
			} else if (line.startsWith("J+78="))
				j78InSubGroup = "[SubGroup]".equals(section);
		}
		assertEquals(List.of("[MessageType]", "[SubGroup]", "[Fields]"), sections);
		assertTrue(j78InSubGroup);
		assertTrue(lines.contains("1376=MassActionRejectReason"));
		// a tag is looked up in a message type's list wrapped in dashes
		assertTrue(lines.stream().anyMatch(line -> line.startsWith("A=") && line.contains("-1137-")));

		int size = lines.size();
		new Metadata();
		assertEquals("a new Metadata rebuilds the list, not appends to it", size, Metadata.GetListIni().size());
	}
}
