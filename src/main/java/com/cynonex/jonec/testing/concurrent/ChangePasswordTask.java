/*
 * Wraps one password-change call as a Runnable for a thread or executor: the constructor keeps
 * every argument, and run passes them unchanged to JonecBridge.changePassword.
 */
package com.cynonex.jonec.testing.concurrent;

import com.cynonex.jonec.JonecBridge;

import java.io.Writer;

public class ChangePasswordTask implements Runnable {

	private Writer writer;
	private String connName;
	private String userId;
	private String password;
	private String newPassword;
	
	public ChangePasswordTask(Writer writer, String connName, String userId,
			String password, String newPassword) {
		super();
		this.writer = writer;
		this.connName = connName;
		this.userId = userId;
		this.password = password;
		this.newPassword = newPassword;
		
	}
	
	@Override
	public void run() {
		JonecBridge.changePassword(writer, connName, userId, password, newPassword);
	}

}
