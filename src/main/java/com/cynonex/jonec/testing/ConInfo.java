package com.cynonex.jonec.testing;

/**
 * One row of the connection-info CSV that JonecBridge.loadConInfo reads.
 */
public class ConInfo {

	private String conName;
	private String user;
	private String sender;
	private String pass;
	private String newPass;

	public ConInfo(String conName, String user, String sender, String pass, String newPass) {
		this.conName = conName;
		this.user = user;
		this.sender = sender;
		this.pass = pass;
		this.newPass = newPass;
	}

	public String getUser() {
		return user;
	}

	public String getPass() {
		return pass;
	}
}
