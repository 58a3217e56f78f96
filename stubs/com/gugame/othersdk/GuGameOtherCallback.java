/* Stand-in for the channel SDK's payment callback (see otherClass.java). */
package com.gugame.othersdk;

public interface GuGameOtherCallback {
	void paySusses();

	void payFaild(String info);

	void payCancal();
}
