// Stand-in for the channel's pool SDK (sign-in and billing), which can't be had here.
package com.gzyouai.fengniao.sdk.framework;

public class PoolSdkLog {
	private static boolean isShowLog;

	public static void setIsShowLog(boolean show) {
		isShowLog = show;
	}

	public static void logInfo(String msg) {
		if (isShowLog) {
			System.out.println("PoolSdkLog: " + msg);
		}
	}
}
