/* Stand-in for the GuGame SDK's analytics calls: each call is a log line with its values. */
package com.gugame.gusdk;

import android.util.Log;

public class Umengs {
	public static void UmengLevel(int state, String level) {
		Log.i(GuGame.TAG, "UmengLevel " + state + " " + level);
	}

	public static void UmengEventA(String name, String key, String value) {
		Log.i(GuGame.TAG, "UmengEventA " + name + " " + key + " " + value);
	}

	public static void UmengEventB(String name, String key, String value) {
		Log.i(GuGame.TAG, "UmengEventB " + name + " " + key + " " + value);
	}
}
