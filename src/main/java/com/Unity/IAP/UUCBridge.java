/*
 * A lazily created singleton that reports a purchase's outcome to the engine object named by
 * UnityPlayerActivity.RECEIVER, as getSuccessful or getFailure with an empty message.
 */
package com.Unity.IAP;

import com.ixdelin.Runningzombies.egame.UnityPlayerActivity;
import com.unity3d.player.UnityPlayer;

public class UUCBridge {
	private static UUCBridge instance;

	public static UUCBridge getInstance() {
		if (instance == null) {
			instance = new UUCBridge();
		}
		return instance;
	}

	public void getSuccessful() {
		UnityPlayer.UnitySendMessage(UnityPlayerActivity.RECEIVER, "getSuccessful", "");
	}

	public void getFailure() {
		UnityPlayer.UnitySendMessage(UnityPlayerActivity.RECEIVER, "getFailure", "");
	}
}
