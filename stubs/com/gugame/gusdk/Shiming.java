/* Stand-in for the GuGame SDK's real-name check, a sign-in service: it only logs that it was asked. */
package com.gugame.gusdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class Shiming {
	public static void showCustomizeDialog(Context context, Activity activity) {
		Log.i(GuGame.TAG, "Shiming.showCustomizeDialog");
	}
}
