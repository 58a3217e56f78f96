/*
 * Checks the exact sequence of lines UMeng_SDK produces through the GuGame stubs, which log each
 * record and analytics call under GuGame.TAG. A level call gives an agentData record followed by a
 * UmengLevel count. Only the shop's Gift view and event 3 are recorded, each tagged with the
 * current level.
 */
package com.Melvalia;

import static org.junit.Assert.assertEquals;

import com.gugame.gusdk.GuGame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UMeng_SDKTest {

	/**
	 * Returns the captured lines and clears the log, so each assertion sees only the calls made
	 * since the previous read.
	 */
	private static List<String> records() {
		List<String> out = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(GuGame.TAG)) {
			out.add(item.msg);
		}
		ShadowLog.clear();
		return out;
	}

	@Test
	public void levelsAreRecordedAndCounted() {
		UMeng_SDK.StartLevel("4");
		UMeng_SDK.FinishLevel("4");
		UMeng_SDK.FailLevel("4");
		assertEquals(Arrays.asList(
				"agentData {type=2, passID=4}", "UmengLevel 1 4",
				"agentData {type=4, passID=4, passResult=1}", "UmengLevel 2 4",
				"agentData {type=4, passID=4, passResult=2}", "UmengLevel 3 4"), records());
	}

	@Test
	public void onlyTheShopGiftAndEvent3AreRecordedWithTheCurrentLevel() {
		UMeng_SDK.StartLevel("4");
		// Throws away the level-start lines so the next assertion sees only the event's output.
		records();
		UMeng_SDK.OnEvent("showshop", "Gift", "g1");
		// The gift name gets the current level appended, so g1 with level 4 becomes g1_4.
		assertEquals(Arrays.asList("agentData {type=3, giftPack=g1_4, operation=1}", "UmengEventB showshop Gift 1"), records());
		UMeng_SDK.OnEvent("3", "k2", "v");
		assertEquals(Arrays.asList("agentData {type=3, giftPack=k2_4, operation=2}", "UmengEventA 3 k2 1"), records());
		UMeng_SDK.OnEvent("showshop", "Coin", "g1");
		UMeng_SDK.OnEvent("4", "k2", "v");
		// A shop view other than Gift and an event other than 3 must leave nothing in the log.
		assertEquals(Arrays.asList(), records());
	}
}
