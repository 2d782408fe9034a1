package com.cynonex.jonec.netty;

/**
 * What the bridge keeps for a client channel: its id in the channel group, the session name and
 * whether the session is connected to the engine and is released when the channel closes.
 */
public class ChannelInfo {

	private Integer channelId;
	private String connectionName;
	private volatile boolean conStatus;
	private volatile boolean conRelease;

	public ChannelInfo(Integer channelId, String connectionName) {
		this.channelId = channelId;
		this.connectionName = connectionName;
	}

	public Integer getChannelId() {
		return channelId;
	}

	public String getConnectionName() {
		return connectionName;
	}

	public boolean isConStatus() {
		return conStatus;
	}

	public void setConStatus(boolean conStatus) {
		this.conStatus = conStatus;
	}

	public boolean isConRelease() {
		return conRelease;
	}

	public void setConRelease(boolean conRelease) {
		this.conRelease = conRelease;
	}
}
