/*
 * Tests MainActivity's static entry points as the native game calls them, with Robolectric running
 * the activity on top of the stub engine activity and the stub pool SDK. ShadowMainActivity
 * replaces the native callbacks so each one only appends a line to a shared list, which the tests
 * compare with what they expect. Each test first clears that list and the SDK stub's static state,
 * then builds a fresh activity. Work that MainActivity posts runs only when a test idles the main
 * looper, and work that waits for a frame runs only when frames() moves the clock forward.
 */
package org.cocos2dx.tests;

import static android.os.Looper.getMainLooper;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;

import com.gzyouai.fengniao.sdk.framework.PoolLoginInfo;
import com.gzyouai.fengniao.sdk.framework.PoolRoleInfo;
import com.gzyouai.fengniao.sdk.framework.PoolSdkHelper;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.shadows.ShadowToast;

// The native game's calls into MainActivity, as the game makes them; the native callbacks are recorded.
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MainActivityTest.ShadowMainActivity.class)
public class MainActivityTest {
	/**
	 * Replaces each native callback with a static method of the same signature, so the tests can
	 * check which callbacks ran and with what arguments.
	 */
	@Implements(MainActivity.class)
	public static class ShadowMainActivity extends ShadowActivity {
		/**
		 * Static, so it outlives a single test; start() clears it, and without that a test would
		 * also see calls left by an earlier one.
		 */
		static final List<String> calls = new ArrayList<String>();

		@Implementation
		protected static void qudaoSdkLoginSuccess(String sid, String uid, String nick) {
			calls.add("login " + sid + " " + uid);
		}

		@Implementation
		protected static void qudaoSdkQudaoChongzhiFinish() {
			calls.add("recharge");
		}

		@Implementation
		protected static void enterMieshiLogin(String nick) {
			calls.add("failed " + nick);
		}

		@Implementation
		protected static void qudaoSdkCheckClientVersionFinish() {
			calls.add("version");
		}
	}

	private MainActivity activity;

