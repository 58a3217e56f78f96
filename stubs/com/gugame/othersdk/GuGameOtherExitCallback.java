/* Stand-in for the channel SDK's exit callback (see otherClass.java). */
package com.gugame.othersdk;

public interface GuGameOtherExitCallback {
	void GuGameExit();
}
