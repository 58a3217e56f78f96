/* Stand-in for the channel SDK's init callback, which reports a paid order to re-issue (see otherClass.java). */
package com.gugame.othersdk;

public interface GuGameOtherInitCallback {
	void payQuery(String payName, boolean paySuccess);
}
