/* Stand-in for the GuGame SDK's payment callback (see GuGame.java). */
package com.gugame.gusdk;

public interface GuGameCallback {
	void paySusses();

	void payFaild();

	void payCancal();
}
