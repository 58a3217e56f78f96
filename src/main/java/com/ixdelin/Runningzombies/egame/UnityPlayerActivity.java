/*
 * Hosts the Unity player as the activity's only view and ties payment and analytics to the
 * activity lifecycle. onCreate builds the player before PaymentCtl and payClass are initialised
 * with this activity. Resume and pause reach the player, then payClass, then UMeng_SDK, while
 * destroy shuts payClass down before the player quits. GameTest shows payClass's BuyInfoCallback
 * writing the public static ints, and each static method sends one named command to the engine
 * object GameManager.
 */
package com.ixdelin.Runningzombies.egame;

import android.app.Activity;
import android.os.Bundle;

import com.Melvalia.PaymentCtl;
import com.Melvalia.UMeng_SDK;
import com.unity3d.player.UnityPlayer;

public class UnityPlayerActivity extends Activity {
	/** The engine's object that receives the game's messages. */
	public static final String RECEIVER = "GameManager";

	public static int DropA, DropB, DropC, DropD, DropE, DropFree;
	public static int PaymentForCancel, TouShu, Buy, ScreenControl;
	public static int ShowTip, ShowTipHD, NewHand, LimitTimeGift, OfficialAccount_Control;

	protected UnityPlayer mUnityPlayer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mUnityPlayer = new UnityPlayer(this);
		setContentView(mUnityPlayer);
		PaymentCtl.initFunction(this, this);
		payClass.getInstance().init(this, this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		mUnityPlayer.resume();
		payClass.getInstance().onResume(this, this);
		UMeng_SDK.OnResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		mUnityPlayer.pause();
		payClass.getInstance().onPause(this, this);
		UMeng_SDK.OnPause(this);
	}

	@Override
	protected void onDestroy() {
		payClass.getInstance().onDestroy();
		mUnityPlayer.quit();
		super.onDestroy();
	}

	public static void GamePayment(int id) {
		UnityPlayer.UnitySendMessage(RECEIVER, "GamePayment", String.valueOf(id));
	}

	public static void DropPackage() {
		UnityPlayer.UnitySendMessage(RECEIVER, "DropPackage", "");
	}

	public static void GameContinue() {
		UnityPlayer.UnitySendMessage(RECEIVER, "GameContinue", "");
	}

	public static void GamePause() {
		UnityPlayer.UnitySendMessage(RECEIVER, "GamePause", "");
	}
}
