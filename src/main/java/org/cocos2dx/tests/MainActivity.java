/*
 * Hosts the cocos2d-x game activity and connects its native code to the PoolSdkHelper SDK for
 * login, logout, payment, role reporting and the exit dialog. Native code calls the static entry
 * points, such as openQudaoLoginWindow, openQudaoChongzhi and sendUSERInfos. These store their
 * arguments in static fields and send a negative message code to handler, and myhandleMessage then
 * makes the matching SDK call. SDK listeners either log, write static session strings, or raise
 * volatile flags that myGlThread later turns into native callbacks. Lifecycle callbacks such as
 * onStart, onResume, onStop and onActivityResult are passed on to PoolSdkHelper after the
 * superclass call.
 */
package org.cocos2dx.tests;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.Toast;

import com.gzyouai.fengniao.sdk.framework.PoolExitDialogListener;
import com.gzyouai.fengniao.sdk.framework.PoolLoginInfo;
import com.gzyouai.fengniao.sdk.framework.PoolLoginListener;
import com.gzyouai.fengniao.sdk.framework.PoolLogoutListener;
import com.gzyouai.fengniao.sdk.framework.PoolPayInfo;
import com.gzyouai.fengniao.sdk.framework.PoolPayListener;
import com.gzyouai.fengniao.sdk.framework.PoolRoleInfo;
import com.gzyouai.fengniao.sdk.framework.PoolRoleListener;
import com.gzyouai.fengniao.sdk.framework.PoolSDKCallBackListener;
import com.gzyouai.fengniao.sdk.framework.PoolSdkHelper;
import com.gzyouai.fengniao.sdk.framework.PoolSdkLog;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

import org.cocos2dx.lib.Cocos2dxActivity;

public class MainActivity extends Cocos2dxActivity{
	/**
	 * Set to the running activity in onCreate, so it can be reached from static code.
	 */
	public static MainActivity mDemo=null;
	
		static {
	            // Runs when the class is first initialised, before any native method here can be
	            // called, and loads cocosdenshion, cocos2d and then tests in that order.
	            System.out.println("==========find library===============");
	            System.loadLibrary("cocosdenshion");
	            System.out.println("==========find cocosdenshion===============");
	            System.loadLibrary("cocos2d");
	            System.out.println("==========find cocos2d===============");
	            System.loadLibrary("tests");
	            System.out.println("==========find test===============");
	        }
	private int RELOAD_BUTTON = 1;
	private int HIDE_BUTTON = 2;
	private boolean isInited = false;
	StringBuffer sbLog = new StringBuffer();
	/**
	 * Session strings passed to qudaoSdkLoginSuccess. g_sid and g_uid are set on SDK login
	 * success, and g_sid can later be replaced by qudaoLoginSucessSetSid. g_nick is never assigned
	 * in this class.
	 */
	static String g_sid = "";
	static String g_uid = "";
	static String g_nick = "";
	private static native void qudaoSdkLoginSuccess(String sid,String uid,String nick);
	private static native void qudaoSdkQudaoChongzhiFinish();
	private static native void qudaoSdkQudaoChongzhiState(String sid,String strSerialId,int state);
	private static native void enterMieshiLogin(String nick);
	private static native void leaveThirdPlatform();
	private String strWaresid;
	
	/**
	 * Millisecond time at the end of onCreate; onPause and onResume leave the GL view alone until
	 * ten seconds after it.
	 */
	public static long m_gameCreateTime;
	
	/**
	 * Written by openQudaoChongzhi and read later by myhandleMessage; a second call before the
	 * message is handled overwrites the first.
	 */
	static byte[] g_waresid = null;
	static long g_amountId = 0;
	public static final int PAY_RESULT = 1000;
	public static final String HuaweiPayPlugin = "HuaweiPaySDK";
	public static final String TAG = "wangxian";
	
	/**
	 * Role data unpacked by sendUSERInfos and read by submitRoleData and the payment request;
	 * these stay unset until the first sendUSERInfos call.
	 */
	static String g_servername;
	static String g_userId;
	static String g_userName ;
	static int    g_carrer ;
	static String g_carrer_str ;

	static String g_sex ;
	static int    g_level ;
	static int    g_power ;

	static String g_vip ;
	static int    g_balancenum ;
	
