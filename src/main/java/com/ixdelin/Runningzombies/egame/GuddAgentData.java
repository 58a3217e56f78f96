package com.ixdelin.Runningzombies.egame;

import com.gugame.gusdk.GuGame;

import java.util.LinkedHashMap;
import java.util.Map;

public class GuddAgentData {
	/** Pairs the arguments as key, value, key, value... into one record for the GuGame SDK. */
	public static void GuddAgent(String... keyValues) {
		Map<String, String> record = new LinkedHashMap<String, String>();
		// An unpaired last argument is dropped; a repeated key keeps its first place but takes its
		// last value.
		for (int i = 0; i + 1 < keyValues.length; i += 2) {
			record.put(keyValues[i], keyValues[i + 1]);
		}
		GuGame.getInstance().agentData(record);
	}
}
