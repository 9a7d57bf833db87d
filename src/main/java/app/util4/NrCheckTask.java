/*
 * Builds an environment snapshot from the HTTP context, reports its flags and score as the nrscsj
 * event, and logs start and end lines when debugging is on.
 */
package app.util4;

import app.analytics.EventLogger;
import w9.HttpConfig;

import java.util.HashMap;
import java.util.HashSet;

/**
 * NR 检查任务
 * 获取检测结果并上报打点
 */
public final class NrCheckTask implements Runnable {

	@Override
	public void run() {
		if (AppLogger.debugEnabled) {
			AppLogger.logDebugDetailed("NRSCUtil___checkNR start");
		}

		ScoreSnapshot scoreSnapshot = EnvironmentDetector.buildSnapshot(
				HttpConfig.getContext());

		// A null snapshot skips the report, but the end line is still logged.
		if (scoreSnapshot != null) {
			HashSet<Integer> set = EventLogger.trackedIds;
			HashMap<String, Object> map = new HashMap<>();
			map.put("rt", scoreSnapshot.rtFlag);
			map.put("xp", scoreSnapshot.xpFlag);
			map.put("et", scoreSnapshot.etFlag);
			map.put("fa", scoreSnapshot.faFlag);
			map.put("dc", scoreSnapshot.dcFlag);
			map.put("py", scoreSnapshot.pyFlag);
			// The vpFlag value is reported under the key vpp.
			map.put("vpp", scoreSnapshot.vpFlag);
			map.put("score", scoreSnapshot.score);
			EventLogger.report("nrscsj", map);
		}

		if (AppLogger.debugEnabled) {
			AppLogger.logDebugDetailed("NRSCUtil___checkNR end");
		}
	}
}
