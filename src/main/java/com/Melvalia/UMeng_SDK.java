/*
 * Forwards game progress and shop events to UMGameAgent, Umengs and GuddAgentData. init must run
 * first with the activity, and OnPause and OnResume pass lifecycle events straight through.
 * StartLevel records the level in L, which OnEvent appends to gift-pack ids, so shop events carry
 * the last started level, or "0" before any level starts. The two maps give a price and a display
 * name for each item index, keyed by the index's string form.
 */
package com.Melvalia;

import android.app.Activity;
import android.util.Log;

import com.gugame.gusdk.Umengs;
import com.ixdelin.Runningzombies.egame.GuddAgentData;
import com.umeng.analytics.game.UMGameAgent;

import java.util.HashMap;

public class UMeng_SDK {
	public static Activity m_activity = null;
	/**
	 * Changed only by StartLevel; FailLevel and FinishLevel leave it as it was.
	 */
	public static String L = "0";

	/**
	 * Keys run from "1" to "16" as strings, so a lookup needs the index's string form; for
	 * example, "8" maps to 29.0.
	 */
	public static HashMap<String, Double> umeng_price = new HashMap<String, Double>() {
		{

			put("1", 3.0);
			put("2", 6.0);
			put("3", 10.0);
			put("4", 10.0);
			put("5", 20.0);
			put("6", 10.0);
			put("7", 20.0);
			put("8", 29.0);
			put("9", 25.0);
			put("10", 20.0);
			put("11", 15.0);
			put("12", 15.0);
			put("13", 20.0);
			put("14", 29.0);
			put("15", 0.1);
			put("16", 0.02);

		}

	};
	public static HashMap<String, String> umeng_name = new HashMap<String, String>() {
		{

			put("1", "魔法复活");
			put("2", "能量冲刺");
			put("3", "仙力支缓");
			put("4", "金币小宝箱");
			put("5", "金币大宝箱");
			put("6", "钻石小宝箱");
			put("7", "钻石中宝箱");
			put("8", "钻石大宝箱");
			put("9", "罗丽");
			put("10", "王默");
			put("11", "叶罗丽奇幻礼盒");
			put("12", "道具百宝箱");
			put("13", "通关豪华礼盒");
			put("14", "仙子集结");
			put("15", "新手礼包");
			put("16", "初级礼包");
		}

	};
	public static void init(Activity activity) {
		UMGameAgent.setDebugMode(true);
		UMGameAgent.init(activity);
		m_activity=activity;
	}

	public static void OnPause(Activity activity){
		UMGameAgent.onPause(activity);
	}

	public static void OnResume(Activity activity){
		UMGameAgent.onResume(activity);
	}

	public static void StartLevel(String level) {
		Log.e("liny", "StartLevel level=" + level);
		L=level;
		GuddAgentData.GuddAgent("type", "2", "passID", level + "");
		// Umengs receives code 1 for a start, while FinishLevel sends 2 and FailLevel sends 3 for
		// the same level string.
		Umengs.UmengLevel(1, level);
	}

	public static void FailLevel(String level) {
		Log.e("liny", "FailLevel");
		// passResult "2" marks a failure; FinishLevel sends "1" with the same type "4".
		GuddAgentData.GuddAgent("type","4","passID",level+"", "passResult","2");
		Umengs.UmengLevel(3, level);
	}

	public static void FinishLevel(String level) {
		Log.e("liny", "FinishLevel");
		GuddAgentData.GuddAgent("type","4","passID",level+"","passResult","1");
		Umengs.UmengLevel(2, level);
	}

	/**
	 * Only logs the amount and source.
	 */
	public static void PayMent(String money, int source) {
		Log.e("liny", "money=" + money + " source=" + source);
	}

	public static void OnEvent(String name, String key, String value) {
		Log.e("liny", "name=" + name + " key=" + key + " value=" + value);
		// name and key must not be null, or equals throws. With L at "5", OnEvent("showshop",
		// "Gift", "A") sends giftPack "A_5" with operation "1".
		if(name.equals("showshop")&&key.equals("Gift"))
		{
			Log.v("tedu", "key1"+"+L="+value+"_"+L);
			GuddAgentData.GuddAgent("type", "3", "giftPack", value+"_"+L,"operation","1");
			Umengs.UmengEventB("showshop", key, "1");
		}
		// Here the key, not the value, becomes the gift-pack id, sent with operation "2". A name
		// cannot equal both "showshop" and "3", so at most one block runs per call.
		if(name.equals("3"))
		{
			Log.v("tedu", "key2"+"+L="+key+"_"+L);
			GuddAgentData.GuddAgent("type", "3", "giftPack", key+"_"+L,"operation","2");
			Umengs.UmengEventA("3", key, "1");
		}
	}
}
