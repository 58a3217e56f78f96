/*
 * Drives StartActive.start in both network states, each test on a fresh Robolectric activity.
 * Online, with phone-state permission granted and a fixed subscriber id, it expects a
 * WebViewDialog. That dialog's page URL must carry the channel id, the IMSI and a product id, and
 * the IMSI must never appear in the log. Offline, it expects an alert with a fixed title and two
 * buttons, and either button must close it.
 */
package com.PRILEVO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StartActiveTest {

	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	@Test
	public void onlineShowsThePageWithTheChannelAndImsi() {
		// The grant and the fixed subscriber id make the IMSI available, so the expected URL can
		// contain it.
		shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).setSubscriberId("460001234567890");
		StartActive.start(activity);
		// Idles the main looper so any work start posted has run before the latest dialog is read.
		shadowOf(Looper.getMainLooper()).idle();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof WebViewDialog && dialog.isShowing());
		WebView page = (WebView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("https://app.portal.example:9448/allAct/index.php?ChannelID=10001&imsi=460001234567890&ProID=45",
				shadowOf(page).getLastLoadedUrl());
		// Scans every captured log line, whatever its tag, for the subscriber id.
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			assertFalse(item.msg, item.msg.contains("460001234567890"));
		}
	}

	@Test
	public void offlineShowsTheAlertThatEitherButtonCloses() {
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		// Starts afresh once per button, so both the positive and the negative button are shown to
		// dismiss the alert.
		for (int button : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
			StartActive.start(activity);
			shadowOf(Looper.getMainLooper()).idle();
			AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals("你的手机处于断网状态，请连网", shadowOf(alert).getTitle().toString());
			assertEquals("确定", alert.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
			assertEquals("取消", alert.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
			alert.getButton(button).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			assertFalse(alert.isShowing());
		}
	}
}
