/* Stand-in for the FIX engine's Java API, written from the bridge's calls; not the engine. */
package com.inforeach.eltrader.service;

import com.inforeach.eltrader.engine.ELTEngineProxy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ELTEngineComponent {

	/** Reads the connection names, one connection element each, and starts a fresh engine. */
	public static void initialize(String bootstrapFile, String processType, String processName) throws Exception {
		NodeList nodes = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(bootstrapFile))
				.getElementsByTagName("connection");
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < nodes.getLength(); i++)
			names.add(((Element) nodes.item(i)).getAttribute("name"));
		ELTEngineProxy.start(names);
	}
}
