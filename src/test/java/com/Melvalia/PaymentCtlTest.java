/*
 * Checks PaymentCtl.isOnline against Robolectric's connectivity shadow. It must be true with the
 * default active network, false once the active network is reported disconnected, and false when
 * there is no active network at all.
 */
package com.Melvalia;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class PaymentCtlTest {

	@Test
	public void onlineOnlyWithAConnectedActiveNetwork() {
		Application app = RuntimeEnvironment.getApplication();
		ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		assertTrue(PaymentCtl.isOnline(app));
		// A Wi-Fi network that is still the active one but whose state is DISCONNECTED, so merely
		// having an active network must not count as online.
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
		assertFalse(PaymentCtl.isOnline(app));
		shadowOf(cm).setActiveNetworkInfo(null);
		assertFalse(PaymentCtl.isOnline(app));
	}
}
