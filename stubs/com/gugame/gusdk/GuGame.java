/*
 * Stand-in for the GuGame billing and operations SDK, which can't be had here.
 * Payments answer unpaid unless a test's own call sets paid; nothing else sets it.
 */
package com.gugame.gusdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import java.util.Map;

public class GuGame {
	public static final String TAG = "GuGame";
	public static int c1;
	public static boolean paid;
	private static GuGame instance;
	private Activity activity;

	public static GuGame getInstance() {
		if (instance == null) {
			instance = new GuGame();
		}
		return instance;
	}

	public void init(Activity activity, Context context, boolean flagA, boolean flagB, BuyInfoCallback callback) {
		this.activity = activity;
		callback.onCreateAfter();
	}

	public void pay(String payId, boolean show, GuGameCallback callback, OtherSDKCallback otherCallback) {
		Log.i(TAG, "pay " + payId + " show=" + show);
		answer(callback);
	}

	public void pay(String payId, GuGameCallback callback, OtherSDKCallback otherCallback) {
		Log.i(TAG, "pay " + payId);
		answer(callback);
	}

	private void answer(GuGameCallback callback) {
		if (paid) {
			callback.paySusses();
		} else {
			callback.payFaild();
		}
	}

	public void otherExit(OtherSDKCallback callback) {
		callback.orherExit();
	}

	public void GuGameExit() {
		activity.finish();
	}

	public void otherTj(int code) {
		Log.i(TAG, "otherTj " + code);
	}

	public void showToast(String text) {
		Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
	}

	public void agentData(Map<String, String> record) {
		Log.i(TAG, "agentData " + record);
	}

	public void onResume(Activity activity, Context context) {
	}

	public void onPause(Activity activity, Context context) {
	}
}