	@Before
	public void start() {
		ShadowMainActivity.calls.clear();
		// These statics in the SDK stub would otherwise carry the account, paid flag and last role
		// report over from an earlier test.
		PoolSdkHelper.setAccount(null);
		PoolSdkHelper.setPaid(false);
		PoolSdkHelper.lastRoleInfo = null;
		// setup() runs create, start and resume, so the stub base class points its static
		// g_context and handler at this instance and starts its frame loop.
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/**
	 * Runs whatever is already due on the main looper without moving the clock, so work that waits
	 * for a frame does not run here.
	 */
	private static void idle() {
		shadowOf(getMainLooper()).idle();
	}

	/**
	 * Moves the clock 16 ms per frame, the delay the stub frame loop reposts itself with, so
	 * frames(2) advances 32 ms and lets the frame callback run about twice.
	 */
	private static void frames(int count) {
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16 * count));
	}

	@Test
	public void launchesAndGoesThroughItsLifecycle() {
		PrintStream out = System.out;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		// The assertions below read the captured standard output, so it is redirected for the
		// whole lifecycle run.
		System.setOut(new PrintStream(log, true));
		try {
			ActivityController<MainActivity> run = Robolectric.buildActivity(MainActivity.class).setup();
			frames(1);
			run.pause().stop().destroy();
			run = Robolectric.buildActivity(MainActivity.class).setup();
			// Idles 11 seconds on the clock, so any delayed posts due within that span run before
			// the second activity is torn down.
			shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(11));
			run.pause().resume().pause().stop().destroy();
		} finally {
			System.setOut(out);
			// Puts back the real output stream and prints what was captured, so the log still
			// shows in the test report.
			out.print(log);
		}
		assertTrue(log.toString().contains("游戏中POOLSDK_INIT_SUCCESS"));
		assertTrue(log.toString().contains("TestsDemo::onStop()"));
	}

	/**
	 * Clicks a button on the most recent dialog, then idles so that work the click posts to the
	 * main looper runs before the caller asserts.
	 */
	private void answerExitDialog(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		idle();
	}

	@Test
	public void backKeyOpensTheExitDialog() {
		// The back key must return false from dispatchKeyEvent and still open the exit dialog; the
		// negative button must leave the activity running.
		assertFalse(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		answerExitDialog(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(activity.isFinishing());
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		answerExitDialog(DialogInterface.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void exitGameAsksBeforeFinishing() {
		activity.exitGame();
		answerExitDialog(DialogInterface.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void loginWindowDeliversTheAccountOnceOnTheNextFrame() {
		PoolSdkHelper.setAccount(new PoolLoginInfo("t", "ts", "sg", "p", "g", "42"));
		MainActivity.openQudaoLoginWindow();
		idle();
		// Idling alone does not deliver the login, because delivery waits for a frame.
		assertTrue(ShadowMainActivity.calls.isEmpty());
		frames(2);
		// The callback gets the five login fields joined with "##@@##" as the sid, and
		// sdkSimpleName, "_" and openID as the uid, here "p" + "_" + "42" = "p_42".
		assertEquals(Arrays.asList("login t##@@##ts##@@##sg##@@##p##@@##g p_42"), ShadowMainActivity.calls);
	}

	@Test
	public void loginWithoutAnAccountTellsTheGameItFailed() {
		MainActivity.openQudaoLoginWindow();
		idle();
		frames(1);
		// The stub's failure text "no account" is passed through to the game's fallback login
		// callback.
		assertEquals(Arrays.asList("failed 登录失败  = no account"), ShadowMainActivity.calls);
	}

	@Test
	public void loginResponseStoresTheSidOrShowsTheError() {
		MainActivity.qudaoLoginSucessSetSid("abc".getBytes(UTF_8), 0);
		// An empty sid with state 0 must not replace the stored "abc".
		MainActivity.qudaoLoginSucessSetSid(new byte[0], 0);
		assertEquals("abc", MainActivity.g_sid);
		// A nonzero state keeps the stored sid, records the state in loginState and shows the sid
		// text as a toast.
		MainActivity.qudaoLoginSucessSetSid("封号".getBytes(UTF_8), 2);
		idle();
		assertEquals("abc", MainActivity.g_sid);
		assertEquals(2, MainActivity.loginState);
		assertEquals("封号", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void logoutSignsInAgain() {
		PoolSdkHelper.setAccount(new PoolLoginInfo("t", "ts", "sg", "p", "g", "7"));
		MainActivity.openQudaoLogout();
		idle();
		frames(1);
		assertEquals(Arrays.asList("login t##@@##ts##@@##sg##@@##p##@@##g p_7"), ShadowMainActivity.calls);
	}

	@Test
	public void miguTradeStartsItsEntryActivityWithTheToken() {
		MainActivity.jumpToMiguTrade("tok".getBytes(UTF_8));
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals("com.migu.wangx.EntryActivity", started.getComponent().getClassName());
		// The token bytes reach the started activity as a String extra named "token".
		assertEquals("tok", started.getSerializableExtra("token"));
	}

	// 14 player fields (level 7th, balance 10th), the relation groups, the upload type and the creation time.
	private static PoolRoleInfo sendUserInfos(String type, String level, long createTime, String... groups) {
		// Index 6 holds the level and index 9 the balance that comes back as the diamond count.
		List<String> infos = new ArrayList<String>(Arrays.asList("s1", "r9", "name", "2", "warrior", "m", level,
				"300", "v1", "88", "5", "party", "1", "elder"));
		infos.addAll(Arrays.asList(groups));
		infos.add(type);
		infos.add(createTime + "");
		PoolSdkHelper.lastRoleInfo = null;
		MainActivity.sendUSERInfos(infos.toArray(new String[0]));
		idle();
		return PoolSdkHelper.lastRoleInfo;
	}

	@Test
	public void roleReportCarriesItsCallType() {
		long now = ShadowSystem.currentTimeMillis();
		// A level-1 role created within the last minute reports call type 4; 61 seconds old (now −
		// 61000 ms) or level 2 reports 3, levelUp reports 5, and logout submits nothing.
		assertEquals("4", sendUserInfos("enterGame", "1", now, "0").getCallType());
		assertEquals("3", sendUserInfos("enterGame", "1", now - 61000, "0").getCallType());
		assertEquals("3", sendUserInfos("enterGame", "2", now, "0").getCallType());
		assertEquals("5", sendUserInfos("levelUp", "2", now, "0").getCallType());
		assertNull(sendUserInfos("logout", "2", now, "0"));
		// An empty array must submit no role report at all.
		MainActivity.sendUSERInfos(new String[0]);
		idle();
		assertNull(PoolSdkHelper.lastRoleInfo);
	}

	@Test
	public void roleReportReadsTheRelationsAndCarriesTheRole() {
		// 4294967297 is 2^32 + 1, and the test expects playerId 1, its low 32 bits; the creation
		// time 1700000000123 ms must arrive as 1700000000 seconds.
		PoolRoleInfo role = sendUserInfos("levelUp", "12", 1700000000123L, "1", "2", "4294967297", "30", "friend",
				"9", "5", "rival");
		assertEquals(2, MainActivity.playerReleations.size());
		assertEquals(1, MainActivity.playerReleations.get(0).playerId);
		assertEquals(30, MainActivity.playerReleations.get(0).intimacy);
		assertEquals("rival", MainActivity.playerReleations.get(1).nexusname);
		assertEquals("5", role.getCallType());
		assertEquals("r9", role.getRoleID());
		assertEquals("12", role.getRoleLevel());
		assertEquals("name", role.getRoleName());
		assertEquals("s1", role.getServerName());
		assertEquals("88", role.getDiamond());
		assertEquals(1700000000L, role.getRoleCTime());
	}

	@Test
	public void unpaidRechargeDoesNotReachTheGame() {
		// 650 comes back as amount "6", that is 650 / 100 with the remainder dropped; the byte
		// array becomes the custom field.
		MainActivity.openQudaoChongzhi("ware-1".getBytes(UTF_8), 650);
		idle();
		frames(2);
		assertEquals("6", PoolSdkHelper.lastPayInfo.getAmount());
		assertEquals("ware-1", PoolSdkHelper.lastPayInfo.getCustom());
		// An unpaid order must not reach the game's recharge callback, even after frames pass.
		assertTrue(ShadowMainActivity.calls.isEmpty());
	}

	@Test
	public void paidRechargeReachesTheGameOnceOnTheNextFrame() {
		PoolSdkHelper.setPaid(true);
		MainActivity.openQudaoChongzhi("ware-2".getBytes(UTF_8), 99);
		idle();
		frames(2);
		// A paid order reaches the recharge callback exactly once.
		assertEquals(Arrays.asList("recharge"), ShadowMainActivity.calls);
	}

	@Test
	public void openPlatFormOpensTheForum() {
		PoolSdkHelper.forumOpened = false;
		MainActivity.openPlatForm();
		idle();
		assertTrue(PoolSdkHelper.forumOpened);
	}

	@Test
	public void clientVersionCheckTellsTheGameItFinished() {
		MainActivity.qudaoSdkCheckClientVersion();
		idle();
		// The version check must report back to the game once the looper has idled.
		assertEquals(Arrays.asList("version"), ShadowMainActivity.calls);
	}
}
