/*
 * Connects the game's purchase, exit and lifecycle calls to two payment SDK singletons, GuGame and
 * otherClass, and sends their results back to PaymentCtl and to static fields on
 * UnityPlayerActivity. init must run first. It stores the Activity and Context that pay, exit and
 * every callback later use, and it registers buyInfoCallback, which copies settings delivered by
 * GuGame into UnityPlayerActivity. A purchase starts in pay and goes to GuGame, which can hand it
 * to the channel SDK through otherSDKCallback. The outcome returns through gameCallback or
 * guGameOtherCallback. All callbacks are static fields shared across the process.
 */
package com.ixdelin.Runningzombies.egame;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.Melvalia.PaymentCtl;
import com.gugame.gusdk.BuyInfoCallback;
import com.gugame.gusdk.GuGame;
import com.gugame.gusdk.GuGameCallback;
import com.gugame.gusdk.OtherSDKCallback;
import com.gugame.gusdk.Shiming;
import com.gugame.othersdk.GuGameOtherCallback;
import com.gugame.othersdk.GuGameOtherExitCallback;
import com.gugame.othersdk.GuGameOtherInitCallback;
import com.gugame.othersdk.otherClass;

import java.util.HashMap;
import java.util.Map;

public class payClass {
	public  static  payClass instance;
	public static Activity mActivity;
	public static Context mContext;
	
	/**
	 * Creates the shared instance on the first call and returns the same object afterwards.
	 */
	public static payClass getInstance(){
		if(instance == null){ 
			synchronized (payClass.class) {
				instance = new payClass();
		     }
		}
		return instance;
	}
	public void init(Activity activity,Context context){
		mActivity = activity;
		mContext = context;
		// Passing buyInfoCallback here is what lets the setdrop, setKong and related settings
		// callbacks reach UnityPlayerActivity.
		GuGame.getInstance().init(mActivity,mContext,true,true,buyInfoCallback);
		otherClass.getInstance().init(mContext,mActivity,new GuGameOtherInitCallback(){

			@Override
			public void payQuery(final String payName, final boolean paySuccess) {
				// Reissuing confirmed purchases happens only when the app's package name equals
				// this fixed value; for any other package, payQuery does nothing.
				if("com.hgqn.shensjgzlongxingtianxia.huawei".equals(mActivity.getPackageName())){
					// The Handler is bound to the calling thread's looper, and the item is
					// reissued 2000 ms after payQuery.
					new Handler().postDelayed(new Runnable(){
						@Override
						public void run(){
						if(paySuccess){
							int id = maps.get(payName);
							// Id 1 is never reissued, so only items mapped to ids 2 to 16 are
							// passed to GamePayment again.
							if(id!=1){
								UnityPlayerActivity.GamePayment(id);
								Toast.makeText(mActivity, payName+"道具确认支付成功，补发道具完成", Toast.LENGTH_SHORT).show();
							}
						}
						}
					},2000);
				}
			}
			
		});
	}