	static int g_jiazuId ;
	static int g_jiazuTitle;
	static String g_partyname ;
	static String g_jiazuTitle_str;
	static Vector<PlayerReleation> playerReleations = new Vector<PlayerReleation>();
	static String g_balance;
	static String g_createTime;
	static String upLoadInfoType;
    @Override
    protected void attachBaseContext(Context newBase) {	    
		super.attachBaseContext(newBase);
	}
	/**
	 * getIdentifier returns 0 when no resource of that name and type exists in this package.
	 */
	private int getResIdByName(String name,String defType)
	{	
		return this.getResources().getIdentifier(name, defType, this.getPackageName());
	}

	// 构造带错误信息的消息（未发送）
	private static void handleError(String errorMsg) {
		Message msg = new Message();
		Bundle bundle = new Bundle();
		bundle.putString("errorMsg", errorMsg);
		msg.setData(bundle);
	}

	/**
	 * A back key press opens the SDK exit dialog and returns false, so the superclass never sees
	 * it. A back key release and all other keys go to the superclass. Only dialog result 1 closes
	 * the activity.
	 */
	@Override
    public boolean dispatchKeyEvent(KeyEvent event) {
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			if (event.getAction() == KeyEvent.ACTION_DOWN) {
				PoolSdkHelper.showExitDialog(new PoolExitDialogListener() {
					
					@Override
					public void onDialogResult(int code, String arg1) {
						switch (code) {
						case 1:
							finish();
							break;
			
						default:
							break;
						}
						
					}
				});
				return false;
			}
		}
		return super.dispatchKeyEvent(event);
	}
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		mDemo=this;
		// The SDK is initialised before the logout callback is registered; its callback only logs,
		// with an extra line for code 11.
		PoolSdkLog.setIsShowLog(true);
		PoolSdkHelper.init(this,new PoolSDKCallBackListener() {
			
			@Override
			public void poolSdkCallBack(int code, String msg) {
				PoolSdkLog.logInfo("callback: code:" + code + "msg:" + msg);
				
				switch (code) {
				case 11:
					PoolSdkLog.logInfo("游戏中POOLSDK_INIT_SUCCESS");
					break;
								
				default:
					break;
				}
				
			}
		});
		// After any SDK logout the login flow starts again, so the player is asked to sign in
		// without a request from native code.
		PoolSdkHelper.setLogoutCallback(new PoolLogoutListener() {
			@Override
			public void onLogoutSuccess() {
				System.out.println("游戏中logoutSuccess");
				MainActivity.this.login();
				PoolSdkLog.logInfo("游戏中logoutSuccess");	
			}
		});
		init();
		m_gameCreateTime=System.currentTimeMillis();
	}
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		PoolSdkHelper.onNewIntent(intent);
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
	}

	private void showfloat() {
		showLog("game showfloat");
		
	}

	private void hidefloat() {
		showLog("game hidefloat");
		
	}

	private void init() {
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Skips pausing the GL view when less than 10000 ms have passed since onCreate. A pause 4
		// seconds after launch leaves mGLView running, while one at 12 seconds pauses it.
		if(System.currentTimeMillis()-m_gameCreateTime>10000)mGLView.onPause();
		PoolSdkHelper.onPause();
		hidefloat();
		System.out.println("================TestsDemo::onPause() =============");
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		PoolSdkHelper.onRestart();
		System.out.println("================TestsDemo::onRestart() =============");
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		PoolSdkHelper.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Same ten-second guard as onPause, so an early pause and its resume both skip the GL
		// view.
		if(System.currentTimeMillis()-m_gameCreateTime>10000)mGLView.onResume();
		if (isInited) {
			showfloat();
		}
		PoolSdkHelper.onResume();
		System.out.println("================TestsDemo::onResume() =============");
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		PoolSdkHelper.onSaveInstanceState(outState);
	}

	@Override
	protected void onStart() {
		super.onStart();
		PoolSdkHelper.onStart();
		System.out.println("================TestsDemo::onStart() =============");
	}

	@Override
	protected void onStop() {
		super.onStop();
		PoolSdkHelper.onStop();
		System.out.println("================TestsDemo::onStop() =============");
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		PoolSdkHelper.onConfigurationChanged(newConfig);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		PoolSdkHelper.onDestroy();
	}

	@Override
	protected void myDestroy() {
		super.myDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		PoolSdkHelper.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onWindowAttributesChanged(WindowManager.LayoutParams params) {
		super.onWindowAttributesChanged(params);
		PoolSdkHelper.onWindowAttributesChanged(params);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		PoolSdkHelper.onWindowFocusChanged(hasFocus);
	}

	// 展示Toast提示
	private void showToast(String message) {
		if (!TextUtils.isEmpty(message)) {
			Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
		}
	}

	// 展示Log打印日志
	private void showLog(String message) {
		// Each call appends a timestamped line to sbLog and prints the whole buffer, not just the
		// new line. The pattern's hh is a 12-hour clock, so morning and evening times look alike.
		SimpleDateFormat sdf = new SimpleDateFormat("MMddhhmmssSSS");
		String time_stamp = sdf.format(new Date());
		sbLog.append(time_stamp + ":" + message);
		sbLog.append('\n');
		System.out.println("showLog[" + sbLog.toString() + "]");
	}

	// 处理帐号登录，登录成功后拿到相对应的回调参数
	private void login() {
		Log.e("gamechanelId",PoolSdkHelper.getGameChannelId());
		// Failure and success are handled differently: failure calls native code at once, while
		// success only stores strings and raises a flag.
		PoolSdkHelper.login("登录自定义字段", new PoolLoginListener() {

			@Override
			public void onLoginFailed(String errorMsg) {
				System.out.println("登录失败  = " + errorMsg);
				// The failure text goes straight to native enterMieshiLogin from inside the
				// listener.
				enterMieshiLogin("登录失败  = " + errorMsg);

			}

			@Override
			public void onLoginSuccess(PoolLoginInfo loginInfo) {
				// 登录成功处理拿到loginInfo相关成功登录的回调参数
				String userType = loginInfo.getUserType(); // 获取联运渠道ID
				String timeStamp = loginInfo.getTimestamp(); // 时间戳
				String sign = loginInfo.getServerSign(); // 加密串
				String poolSdkId = loginInfo.getSdkSimpleName();
				String gameId = loginInfo.getGameSimpleName();
				String userId = loginInfo.getOpenID(); // 获取用户标识
				System.out.println("登录成功  userType = " + userType + "; timestamp = " + timeStamp + "; serverSign = "
						+ sign + "; openId = " + userId);
				// With an SDK name abc and open ID 42, g_uid becomes abc_42. g_sid joins user
				// type, timestamp, sign, SDK name and game name, in that order, with the ##@@##
				// separator.
				g_uid = poolSdkId + "_" + userId;
				g_sid = userType + "##@@##" + timeStamp + "##@@##" + sign + "##@@##" + poolSdkId + "##@@##" + gameId;

				// The native call is not made here; myGlThread passes g_sid, g_uid and g_nick to
				// qudaoSdkLoginSuccess on its next run.
				isNeedqudaoSdkLoginSuccess = true;
			}
		});
	}

	private void openForum() {
		PoolSdkHelper.openForum();
	}

	// 切换帐号时，有切换帐号接口时调用切换帐号接口，未提供切换帐号ui接口时通过logout接口调用ui
	private void switchAccount() {
		// Tries the SDK's own switch first, then logout, whose callback restarts login, then the
		// channel centre, and finally a plain login.
		if (PoolSdkHelper.hasSwitchAccount()) {
			PoolSdkHelper.switchAccount(this);
		} else if (PoolSdkHelper.hasLogout()) {
			PoolSdkHelper.logout(this);
		} else if (PoolSdkHelper.hasChannelCenter()) {
			PoolSdkHelper.openChannelCenter(); // 用户中心
		} else {
			login();
		}
	}

	// 处理登出
	private void logout() {
		// When the SDK has no logout, login is shown again directly, because the logout callback
		// that would restart it never fires.
		if (PoolSdkHelper.hasLogout()) {
			PoolSdkHelper.logout(this);
		} else {
			login();
		}
	}

	
	// 退出确认对话框
	private void showGameExitTips() {
		PoolSdkHelper.showExitDialog(new PoolExitDialogListener() {

			@Override
			public void onDialogResult(int clickType, String msg) {

				switch (clickType) {
				case 1:
					MainActivity.this.finish();
					break;

				default:
					break;
				}

			}
		});
	}
	
	/**
	 * Shows the same exit dialog as the back key; the activity closes only if the player confirms
	 * with result 1.
	 */
	public void exitGame() {
		System.out.println("----exitGame-----");
		this.showGameExitTips();		
	}

	
	
	static void qudaoSdkCheckClientVersion() {
		// Does nothing while g_context is null. Otherwise myhandleMessage reports completion to
		// native code at once, with no SDK call.
		if (g_context != null) {
			Message msg = new Message();
			msg.what = HANDLE_CHECK_CLIENT_VRSION;
			handler.sendMessage(msg);
		}
	}
	
	/**
	 * loginState and isQudaoLoginSucessResponse keep the last answer given to
	 * qudaoLoginSucessSetSid; login window and logout requests clear the response flag again.
	 */
	static int loginState = 0;
	/**
	 * Volatile so that a flag raised by an SDK listener is seen by the thread running myGlThread.
	 */
	private static volatile boolean isNeedqudaoSdkQudaoChongzhiFinish = false;
	private static volatile boolean isNeedqudaoSdkLoginSuccess = false;
	private static boolean isQudaoLoginSucessResponse = false;
	public static boolean isLoginSucess = false;
	private static native void nativeCheckQudaoLoginRespone();
	@Override
	public void myGlThread() {
		// Each flag is cleared before its native call, so one raised flag leads to one callback.
		if(isNeedqudaoSdkQudaoChongzhiFinish){
			isNeedqudaoSdkQudaoChongzhiFinish = false;
			qudaoSdkQudaoChongzhiFinish();
		}
		if(isNeedqudaoSdkLoginSuccess){
			isNeedqudaoSdkLoginSuccess = false;
			qudaoSdkLoginSuccess(g_sid,g_uid,g_nick);
			System.out.println("[myGlThread]g_sid:"+g_sid+"  g_uid="+g_uid+" nick="+g_nick);
		}
	}
	
	/**
	 * For state 0, a non-empty sid replaces g_sid and an empty one keeps the old value. For any
	 * other state, the bytes are shown as a toast, which is empty when sid is empty.
	 */
	static void qudaoLoginSucessSetSid(byte[] sid,int state){
		loginState = state;
		isQudaoLoginSucessResponse = true;
		if(state == 0){
			if(sid.length>0){
				try {
					g_sid = new String(sid, "UTF-8");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			}
		}else{
			// s is final so the Runnable can capture it; the toast is posted through handler.
			final String s ;
			String str = "";
			if(sid.length>0){
				try {
					str = new String(sid, "UTF-8");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			}
			s = str;
			handler.post(new Runnable() {						
				@Override
				public void run() {
					Toast.makeText(g_context, s, Toast.LENGTH_LONG).show();
				}
			});
			
		}
		System.out.println("------qudaoLoginSucessSetSid------state="+state);
	}
	static void openQudaoLogout(){
		if(g_context != null){
			
			System.out.println("---openQudaoLogout---");
			// Login state is cleared before the logout message is sent, and the response flag is
			// cleared after it.
			isLoginSucess = false;
			
			Message msg = new Message();
			msg.what = HANDLE_openQudaoLogout;
			handler.sendMessage(msg);
			
			isQudaoLoginSucessResponse = false;

		}
	}
	
	
	static void openQudaoChongzhi(byte[] waresid ,int amountId){
		if(g_context != null){
			// The int amountId widens to the long g_amountId; both values wait in statics until
			// the handler runs.
			g_waresid = waresid;
			g_amountId = amountId;
			
			Message msg = new Message();
			msg.what = HANDLE_openQudaoChongzhi;
			handler.sendMessage(msg);
			System.out.println("openQudaoChongzhi[-----JAVA---]");
		}
	}
	static void openQudaoLoginWindow(){
		if(g_context != null){
			
			Message msg = new Message();
			msg.what = HANDLE_openQudaoLoginWindow;
			handler.sendMessage(msg);
			
			isQudaoLoginSucessResponse = false;
			
		}
	}
	

	
	/**
	 * Negative what codes handled by myhandleMessage; each static entry point sends one of them.
	 */
	private static final int HANDLE_CHECK_CLIENT_VRSION = -1;
	private static final int HANDLE_openQudaoLoginWindow = -2;
	private static final int HANDLE_openQudaoChongzhi = -3;
	private static final int HANDLE_openQudaoError = -4;
	private static final int HANDLE_openQudaoLogout = -5;
	private static final int HANDLE_openQudaoOpenPlatForm = -6;
	private static final int HANDLE_openQudaoSubmit_Info = -7;
	/**
	 * Runs the SDK call chosen by the code in msg.what, reading arguments from the static fields
	 * set by the sender.
	 */
	@Override
	protected void myhandleMessage(Message msg) {
		switch (msg.what) {
		case HANDLE_CHECK_CLIENT_VRSION:
			System.out.println("================TestsDemo::HANDLE_CHECK_CLIENT_VRSION =============");
			qudaoSdkCheckClientVersionFinish();
			break;
		case HANDLE_openQudaoLoginWindow:
			System.out.println("================TestsDemo::HANDLE_openQudaoLoginWindow =============");
			login();
			break;
		case HANDLE_openQudaoChongzhi:{
			
			
		try {
			// The decoded ware ID becomes the order's custom field.
			this.strWaresid = new String(g_waresid, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
			System.out.println("strWaresid="+strWaresid+",amount="+g_amountId);
				
			PoolPayInfo mPoolPayInfo = new PoolPayInfo();

			// Integer division of the amount by 100 before sending, so 650 becomes "6" and 99
			// becomes "0".
			mPoolPayInfo.setAmount(g_amountId/100 + "");

			// Server ID, product ID, product name and exchange rate are fixed; only the amount,
			// role fields and custom field vary.
			mPoolPayInfo.setServerID("1");
			mPoolPayInfo.setServerName(g_servername);
			mPoolPayInfo.setRoleID(g_userId);	
			mPoolPayInfo.setRoleName(g_userName);
			mPoolPayInfo.setRoleLevel(g_level + "");
			mPoolPayInfo.setProductID("1");
			mPoolPayInfo.setProductName("银两");

			mPoolPayInfo.setProductDesc("购买银两");
			mPoolPayInfo.setExchange("50");
			mPoolPayInfo.setCustom(this.strWaresid);
			

			PoolSdkHelper.pay(mPoolPayInfo, new PoolPayListener() {

				@Override
				public void onPayFailed(String errCode, String errorMsg) {
					

					System.out.println("支付失败  = " + errCode + "; errorMsg = " + errorMsg);
				}

				@Override
				public void onPaySuccess(String successCode) {
					System.out.println("支付成功  = " + successCode);
					// Only success raises the flag for myGlThread to call
					// qudaoSdkQudaoChongzhiFinish; failure is just logged.
					isNeedqudaoSdkQudaoChongzhiFinish = true;
				}

			});
			break;
		}
		case HANDLE_openQudaoLogout:
			System.out.println("================TestsDemo::HANDLE_openQudaoLoginOutWindow =============");
			logout();
			break;
		case HANDLE_openQudaoSubmit_Info:
			// This relies on upLoadInfoType and g_createTime, which sendUSERInfos sets just before
			// sending this code. enterGame at level 1 with a creation time under 60000 ms ago
			// reports type 4, so a role made 30 seconds ago counts as created. Other enterGame
			// calls report 3, and levelUp reports 5.
			if(upLoadInfoType.equals("enterGame")){
				long createTime = Long.parseLong(g_createTime);
				if (g_level == 1
						&& System.currentTimeMillis()
								- createTime < 1 * 60 * 1000) {
					System.out.println("~~~~~----chuangjian-----");
					submitRoleData(4);
				} else {
					System.out.println("~~~~~----jinru-----");
					submitRoleData(3);
				}
			}else if (upLoadInfoType.equals("levelUp")){
				System.out.println("~~~~~-shengji-----");
				submitRoleData(5);
			}
			break;
		case HANDLE_openQudaoOpenPlatForm:
			openForum();
			break;
		case HANDLE_openQudaoError:
			// msg.obj is cast to String and shown as the quit window's message.
			g_context.quitWindow("", (String)msg.obj);
			break;
		}
		
	}
	static void openPlatForm(){
		// Sends the forum request only when g_context is set.
		if(g_context != null){
			Message msg = new Message();
			msg.what = HANDLE_openQudaoOpenPlatForm;
			handler.sendMessage(msg);
		}
	}
	
	/**
	 * Decodes the token as UTF-8 and starts an activity in another package by explicit class name,
	 * passing the token as an extra.
	 */
	static void jumpToMiguTrade(byte[] sid){
		
		try {
			String tokenid = new String(sid, "UTF-8");
			Intent intent = new Intent();
			intent.setClassName("com.migu.wangx", "com.migu.wangx.EntryActivity");
			// The cast selects the putExtra(String, Serializable) overload instead of the String
			// one.
			intent.putExtra("token", (Serializable)tokenid);
			g_context.startActivity(intent);
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}
		
	}
	
	/**
	 * Reads a fixed layout. Indices 0 to 13 hold the role fields, 14 holds a group count, and each
	 * group is a count followed by that many triples of id, intimacy and name. The type and
	 * creation time come last. An empty array does nothing.
	 */
	static void sendUSERInfos(String infos[]) {
		int head = 0;
		int count = infos.length;
		if (count > 0) {
			g_servername = infos[head++];
			g_userId = infos[head++];
			g_userName = infos[head++];
			g_carrer = Integer.parseInt(infos[head++]);
			g_carrer_str = infos[head++];
			g_sex = infos[head++];
			// The old relations are cleared before the new ones are parsed, so each call replaces
			// the whole list.
			playerReleations.removeAllElements();
			g_level = Integer.parseInt(infos[head++]);
			g_power = Integer.parseInt(infos[head++]);
			g_vip = infos[head++];
			g_balancenum = Integer.parseInt(infos[head++]);
			// Parsed as long, then cast to int, which keeps only the low 32 bits.
			g_jiazuId = (int) Long.parseLong(infos[head++]);
			g_partyname = infos[head++];
			g_jiazuTitle = Integer.parseInt(infos[head++]);
			g_jiazuTitle_str = infos[head++];

			// With a group count of "1" and a relation count of "2", indices 16 to 21 form two
			// relations, and the type and time sit at 22 and 23.
			int length = Integer.parseInt(infos[head++]);

			for (int i = 0; i < length; i++) {
				int relationCount = Integer.parseInt(infos[head++]);
				for (int j = 0; j < relationCount; j++) {
					PlayerReleation playerReleation = new PlayerReleation();
					playerReleation.playerId = (int) Long.parseLong(infos[head++]);
					playerReleation.intimacy = Integer.parseInt(infos[head++]);
					playerReleation.nexusname = infos[head++];
					playerReleations.add(playerReleation);
				}
			}

			// These two fields pick the report type in myhandleMessage.
			upLoadInfoType = infos[head++];
			g_createTime = infos[head++];
			Message msg = new Message();
			msg.what = HANDLE_openQudaoSubmit_Info;
			handler.sendMessage(msg);

		}
	}
	/**
	 * Reports the stored role to the SDK with call type 3, 4 or 5 as chosen by myhandleMessage.
	 * Success is only logged.
	 */
	private void submitRoleData(int type) {
		PoolRoleInfo mPoolRoleInfo = new PoolRoleInfo();

		mPoolRoleInfo.setRoleID(g_userId);
		mPoolRoleInfo.setRoleLevel(g_level + "");
		mPoolRoleInfo.setRoleSex(g_sex + "");
		mPoolRoleInfo.setRoleName(g_userName);
		mPoolRoleInfo.setServerID("1");
		mPoolRoleInfo.setServerName(g_servername);
		mPoolRoleInfo.setCustom("角色创建时间");
		// g_createTime is in milliseconds; it and the change time are sent as whole seconds.
		mPoolRoleInfo.setRoleCTime(Long.parseLong(g_createTime) / 1000);
		mPoolRoleInfo.setPartyName(g_partyname);
		mPoolRoleInfo.setRoleType(g_carrer_str);
		mPoolRoleInfo.setRoleChangeTime(System.currentTimeMillis() / 1000);
		mPoolRoleInfo.setVipLevel(g_vip);
		mPoolRoleInfo.setDiamond(g_balancenum + "");
		mPoolRoleInfo.setMoneyType("文");
		mPoolRoleInfo.setCallType(type + "");

		PoolSdkHelper.submitRoleData(mPoolRoleInfo, new PoolRoleListener() {

			@Override
			public void onRoleDataSuccess(String msg) {
				System.out.println("提交角色数据成功  = " + msg);
			}
		});

	}

    /**
     * Called from myhandleMessage to tell native code that the version check is done.
     */
    private static native void qudaoSdkCheckClientVersionFinish();
   
}
