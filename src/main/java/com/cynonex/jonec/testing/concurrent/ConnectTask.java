/*
 * Wraps one connect call as a Runnable: the constructor stores the writer, connection name and
 * credentials, and each run calls JonecBridge.connect with exactly those values.
 */
package com.cynonex.jonec.testing.concurrent;

import com.cynonex.jonec.JonecBridge;

import java.io.Writer;

public class ConnectTask implements Runnable {

	private Writer writer;
	private String connName;
	private String userId;
	private String password;
	
	public ConnectTask(Writer writer, String connName, String userId,
			String password) {
		super();
		this.writer = writer;
		this.connName = connName;
		this.userId = userId;
		this.password = password;
	}
	
	@Override
	public void run() {
		JonecBridge.connect(writer, connName, userId, password);
	}

}
