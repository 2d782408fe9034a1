package com.cynonex.jonec;

/**
 * One entry of the connection map: messages of SourceConn are routed to TargetConn.
 */
public class ConMap {
	public String SourceConn;
	public String TargetConn;
	public String ConType;
	public String AutoConnect;
	public int LastSeqNumIn;
}
