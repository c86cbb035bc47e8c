// Stand-in for the channel's pool SDK (sign-in and billing), which can't be had here.
package com.gzyouai.fengniao.sdk.framework;

public interface PoolRoleListener {
	void onRoleDataSuccess(String msg);
}
