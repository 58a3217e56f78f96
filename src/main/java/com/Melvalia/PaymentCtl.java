/*
 * Static bridge between the game's payment calls and the billing and result classes: order passes
 * a fee index to payClass as a string, while success and fail relay the outcome to UUCBridge.
 * initFunction keeps the activity and context in static fields.
 */
package com.Melvalia;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.Unity.IAP.UUCBridge;
import com.ixdelin.Runningzombies.egame.payClass;

public class PaymentCtl {

	public static Context context;
	public static Activity activity;

	public static void initFunction(Activity activity, Context context) {
		PaymentCtl.activity = activity;
		PaymentCtl.context = context;

	}

	public static void order(int feeindex) {
		Log.e("liny", "index=" + feeindex);
		payClass.getInstance().pay(feeindex + "");
	}

	public static void fail() {
		UUCBridge.getInstance().getFailure();
	}

	public static void success() {
		UUCBridge.getInstance().getSuccessful();
	}


	public static boolean isOnline(Context context) {
		ConnectivityManager connMgr = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
		// False when getActiveNetworkInfo returns null because no network is active, and false
		// when the active network is not yet connected.
		return networkInfo != null && networkInfo.isConnected();
	}
}