	public static String SIM_ID;
	public void pay(String paycode){
		// Codes below 100 are sent as given through the four-argument GuGame.pay on the UI thread.
		// Codes of 100 or more have 100 subtracted and use the three-argument pay on the current
		// thread; for example, "105" is sent as "5". A non-numeric code throws
		// NumberFormatException.
		int payindex = Integer.valueOf(paycode);
		if(payindex<100){
			// The posted Runnable reads this static field when it runs, not when pay returns.
			SIM_ID = paycode;
			mActivity.runOnUiThread(new Runnable() {
	    		@Override
	    		public void run() {
	    			GuGame.getInstance().pay(SIM_ID, true, gameCallback, otherSDKCallback);
	    		}
	    	});
		}else{
			SIM_ID = String.valueOf(payindex-100);
			GuGame.getInstance().pay(SIM_ID,gameCallback,otherSDKCallback);
		}
	}
	//退出接口
	public static void Exit(){
		GuGame.getInstance().otherExit(otherSDKCallback);
		Log.i("tedu", "otherExit");
	}
	/**
	 * Runs on the UI thread. Exit asks GuGame to exit with otherSDKCallback, whose orherExit
	 * passes the request to otherClass with gameExitCallback, which in the end calls GuGameExit.
	 */
	public void exit(){
		mActivity.runOnUiThread(new Runnable() {
            public void run() {
                payClass.Exit();
                Log.i("tedu", "Exit");
            }
        });
	}
	public void onResume(Activity activity,Context context){
		GuGame.getInstance().onResume(activity,context);
		otherClass.getInstance().onResume();
	}
	public void onPause(Activity activity,Context context){
		GuGame.getInstance().onPause(activity,context);
		otherClass.getInstance().onPuase();
	}
	/**
	 * Only otherClass is told about destruction; GuGame gets no call here.
	 */
	public void onDestroy(){
		otherClass.getInstance().onDestroy();
	}
	/**
	 * Counts setKong calls whose dropTip is 2 or 3. The dialog opens only while the count equals
	 * exactly 1, so it appears on the first such call and not on later ones.
	 */
	public static int shiShow=0;
	/**
	 * Maps item display names to ids 1 to 16; payQuery uses it to turn a confirmed name into a
	 * GamePayment id.
	 */
	public static Map<String,Integer> maps = new HashMap<String,Integer>(){
		{
			put("超级复活", 1);
			put("劲爆冲刺", 2);
			put("体力大支援", 3);
			put("金币小宝箱", 4);
			put("金币大宝箱", 5);
			put("钻石小宝箱", 6);
			put("钻石中宝箱", 7);
			put("钻石大宝箱", 8);
			put("麒麟金刚", 9);
			put("玄武金刚", 10);
			put("神兽无敌礼盒", 11);
			put("超炫道具大集合", 12);
			put("神兽金刚馈赠", 13);
			put("天神地兽集结", 14);
			put("新手礼包", 15);
			put("初级礼包", 16);
		}};
	/***
	 * 渠道回调
	 ***/
	public static OtherSDKCallback otherSDKCallback = new OtherSDKCallback() {
		@Override
		public void pay(final String payId,final String payName) {	
			mActivity.runOnUiThread(new Runnable() {				
				@Override
				public void run() {
					otherClass.getInstance().pay(payId, payName, guGameOtherCallback);					
				}
			});
			
		}
		
		@Override
		public void orherExit() {
			otherClass.getInstance().otherExit(gameExitCallback);
		}
	};
	/**
	 * 渠道退出方法回调
	 */
	public static GuGameOtherExitCallback gameExitCallback = new GuGameOtherExitCallback(){
		@Override
		public void GuGameExit() {
			GuGame.getInstance().GuGameExit();
		}
	};
	/**
	 * 渠道应用内回调
	 */
	public static GuGameOtherCallback guGameOtherCallback = new GuGameOtherCallback(){

		@Override
		public void paySusses() {
			PaymentCtl.success();
			// Each outcome reports its own code to otherTj: 20 for success, 30 for failure and 40
			// for cancel.
			GuGame.getInstance().otherTj(20);
			GuGame.getInstance().showToast("支付成功");
		}

		@Override
		public void payFaild(String info) {
			PaymentCtl.fail();
			GuGame.getInstance().otherTj(30);
			GuGame.getInstance().showToast("支付失败");
		}

		@Override
		public void payCancal() {
			// A cancel is reported to PaymentCtl the same way as a failure.
			PaymentCtl.fail();
			GuGame.getInstance().otherTj(40);
			GuGame.getInstance().showToast("取消支付");
		}
		
	};
	/***
	 * 咕咕游戏回调
	 ***/
	public static GuGameCallback gameCallback = new GuGameCallback(){

		@Override
		public void paySusses() {
			PaymentCtl.success();
		}

		@Override
		public void payFaild() {
			PaymentCtl.fail();
		}

		@Override
		public void payCancal() {
			// As in the channel callback, a cancel counts as a failure.
			PaymentCtl.fail();
		}
	};
	
