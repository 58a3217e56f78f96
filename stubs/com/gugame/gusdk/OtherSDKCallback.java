/* Stand-in for the GuGame SDK's hand-over to the channel SDK (see GuGame.java). */
package com.gugame.gusdk;

public interface OtherSDKCallback {
	void pay(String payId, String payName);

	void orherExit();
}
