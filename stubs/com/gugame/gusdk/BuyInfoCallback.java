/* Stand-in for the GuGame SDK's operating-switch callback (see GuGame.java). */
package com.gugame.gusdk;

public interface BuyInfoCallback {
	void setMonth(int month);

	void setdrop(int value_A, int value_B, int value_C);

	void setMianFei(int value);

	void setOtherKong(String deadTip, String signIn, String ceTip);

	void setKong(int dropTip, int kingMode, int tipMode, int curtainMode);

	void setSound(boolean sound);

	void setMyDlog(int dromTip);

	void onCreateAfter();

	void setHappiness(int value_D, int value_E, int value_F);
}