	public static BuyInfoCallback buyInfoCallback = new BuyInfoCallback(){

		@Override
		public void setMonth(int month) {
			
		}

		@Override
		public void setdrop(int value_A, int value_B, int value_C) {
			// For value_A, 0 clears both flags, 1 sets both, and any other value sets only DropA;
			// for example, 2 gives DropA=1 and DropFree=0.
			if(value_A==0){
				UnityPlayerActivity.DropA=0;
				UnityPlayerActivity.DropFree=0;
			}else if(value_A==1){
				UnityPlayerActivity.DropA=1;
				UnityPlayerActivity.DropFree=1;
			}else{
				UnityPlayerActivity.DropA=1;
				UnityPlayerActivity.DropFree=0;
			}
			if(value_B==0)
				UnityPlayerActivity.DropB=0;
			else
				UnityPlayerActivity.DropB=1;
			// Each value_C from 0 to 4 selects a fixed pattern for DropC, DropD and DropE. Any
			// other value leaves all three unchanged.
			if(value_C==0){
				UnityPlayerActivity.DropC=0;
				UnityPlayerActivity.DropD=0;
				UnityPlayerActivity.DropE=0;
			}else if(value_C==1){
				UnityPlayerActivity.DropC=1;
				UnityPlayerActivity.DropD=1;
				UnityPlayerActivity.DropE=1;
			}else if(value_C==2){
				UnityPlayerActivity.DropC=1;
				UnityPlayerActivity.DropD=0;
				UnityPlayerActivity.DropE=0;
			}else if(value_C==3){
				UnityPlayerActivity.DropC=1;
				UnityPlayerActivity.DropD=0;
				UnityPlayerActivity.DropE=1;
			}else if(value_C==4){
				UnityPlayerActivity.DropC=1;
				UnityPlayerActivity.DropD=1;
				UnityPlayerActivity.DropE=0;
			}
			// This sets PaymentForCancel to 1 and never clears it.
			if(GuGame.c1==1||GuGame.c1==3){
				UnityPlayerActivity.PaymentForCancel=1;
			}
		}

		@Override
		public void setMianFei(int value) {
			// This also writes DropFree, so whichever of setdrop and setMianFei runs last decides
			// its value.
			if(value==0)
				UnityPlayerActivity.DropFree=0;
			else
				UnityPlayerActivity.DropFree=1;
		}

		@Override
		public void setOtherKong(String deadTip, String signIn, String ceTip) {
			
		}

		@Override
		public void setKong(int dropTip, int kingMode, int tipMode,
				int curtainMode) {
			// A dropTip outside 0 to 3 leaves TouShu unchanged and does not count toward shiShow.
			if(dropTip==0){
				UnityPlayerActivity.TouShu=0;
			}else if(dropTip==1){
				UnityPlayerActivity.TouShu=1;
			}else if(dropTip==2){
				UnityPlayerActivity.TouShu=0;
				shiShow+=1;
			}else if(dropTip==3){
				UnityPlayerActivity.TouShu=1;
				shiShow+=1;
			}
			
			if(shiShow==1){
				Shiming.showCustomizeDialog(mContext, mActivity);
			}
			
			
			
			
			// Each kingMode from 0 to 4 sets Buy and ScreenControl together; any other value keeps
			// both as they were.
			if(kingMode==0){
				UnityPlayerActivity.Buy=0;
				UnityPlayerActivity.ScreenControl=0;
			}else if(kingMode==1){
				UnityPlayerActivity.Buy=1;
				UnityPlayerActivity.ScreenControl=0;
			}else if(kingMode==2){
				UnityPlayerActivity.Buy=2;
				UnityPlayerActivity.ScreenControl=0;
			}else if(kingMode==3){
				UnityPlayerActivity.Buy=0;
				UnityPlayerActivity.ScreenControl=1;
			}else if(kingMode==4){
				UnityPlayerActivity.Buy=2;
				UnityPlayerActivity.ScreenControl=1;
			}
			
			// Modes 1 and 2 swap values: mode 1 gives ShowTip=1 and ShowTipHD=2, while mode 2
			// gives 2 and 1.
			if(tipMode==0){
				UnityPlayerActivity.ShowTip=0;
				UnityPlayerActivity.ShowTipHD=0;
			}else if(tipMode==1){
				UnityPlayerActivity.ShowTip=1;
				UnityPlayerActivity.ShowTipHD=2;
			}else if(tipMode==2){
				UnityPlayerActivity.ShowTip=2;
				UnityPlayerActivity.ShowTipHD=1;
			}
			if(curtainMode==1){
				UnityPlayerActivity.DropPackage();
			}
		}

		@Override
		public void setSound(boolean sound) {
			// Both branches post to the UI thread, so the game resumes or pauses after setSound
			// returns.
			if(sound){
				mActivity.runOnUiThread(new Runnable(){

					@Override
					public void run() {
						UnityPlayerActivity.GameContinue();
					}
				});
			}else{
				mActivity.runOnUiThread(new Runnable(){

					@Override
					public void run() {
						UnityPlayerActivity.GamePause();
					}
				});
			}
		}

		@Override
		public void setMyDlog(int dromTip) {
			
		}

		@Override
		public void onCreateAfter() {
			StartApplication.instance.onCreateAfter();	
		}

		@Override
		public void setHappiness(int value_D, int value_E, int value_F) {	
			if(value_D==0){
				UnityPlayerActivity.NewHand=0;
				UnityPlayerActivity.LimitTimeGift=1;
			}else if(value_D==1){
				UnityPlayerActivity.NewHand=1;
				UnityPlayerActivity.LimitTimeGift=1;
			}else{
				UnityPlayerActivity.NewHand=1;
				UnityPlayerActivity.LimitTimeGift=0;
			}
			// Bit 0x40 sets the field to 2 and bit 0x80 sets it to 4. The 0x80 test runs second,
			// so 0xC0 ends at 4. If neither bit is set, the field keeps its previous value.
			if((value_F & 0x40)>0)
				UnityPlayerActivity.OfficialAccount_Control = 1<<1;
			if((value_F & 0x80)>0)
				UnityPlayerActivity.OfficialAccount_Control = 1<<2;
		}

	};
}
