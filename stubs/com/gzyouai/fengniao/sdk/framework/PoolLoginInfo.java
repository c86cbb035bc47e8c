// Stand-in for the channel's pool SDK (sign-in and billing), which can't be had here.
package com.gzyouai.fengniao.sdk.framework;

// An account that the channel has signed in.
public class PoolLoginInfo {
	private final String userType;
	private final String timestamp;
	private final String serverSign;
	private final String sdkSimpleName;
	private final String gameSimpleName;
	private final String openID;

	public PoolLoginInfo(String userType, String timestamp, String serverSign, String sdkSimpleName,
			String gameSimpleName, String openID) {
		this.userType = userType;
		this.timestamp = timestamp;
		this.serverSign = serverSign;
		this.sdkSimpleName = sdkSimpleName;
		this.gameSimpleName = gameSimpleName;
		this.openID = openID;
	}

	public String getUserType() {
		return userType;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public String getServerSign() {
		return serverSign;
	}

	public String getSdkSimpleName() {
		return sdkSimpleName;
	}

	public String getGameSimpleName() {
		return gameSimpleName;
	}

	public String getOpenID() {
		return openID;
	}
}
