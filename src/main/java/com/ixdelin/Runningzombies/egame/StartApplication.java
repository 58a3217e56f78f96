package com.ixdelin.Runningzombies.egame;

import android.app.Application;

import com.Melvalia.UMeng_SDK;

public class StartApplication extends Application {
	public static StartApplication instance;

	@Override
	public void onCreate() {
		super.onCreate();
		// Application.onCreate runs before any activity, so activities can rely on instance being
		// set.
		instance = this;
	}

	/** Called once the GuGame SDK has finished its init. */
	public void onCreateAfter() {
		// payClass.mActivity is read when this is called, so it must already be set by then.
		UMeng_SDK.init(payClass.mActivity);
	}
}
