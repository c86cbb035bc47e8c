// Stand-in for the channel's pool SDK (sign-in and billing), which can't be had here.
package com.gzyouai.fengniao.sdk.framework;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.WindowManager;

// Signs in the account it was given, bills unpaid unless a test sets it paid, and keeps what it was
// last handed so that it can be read back.
public class PoolSdkHelper {
	private static Activity activity;
	private static PoolLogoutListener logoutListener;
	private static PoolLoginInfo account;
	private static boolean paid;
	public static PoolPayInfo lastPayInfo;
	public static PoolRoleInfo lastRoleInfo;
	public static boolean forumOpened;

	public static void init(Activity a, PoolSDKCallBackListener cb) {
		activity = a;
		cb.poolSdkCallBack(11, "init success");
	}

	// The account that the next login signs in; null makes it fail.
	public static void setAccount(PoolLoginInfo info) {
		account = info;
	}

	public static void setPaid(boolean isPaid) {
		paid = isPaid;
	}

	public static String getGameChannelId() {
		return "0";
	}

	public static void login(String custom, PoolLoginListener listener) {
		if (account == null) {
			listener.onLoginFailed("no account");
		} else {
			listener.onLoginSuccess(account);
		}
	}

	public static void setLogoutCallback(PoolLogoutListener listener) {
		logoutListener = listener;
	}

	public static boolean hasLogout() {
		return true;
	}

	public static void logout(Activity a) {
		logoutListener.onLogoutSuccess();
	}

	public static boolean hasSwitchAccount() {
		return false;
	}

	public static void switchAccount(Activity a) {
		System.out.println("PoolSdkHelper: switchAccount");
	}

	public static boolean hasChannelCenter() {
		return false;
	}

	public static void openChannelCenter() {
		System.out.println("PoolSdkHelper: openChannelCenter");
	}

	public static void openForum() {
		forumOpened = true;
		System.out.println("PoolSdkHelper: openForum");
	}

	public static void showExitDialog(final PoolExitDialogListener listener) {
		new AlertDialog.Builder(activity).setMessage("Exit the game?")
				.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						listener.onDialogResult(1, "exit");
					}
				}).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						listener.onDialogResult(0, "cancel");
					}
				}).show();
	}

	public static void pay(PoolPayInfo info, PoolPayListener listener) {
		lastPayInfo = info;
		if (paid) {
			listener.onPaySuccess("paid");
		} else {
			listener.onPayFailed("unpaid", "the order was not paid");
		}
	}

	public static void submitRoleData(PoolRoleInfo info, PoolRoleListener listener) {
		lastRoleInfo = info;
		listener.onRoleDataSuccess("submitted");
	}

	public static void onNewIntent(Intent intent) {
	}

	public static void onStart() {
	}

	public static void onRestart() {
	}

	public static void onResume() {
	}

	public static void onPause() {
	}

	public static void onStop() {
	}

	public static void onDestroy() {
	}

	public static void onSaveInstanceState(Bundle outState) {
	}

	public static void onRestoreInstanceState(Bundle savedInstanceState) {
	}

	public static void onConfigurationChanged(Configuration newConfig) {
	}

	public static void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public static void onWindowAttributesChanged(WindowManager.LayoutParams params) {
	}

	public static void onWindowFocusChanged(boolean hasFocus) {
	}
}
