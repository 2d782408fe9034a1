/*
 * Loads a connection map from an XML file and registers each connection it describes. The
 * constructor parses the file with external entity resolution turned off and walks every
 * connection element in the document. For each one it reads the text of the first source, target,
 * conntype and autoconnect element inside it and hands those four strings to the static
 * ConMapList.addConnectionObject. Any parse or lookup error is rethrown as
 * IllegalArgumentException naming the file.
 */
package com.cynonex.jonec;

import java.io.File;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class InitConnectionMap {

	public InitConnectionMap(String FileXML, ConMapList connMap) {
		try {
			
			File file = new File(FileXML);			   
		   DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		   // Do not resolve external entities from the configuration file
		   dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
		   dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		   dbf.setExpandEntityReferences(false);
		   DocumentBuilder db = dbf.newDocumentBuilder();
		   Document doc = db.parse(file);
		   // Normalizing merges adjacent text nodes, so the item(0) reads below get an element's
		   // whole text rather than a fragment.
		   doc.getDocumentElement().normalize();
		   
		   // Matches connection elements at any depth, not just children of the root.
		   NodeList nodeLst = doc.getElementsByTagName("connection");
		   
		   for (int i = 0; i < nodeLst.getLength(); i++) {
		      Node fstNode = nodeLst.item(i);
		      
		      if (fstNode.getNodeType() == Node.ELEMENT_NODE) {
		      	Element connElmnt = (Element) fstNode;
		      	
		      	NodeList sourceElmntLst = connElmnt.getElementsByTagName("source");
		      	// Only the first matching descendant counts; if a connection has no source
		      	// element, item(0) is null and the next line throws, which the catch turns into
		      	// IllegalArgumentException.
		      	Element sourceElmnt = (Element) sourceElmntLst.item(0);
		      	NodeList source = sourceElmnt.getChildNodes();
		      	// An empty source element has no child node, so item(0) is null and getNodeValue
		      	// throws, ending the constructor the same way.
		      	String strConnSource = source.item(0).getNodeValue();		      	
		      	
		      	NodeList targetElmntLst = connElmnt.getElementsByTagName("target");
		      	Element targetElmnt = (Element) targetElmntLst.item(0);
		      	NodeList target = targetElmnt.getChildNodes();
		      	String strConnTarget = target.item(0).getNodeValue();
		      	
		      	NodeList connTypeElmntLst = connElmnt.getElementsByTagName("conntype");
		      	Element connTypeElmnt = (Element) connTypeElmntLst.item(0);
		      	NodeList connType = connTypeElmnt.getChildNodes();
		      	String strConnType =connType.item(0).getNodeValue();
		      	
		      	NodeList autoConnectElmntLst = connElmnt.getElementsByTagName("autoconnect");
		      	Element autoConnectElmnt = (Element) autoConnectElmntLst.item(0);
		      	NodeList autoConnect = autoConnectElmnt.getChildNodes();
		      	String strAutoConnect = autoConnect.item(0).getNodeValue();
		      	
		      	ConMapList.addConnectionObject(strConnSource, strConnTarget, strConnType, strAutoConnect);
		      }		      
		   }
		   
		   
		} 
		catch (Exception e) 
		{
			// Parse and lookup failures end the constructor, so the bridge does not start with a
			// missing or partial connection map.
			throw new IllegalArgumentException("Cannot read connection map " + FileXML, e);
		}

	}

}
