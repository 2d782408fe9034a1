package com.cynonex.jonec.testing;

/**
 * One row of the connection-info CSV that JonecBridge.loadConInfo reads.
 */
public class ConInfo {

	private String user;
	private String pass;

	public ConInfo(String conName, String user, String sender, String pass, String newPass) {
		this.user = user;
		this.pass = pass;
	}

	public String getUser() {
		return user;
	}

	public String getPass() {
		return pass;
	}
}
