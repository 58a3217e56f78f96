/*
 * Stand-in for the channel's billing SDK, which can't be had here. It keeps the init
 * callback, through which the channel would report a pending order, and reports none.
 * Payments answer unpaid unless a test's own call sets paid; nothing else sets it.
 */
package com.gugame.othersdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class otherClass {
	public static boolean paid;
	private static otherClass instance;
	public GuGameOtherInitCallback initCallback;

	public static otherClass getInstance() {
		if (instance == null) {
			instance = new otherClass();
		}
		return instance;
	}

	public void init(Context context, Activity activity, GuGameOtherInitCallback callback) {
		initCallback = callback;
	}

	public void pay(String payId, String payName, GuGameOtherCallback callback) {
		Log.i("otherClass", "pay " + payId + " " + payName);
		if (paid) {
			callback.paySusses();
		} else {
			callback.payFaild("unpaid");
		}
	}

	public void otherExit(GuGameOtherExitCallback callback) {
		callback.GuGameExit();
	}

	public void onResume() {
	}

	public void onPuase() {
	}

	public void onDestroy() {
	}
}
