/*
 * Launches UnityPlayerActivity under Robolectric with the SDK stubs and checks what reaches the
 * engine, the SDKs and the static switches. The stubs turn each call into a log line, and their
 * static paid flags decide how payments answer. unpaid() resets those flags, GuGame.c1 and
 * payClass.shiShow after each test, because static state would otherwise carry into the next one.
 * The table tests feed payClass's BuyInfoCallback rows of inputs and compare whole rows, inputs
 * included, so a failure message names the failing row.
 */
package com.ixdelin.Runningzombies.egame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.Melvalia.PaymentCtl;
import com.Melvalia.UMeng_SDK;
import com.gugame.gusdk.GuGame;
import com.gugame.othersdk.otherClass;
import com.unity3d.player.UnityPlayer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

	/**
	 * Collects every message logged under tag, oldest first; unlike UMeng_SDKTest's helper, it
	 * does not clear the log.
	 */
	static List<String> logs(String tag) {
		List<String> out = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			out.add(item.msg);
		}
		return out;
	}

	/**
	 * The newest message under tag, or null when none was logged.
	 */
	static String last(String tag) {
		List<String> all = logs(tag);
		return all.isEmpty() ? null : all.get(all.size() - 1);
	}

	/**
	 * setup() drives create, start, post-create, resume and visible, so the player has already
	 * logged resume once.
	 */
	private ActivityController<UnityPlayerActivity> launch() {
		return Robolectric.buildActivity(UnityPlayerActivity.class).setup();
	}

	@After
	public void unpaid() {
		GuGame.paid = false;
		GuGame.c1 = 0;
		otherClass.paid = false;
		payClass.shiShow = 0;
	}

	@Test
	public void startRunsThePlayerTheSdksAndAnalyticsThroughTheLifecycle() {
		ActivityController<UnityPlayerActivity> game = launch();
		UnityPlayerActivity activity = game.get();
		assertSame(RuntimeEnvironment.getApplication(), StartApplication.instance);
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof UnityPlayer);
		assertSame(activity, PaymentCtl.activity);
		assertSame(activity, payClass.mActivity);
		assertSame(activity, UMeng_SDK.m_activity);
		game.pause().stop().destroy();
		// The resume comes from setup; pause and destroy then add pause and quit, and stop adds
		// nothing.
		assertEquals(Arrays.asList("resume", "pause", "quit"), logs(UnityPlayer.TAG));
		// Umeng's debug mode and init are logged before the first onResume, so both happen while
		// the activity is being created.
		assertEquals(Arrays.asList("setDebugMode true", "init", "onResume", "onPause"), logs("UMGameAgent"));
	}

	@Test
	public void orderPaysBelow100WithTheShowFlagAndFrom100WithoutIt() {
		launch();
		PaymentCtl.order(3);
		// Id 3 goes to the pay overload with the show flag. GuGame.paid is still false, so the
		// stub answers payFaild and the engine hears getFailure.
		assertEquals("pay 3 show=true", last(GuGame.TAG));
		assertEquals("GameManager.getFailure()", last(UnityPlayer.TAG));
		GuGame.paid = true;
		PaymentCtl.order(105);
		// 105 is sent as pay 5 through the overload without the flag, and with paid set the engine
		// hears getSuccessful.
		assertEquals("pay 5", last(GuGame.TAG));
		assertEquals("GameManager.getSuccessful()", last(UnityPlayer.TAG));
	}

	@Test
	public void channelPurchaseAnswersReachTheEngineTheCountAndAToast() {
		launch();
		// A channel purchase goes through otherClass. Each outcome reports its own otherTj code
		// next to the engine message and a toast: 30 for failure, 20 for success and 40 for
		// cancel.
		payClass.otherSDKCallback.pay("7", "钻石中宝箱");
		assertEquals("pay 7 钻石中宝箱", last("otherClass"));
		assertEquals("GameManager.getFailure()", last(UnityPlayer.TAG));
		assertEquals("otherTj 30", last(GuGame.TAG));
		assertEquals("支付失败", ShadowToast.getTextOfLatestToast());

		otherClass.paid = true;
		payClass.otherSDKCallback.pay("7", "钻石中宝箱");
		assertEquals("GameManager.getSuccessful()", last(UnityPlayer.TAG));
		assertEquals("otherTj 20", last(GuGame.TAG));
		assertEquals("支付成功", ShadowToast.getTextOfLatestToast());

		payClass.guGameOtherCallback.payCancal();
		assertEquals("GameManager.getFailure()", last(UnityPlayer.TAG));
		assertEquals("otherTj 40", last(GuGame.TAG));
		assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void exitFinishesTheGame() {
		UnityPlayerActivity activity = launch().get();
		payClass.getInstance().exit();
		// Lets any posted part of the exit chain run before isFinishing is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}

	/** The channel build whose package name payClass checks before it re-issues an order. */
	public static class ChannelBuild extends UnityPlayerActivity {
		/**
		 * Only the package name differs, so everything else behaves as the normal game activity.
		 */
		@Override
		public String getPackageName() {
			return "com.hgqn.shensjgzlongxingtianxia.huawei";
		}
	}

	@Test
	public void paidOrderIsReissuedTwoSecondsLaterOnlyForTheCheckedPackage() {
		launch();
		// The default package fails payClass's check, so even two seconds later only the launch's
		// resume has reached the engine.
		otherClass.getInstance().initCallback.payQuery("金币大宝箱", true);
		shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
		assertEquals(Arrays.asList("resume"), logs(UnityPlayer.TAG));

		// Launching the channel build makes it the activity payClass works with, as launch()
		// showed for payClass.mActivity.
		Robolectric.buildActivity(ChannelBuild.class).setup();
		otherClass.getInstance().initCallback.payQuery("金币大宝箱", true);
		otherClass.getInstance().initCallback.payQuery("超级复活", true);
		otherClass.getInstance().initCallback.payQuery("金币小宝箱", false);
		// Nothing is sent before the delay, so the re-issue is posted to run later rather than
		// sent at once.
		assertEquals(Arrays.asList("resume", "resume"), logs(UnityPlayer.TAG));
		shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
		// Of the three reports, only the first paid item leads to GamePayment(5) and a toast
		// naming it. The second paid item and the unpaid report send nothing.
		assertEquals(Arrays.asList("resume", "resume", "GameManager.GamePayment(5)"), logs(UnityPlayer.TAG));
		assertEquals("金币大宝箱道具确认支付成功，补发道具完成", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void switchesSetFlagsShowTheRealNameCheckOnceAndPauseOrResumeTheGame() {
		launch();
		payClass.buyInfoCallback.setKong(2, 1, 1, 1);
		payClass.buyInfoCallback.setKong(3, 1, 1, 0);
		// The two setKong calls, with curtainMode 1 and then 0, must show the real-name check
		// exactly once.
		assertEquals(1, logs(GuGame.TAG).stream().filter("Shiming.showCustomizeDialog"::equals).count());
		payClass.buyInfoCallback.setSound(false);
		payClass.buyInfoCallback.setSound(true);
		// One of the setKong calls sends DropPackage; after it, setSound false pauses the game and
		// setSound true resumes it.
		assertEquals(Arrays.asList("resume", "GameManager.DropPackage()", "GameManager.GamePause()",
				"GameManager.GameContinue()"), logs(UnityPlayer.TAG));
		payClass.buyInfoCallback.setMianFei(1);
		assertEquals(1, UnityPlayerActivity.DropFree);
		payClass.buyInfoCallback.setMianFei(0);
		assertEquals(0, UnityPlayerActivity.DropFree);
	}

	@Test
	public void setdropTable() {
		// value_A, value_B, value_C -> DropA, DropFree, DropB, DropC, DropD, DropE
		int[][] rows = {
				{0, 0, 0, 0, 0, 0, 0, 0, 0},
				{1, 1, 1, 1, 1, 1, 1, 1, 1},
				{2, 0, 2, 1, 0, 0, 1, 0, 0},
				{0, 1, 3, 0, 0, 1, 1, 0, 1},
				{1, 0, 4, 1, 1, 0, 1, 1, 0},
		};
		// Rows run in order on static fields, so each setdrop call must set every field compared.
		// For example, inputs 2, 0, 2 expect DropA 1, DropFree 0, DropB 0, DropC 1, DropD 0 and
		// DropE 0.
		for (int[] r : rows) {
			payClass.buyInfoCallback.setdrop(r[0], r[1], r[2]);
			assertEquals(Arrays.toString(r), Arrays.toString(new int[] {r[0], r[1], r[2],
					UnityPlayerActivity.DropA, UnityPlayerActivity.DropFree, UnityPlayerActivity.DropB,
					UnityPlayerActivity.DropC, UnityPlayerActivity.DropD, UnityPlayerActivity.DropE}));
		}
		// PaymentForCancel follows GuGame.c1 rather than the drop inputs: with all-zero inputs, c1
		// 2 leaves it 0 and c1 3 sets it to 1.
		UnityPlayerActivity.PaymentForCancel = 0;
		GuGame.c1 = 2;
		payClass.buyInfoCallback.setdrop(0, 0, 0);
		assertEquals(0, UnityPlayerActivity.PaymentForCancel);
		GuGame.c1 = 3;
		payClass.buyInfoCallback.setdrop(0, 0, 0);
		assertEquals(1, UnityPlayerActivity.PaymentForCancel);
	}

	@Test
	public void setKongTable() {
		// Every row below is checked with shiShow at 5 and curtainMode 0.
		payClass.shiShow = 5;
		// dropTip, kingMode, tipMode -> TouShu, Buy, ScreenControl, ShowTip, ShowTipHD
		int[][] rows = {
				{0, 0, 0, 0, 0, 0, 0, 0},
				{1, 1, 1, 1, 1, 0, 1, 2},
				{2, 2, 2, 0, 2, 0, 2, 1},
				{3, 3, 0, 1, 0, 1, 0, 0},
				{0, 4, 1, 0, 2, 1, 1, 2},
		};
		// For example, inputs 1, 1, 1 expect TouShu 1, Buy 1, ScreenControl 0, ShowTip 1 and
		// ShowTipHD 2.
		for (int[] r : rows) {
			payClass.buyInfoCallback.setKong(r[0], r[1], r[2], 0);
			assertEquals(Arrays.toString(r), Arrays.toString(new int[] {r[0], r[1], r[2],
					UnityPlayerActivity.TouShu, UnityPlayerActivity.Buy, UnityPlayerActivity.ScreenControl,
					UnityPlayerActivity.ShowTip, UnityPlayerActivity.ShowTipHD}));
		}
	}

	@Test
	public void setHappinessTable() {
		// value_D, value_F -> NewHand, LimitTimeGift, OfficialAccount_Control
		int[][] rows = {
				{0, 0x40, 0, 1, 2},
				{1, 0x80, 1, 1, 4},
				{2, 0xC0, 1, 0, 4},
		};
		for (int[] r : rows) {
			// Zeroed before each row so the expected value comes from that call alone. value_E
			// stays 0 throughout, and for example value_D 1 with value_F 0x80 expects NewHand 1,
			// LimitTimeGift 1 and OfficialAccount_Control 4.
			UnityPlayerActivity.OfficialAccount_Control = 0;
			payClass.buyInfoCallback.setHappiness(r[0], 0, r[1]);
			assertEquals(Arrays.toString(r), Arrays.toString(new int[] {r[0], r[1],
					UnityPlayerActivity.NewHand, UnityPlayerActivity.LimitTimeGift,
					UnityPlayerActivity.OfficialAccount_Control}));
		}
	}
}
