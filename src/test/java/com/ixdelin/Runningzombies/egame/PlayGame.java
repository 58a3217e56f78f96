package com.ixdelin.Runningzombies.egame;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.Melvalia.PaymentCtl;
import com.Melvalia.UMeng_SDK;
import com.PRILEVO.StartActive;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;

/**
 * The start (README): launches the game under Robolectric, then plays the engine's part, making
 * the calls its scripts make into the Java side and printing what reached the engine and the SDKs.
 * Not part of the test run; run it with mvn test -Dtest=PlayGame.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayGame {
	/**
	 * Only lines under these tags are printed; all others are skipped.
	 */
	private static final List<String> SHOWN = Arrays.asList(UnityPlayer.TAG, "GuGame", "otherClass", "UMGameAgent");
	/**
	 * Index of the next unprinted log line. It is kept across steps, so each step prints only its
	 * own lines.
	 */
	private int seen;

	private void step(String call, Runnable script) {
		System.out.println("> " + call);
		script.run();
		// The main looper is idled first, so work the call posted is printed under that call.
		shadowOf(Looper.getMainLooper()).idle();
		List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
		for (; seen < logs.size(); seen++) {
			if (SHOWN.contains(logs.get(seen).tag)) {
				System.out.println("    " + logs.get(seen).tag + ": " + logs.get(seen).msg);
			}
		}
	}

	@Test
	public void play() {
		// A one-element array lets the lambda hand the activity out, since a local that a lambda
		// uses must be effectively final.
		final UnityPlayerActivity[] game = new UnityPlayerActivity[1];
		step("launch UnityPlayerActivity", () -> game[0] = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get());
		step("UMeng_SDK.StartLevel(\"1\")", () -> UMeng_SDK.StartLevel("1"));
		step("PaymentCtl.order(3)", () -> PaymentCtl.order(3));
		step("StartActive.start(activity)", () -> StartActive.start(game[0]));
		System.out.println("    shown: " + ShadowDialog.getLatestDialog().getClass().getSimpleName());
		step("payClass.getInstance().exit()", () -> payClass.getInstance().exit());
		System.out.println("    game finishing: " + game[0].isFinishing());
	}
}
