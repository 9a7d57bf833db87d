/*
 * Process-wide singleton that timestamps app launch milestones and sends them as analytics events.
 * A cold start begins with beginColdStart; lifecycle hooks then record SystemClock.elapsedRealtime
 * marks, and the first qualifying visible screen or late data arrival calls reportColdStart, which
 * sends appLaunchPerf and coldStartTimeline. onForeground either folds a resume into an active
 * cold start or arms a pending hot or warm sample that reportWarmStart sends. reportForegroundEnd
 * flushes that sample and sends userActiveDuration for the session. All state lives in volatile
 * fields on the one instance and is read and written by these hooks without locks.
 */
package app.analytics;

import app.util4.AppLogger;
import app.util4.DeviceInfo2;
import app.util4.UserPrefs;

import java.util.HashMap;

/**
 * 冷启动 / Warm / Hot 链路埋点。
 */
public final class StartupTracker {
    /**
     * Volatile so the double-checked creation in getInstance publishes a fully constructed tracker
     * to other threads.
     */
    public static volatile StartupTracker instance;

    public volatile String launchType = "cold";
    /**
     * Replaced by beginColdStart for each cold start and by reportWarmStart for each hot or warm
     * launch.
     */
    public volatile String launchId = makeLaunchId("cold");
    public volatile String entrySource = "normal";
    /**
     * Milliseconds on the SystemClock.elapsedRealtime base, like every time mark below; 0 means
     * not yet recorded.
     */
    public volatile long processStartTime = readProcessStartTime();
    public volatile long attachTime;
    public volatile long appOnCreateTime;
    public volatile long appCreateEndTime;
    public volatile long splashCreateTime;
    public volatile long splashVisibleTime;
    public volatile long mainCreateTime;
    public volatile long mainVisibleTime;
    public volatile long firstVisibleTime;
    public volatile long resumeTime;
    public volatile long backgroundDuration;
    public volatile String firstVisibleActivity = "";
    public volatile String startupRoute = "splash_main";
    public volatile boolean hasGuideFlow;
    public volatile long dataReadyTime;
    public volatile String dataSource = "";
    /**
     * True from beginColdStart until reportColdStart or reportForegroundEnd; most cold-start hooks
     * return early while it is false.
     */
    public volatile boolean startupActive;
    public volatile boolean launchFinished;
    /**
     * Set by onDirectContent so that onMainVisible defers instead of reporting the main screen as
     * first visible.
     */
    public volatile boolean pendingVisible;
    /**
     * Keeps the 30 s deferred task to one post per cold start; beginColdStart and reportColdStart
     * reset it.
     */
    public volatile boolean delayedTaskPosted;
    public volatile boolean dataReadyReported;
    /**
     * Armed by onForeground outside a cold start and consumed by reportWarmStart.
     */
    public volatile boolean warmStartPending;
    public volatile String pendingEntrySource = "normal";
    public volatile String foregroundActivity = "";
    public volatile boolean backgroundLaunch;
    /**
     * Foreground session fields are separate from the warm-start fields and are cleared only by
     * reportForegroundEnd.
     */
    public volatile boolean foregroundTracking;
    public volatile long foregroundStartTime;
    public volatile long foregroundStartWallTime;
    public volatile String foregroundSessionId = "";
    public volatile String startActivity = "";

    /**
     * Lazily creates the single tracker; the second null check inside the lock stops two racing
     * callers from both constructing one.
     */
    public static StartupTracker getInstance() {
        if (instance == null) {
            synchronized (StartupTracker.class) {
                if (instance == null) {
                    instance = new StartupTracker();
                }
            }
        }
        return instance;
    }

    /** 与 attach 前的进程起点对齐；API 24+ 用 Process.getStartElapsedRealtime()，否则读 /proc/self/stat。 */
    public static long readProcessStartTime() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            return android.os.Process.getStartElapsedRealtime();
        }
        // Pre-API 24 path: parse the start time from /proc, falling back to the current time when
        // anything fails.
        long processStartTime = 0L;
        boolean hasProcessStartTime = false;
        try {
            java.io.BufferedReader reader = new java.io.BufferedReader(new java.io.FileReader("/proc/self/stat"));
            try {
                String line = reader.readLine();
                if (line != null) {
                    // Splitting at the closing parenthesis of the command name makes the following
                    // whitespace-separated fields start at the process state.
                    String[] parts = line.split("\\)");
                    if (parts.length > 1) {
                        String[] fields = parts[1].trim().split("\\s+");
                        if (fields.length > 20) {
                            // Index 19 counted from the state field is the starttime field, in
                            // clock ticks since boot.
                            long starttimeTicks = Long.parseLong(fields[19]);
                            long nowMs = android.os.SystemClock.elapsedRealtime();
                            // Ticks are treated as hundredths of a second: now 50000 ms is 5000
                            // ticks; a start of 4800 ticks gives an age of 200 ticks, 2000 ms, so
                            // the start is 48000 ms.
                            long bootNowTicks = nowMs * 100L / 1000L;
                            long processAgeMs = (bootNowTicks - starttimeTicks) * 1000L / 100L;
                            processStartTime = nowMs - processAgeMs;
                            hasProcessStartTime = true;
                        }
                    }
                }
            } finally {
                reader.close();
            }
        } catch (Exception ignored) {
            hasProcessStartTime = false;
        }
        // A read or parse failure or a short line returns the current elapsed time, making the
        // process appear to start now.
        return hasProcessStartTime ? processStartTime : android.os.SystemClock.elapsedRealtime();
    }

    /**
     * Produces IDs like cold_<wall ms>_<elapsed ms>.
     */
    public static String makeLaunchId(String type) {
        return type + "_" + System.currentTimeMillis() + "_" + android.os.SystemClock.elapsedRealtime();
    }

    /**
     * Returns 0 when either mark is unset or the order is reversed: (1000, 1500) gives 500, while
     * (0, 1500) and (2000, 1500) give 0.
     */
    public static long elapsedBetween(long start, long end) {
        return start <= 0 || end <= 0 || end < start ? 0 : end - start;
    }

    /**
     * Clears only the pending warm-start state; the foreground session fields stay so
     * reportForegroundEnd can still close the session.
     */
    public final void resetForeground() {
        warmStartPending = false;
        resumeTime = 0;
        backgroundDuration = 0;
        pendingEntrySource = "normal";
        foregroundActivity = "";
        backgroundLaunch = false;
    }

    public final void markAppCreateEnd() {
        appCreateEndTime = android.os.SystemClock.elapsedRealtime();
    }

    /**
     * If markGuideFlow already ran, the route is set to the guide route here as well.
     */
    public final void onMainCreate() {
        if (hasGuideFlow) {
            startupRoute = "splash_guide_main";
        }
        mainCreateTime = android.os.SystemClock.elapsedRealtime();
    }

    public final void markSplashCreate() {
        splashCreateTime = android.os.SystemClock.elapsedRealtime();
    }

    public final void markSplashVisible() {
        splashVisibleTime = android.os.SystemClock.elapsedRealtime();
    }

    /**
     * Same clamping as elapsedBetween against processStartTime, so unset marks show as 0 in the
     * timeline rather than negative offsets.
     */
    public final long relativeToProcessStart(long timestamp) {
        if (timestamp <= 0 || processStartTime <= 0 || timestamp < processStartTime) {
            return 0;
        }
        return timestamp - processStartTime;
    }

    /**
     * Regenerates a null or empty ID from the current launch type, so every event carries a
     * launch_id.
     */
    public final String getLaunchId() {
        if (launchId == null || launchId.length() == 0) {
            launchId = makeLaunchId(launchType);
        }
        return launchId;
    }

    /**
     * Always records the main visible time, then defers, reports the cold start, or only updates
     * the first-visible fields when no cold start is running.
     */
    public final void onMainVisible() {
        mainVisibleTime = android.os.SystemClock.elapsedRealtime();
        // On the direct-content route the main screen is not the first content, so instead of
        // reporting, a DeferredTask is posted once on the main looper after 30000 ms.
        if (startupActive && pendingVisible && !launchFinished) {
            if (!delayedTaskPosted) {
                delayedTaskPosted = true;
                new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(
                        new DeferredTask(this, 0), 30000L);
            }
            return;
        }
        // These are overwritten on every call, even after the launch has been reported.
        firstVisibleTime = mainVisibleTime;
        firstVisibleActivity = "MainActivity";
        if (startupActive && !launchFinished) {
            long totalTime = elapsedBetween(processStartTime, mainVisibleTime);
            // A visible stage more than 30000 ms after process start is still sent, marked
            // duration_too_long.
            reportColdStart("visible", totalTime > 30000L ? "duration_too_long" : "");
            // Data that arrived before the main screen showed is reported right after, because
            // onDataReady only reports once launchFinished is set.
            if (dataReadyTime > 0 && !dataReadyReported) {
                dataReadyReported = true;
                reportColdStart("data_ready", "");
            }
        }
    }

    /**
     * Has an effect only during an unfinished cold start; later calls leave hasGuideFlow and the
     * route unchanged.
     */
    public final void markGuideFlow() {
        if (startupActive && !launchFinished) {
            hasGuideFlow = true;
            startupRoute = "splash_guide_main";
        }
    }

    public final void onDirectContent(String firstPage) {
        if (!startupActive || launchFinished) {
            return;
        }
        entrySource = firstPage.length() == 0 ? "normal" : firstPage;
        startupRoute = "direct_content";
        pendingVisible = true;
        // Same once-only 30000 ms deferred post as onMainVisible, sharing the delayedTaskPosted
        // guard.
        if (!delayedTaskPosted) {
            delayedTaskPosted = true;
            new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(
                    new DeferredTask(this, 0), 30000L);
        }
    }

    /**
     * Records only the first data-ready time per cold start; the direct-content route ignores data
     * readiness entirely.
     */
    public final void onDataReady(String source) {
        if ("direct_content".equals(startupRoute)) {
            return;
        }
        if (dataReadyTime > 0) {
            return;
        }
        dataReadyTime = android.os.SystemClock.elapsedRealtime();
        dataSource = source == null ? "" : source;
        // A null or empty source is recorded as manual; a timeout source later marks the
        // data_ready sample invalid in reportColdStart.
        if (dataSource.length() == 0) {
            dataSource = "manual";
        }
        // If the visible stage was already reported, send data_ready now; otherwise onMainVisible
        // sends it once the main screen shows.
        if (launchFinished && !dataReadyReported && "cold".equals(launchType)) {
            dataReadyReported = true;
            reportColdStart("data_ready", "");
        }
    }

    /**
     * Starts a new foreground session on each call; interval becomes the background duration that
     * reportWarmStart uses to choose hot or warm.
     */
    public final void onForeground(long interval, String source, String activityName, boolean backgroundState) {
        long now = android.os.SystemClock.elapsedRealtime();
        foregroundTracking = true;
        foregroundStartTime = now;
        foregroundStartWallTime = System.currentTimeMillis();
        foregroundSessionId = "fg_" + System.currentTimeMillis() + "_" + android.os.SystemClock.elapsedRealtime();
        startActivity = activityName == null ? "" : activityName;
        // During a cold start the resume belongs to that launch: only the entry source is taken
        // and any pending warm start is cleared.
        if (startupActive) {
            String startupSource = source;
            entrySource = startupSource.length() == 0 ? "normal" : startupSource;
            resetForeground();
            return;
        }
        // Outside a cold start, arm a warm-start sample timed from now, to be sent by
        // reportWarmStart or flushed by reportForegroundEnd.
        warmStartPending = true;
        resumeTime = now;
        String pendingSource = source;
        pendingEntrySource = pendingSource.length() == 0 ? "normal" : pendingSource;
        backgroundDuration = interval;
        backgroundLaunch = backgroundState;
        foregroundActivity = startActivity;
    }

    /**
     * Does nothing unless a warm start is pending and no cold start is active; the pending flag is
     * cleared first, so the sample is sent at most once.
     */
    public final void reportWarmStart(String visibleActivity) {
        if (!warmStartPending || startupActive) {
            return;
        }
        warmStartPending = false;
        // Hot needs a foreground launch after less than 300000 ms in background: 120000 ms gives
        // hot, while 400000 ms or a background launch gives warm.
        launchType = !backgroundLaunch && backgroundDuration < 300000L ? "hot" : "warm";
        entrySource = pendingEntrySource;
        // Type and ID are set before fillCommonParams, so the event carries the new ID and
        // startup_route foreground_resume.
        launchId = makeLaunchId(launchType);
        long visibleTime = elapsedBetween(resumeTime, android.os.SystemClock.elapsedRealtime());
        // A resume-to-visible time over 30000 ms is still sent, flagged invalid.
        boolean valid = visibleTime <= 30000L;
        HashMap<String, Object> visible = new HashMap<>();
        fillCommonParams(visible);
        visible.put("stage", "visible");
        visible.put("foreground_session_id", foregroundSessionId);
        visible.put("background_duration", backgroundDuration);
        visible.put("foreground_activity", foregroundActivity);
        String visible2 = visibleActivity == null ? "" : visibleActivity;
        visible.put("visible_activity", visible2);
        visible.put("foreground_page_group", AdPlatformClassifier.classify(foregroundActivity));
        visible.put("visible_page_group", AdPlatformClassifier.classify(visibleActivity));
        visible.put("is_sdk_activity", AdPlatformClassifier.isAdSdkClass(foregroundActivity)
                || AdPlatformClassifier.isAdSdkClass(visibleActivity));
        visible.put("foreground_visible_time", visibleTime);
        visible.put("is_valid_sample", valid);
        if (!valid) {
            visible.put("invalid_reason", "duration_too_long");
        }
        EventLogger.report("appLaunchPerf", visible);
        resetForeground();
    }

    /**
     * Flushes a pending warm start first, using the ending activity as the visible one, so a
     * resume that never reached reportWarmStart still yields a sample.
     */
    public final void reportForegroundEnd(String endActivity) {
        if (warmStartPending && !startupActive) {
            reportWarmStart(endActivity);
        }
        if (foregroundTracking && foregroundStartTime > 0) {
            long now = android.os.SystemClock.elapsedRealtime();
            long duration = elapsedBetween(foregroundStartTime, now);
            // A zero duration, such as start and end in the same millisecond, drops the session
            // without an event.
            if (duration <= 0) {
                foregroundTracking = false;
                foregroundStartTime = 0;
                foregroundStartWallTime = 0;
                foregroundSessionId = "";
                startActivity = "";
            } else {
                HashMap<String, Object> params = new HashMap<>();
                fillCommonParams(params);
                params.put("foreground_session_id", foregroundSessionId);
                params.put("foreground_duration", duration);
                params.put("foreground_start_time", foregroundStartWallTime);
                params.put("foreground_end_time", System.currentTimeMillis());
                params.put("start_activity", startActivity);
                String endAct = endActivity == null ? "" : endActivity;
                params.put("end_activity", endAct);
                params.put("start_page_group", AdPlatformClassifier.classify(startActivity));
                params.put("end_page_group", AdPlatformClassifier.classify(endActivity));
                params.put("is_sdk_activity", AdPlatformClassifier.isAdSdkClass(startActivity)
                        || AdPlatformClassifier.isAdSdkClass(endActivity));
                EventLogger.report("userActiveDuration", params);
                // Session fields are cleared on both branches, so the next onForeground starts a
                // fresh session.
                foregroundTracking = false;
                foregroundStartTime = 0;
                foregroundStartWallTime = 0;
                foregroundSessionId = "";
                startActivity = "";
            }
        }
        // Ending the foreground also ends a cold start that never reported, so later visible hooks
        // do nothing.
        startupActive = false;
        resetForeground();
    }

    public final void markOnCreate() {
        appOnCreateTime = android.os.SystemClock.elapsedRealtime();
    }

    /**
     * Other cold-start hooks do nothing until this sets startupActive. It re-reads the process
     * start and resets cold-start state, but leaves the marks set by markOnCreate,
     * markAppCreateEnd, the splash marks and the main hooks as they are.
     */
    public final void beginColdStart() {
        processStartTime = readProcessStartTime();
        attachTime = android.os.SystemClock.elapsedRealtime();
        startupActive = true;
        launchFinished = false;
        dataReadyReported = false;
        dataReadyTime = 0;
        dataSource = "";
        firstVisibleTime = 0;
        firstVisibleActivity = "";
        startupRoute = "splash_main";
        hasGuideFlow = false;
        pendingVisible = false;
        delayedTaskPosted = false;
        launchType = "cold";
        entrySource = "normal";
        launchId = makeLaunchId("cold");
    }

    /**
     * Reports the cold start as soon as a content page other than splash or home becomes visible,
     * switching the route to direct_content.
     */
    public final void onActivityVisible(String visibleActivity) {
        if (!startupActive || launchFinished) {
            return;
        }
        String activityName = visibleActivity == null ? "" : visibleActivity;
        String pageName = AdPlatformClassifier.mapActivityName(activityName);
        // An empty mapping, splash and home are skipped, leaving those launches to onMainVisible.
        if (pageName.length() == 0 || "splash".equals(pageName) || "home".equals(pageName)) {
            return;
        }
        firstVisibleTime = android.os.SystemClock.elapsedRealtime();
        firstVisibleActivity = activityName;
        startupRoute = "direct_content";
        long totalTime = elapsedBetween(processStartTime, firstVisibleTime);
        reportColdStart("visible", totalTime > 30000L ? "duration_too_long" : "");
    }

    /**
     * Adds the fields shared by every launch and foreground event; getLaunchId may create an ID as
     * a side effect.
     */
    public final void fillCommonParams(HashMap<String, Object> params) {
        params.put("launch_id", getLaunchId());
        params.put("launch_type", launchType);
        params.put("entry_source", entrySource);
        // -2 is the default passed to UserPrefs.getInt.
        params.put("performance_level", UserPrefs.getInt("sp.performance.level", -2));
        params.put("device_perf_tier", DeviceInfo2.getPerfTier());
        params.put("device_perf_score", DeviceInfo2.getPerfScore());
        params.put("device_perf_rule", DeviceInfo2.getPerfRule());
        params.put("device_perf_valid", DeviceInfo2.hasPerfInfo());
        params.put("device_perf_score_bucket", DeviceInfo2.getPerfScoreBucket());
        params.put("is_first_install", UserPrefs.isStateActive());
        // Warm and hot launches report the route as foreground_resume and never a guide flow.
        boolean cold = "cold".equals(launchType);
        params.put("startup_route", cold ? startupRoute : "foreground_resume");
        params.put("has_guide_flow", cold && hasGuideFlow);
    }

    /**
     * Sets launchFinished first, so onActivityVisible, onDirectContent and markGuideFlow return
     * early afterwards; callers still invoke this again for the data_ready stage.
     */
    public final void reportColdStart(String stage, String invalidReason) {
        launchFinished = true;
        startupActive = false;
        pendingVisible = false;
        delayedTaskPosted = false;
        long appCreateTime = elapsedBetween(attachTime, appCreateEndTime);
        long attachToOnCreate = elapsedBetween(attachTime, appOnCreateTime);
        long onCreateTime = elapsedBetween(appOnCreateTime, appCreateEndTime);
        // Unlike the elapsedBetween costs above, these three differences are 0 when either mark is
        // missing but are not clamped, so out-of-order marks give a negative value.
        long splashToMainTime = (mainCreateTime > 0 && splashCreateTime > 0) ? mainCreateTime - splashCreateTime : 0;
        long mainToVisibleTime = (mainVisibleTime > 0 && mainCreateTime > 0) ? mainVisibleTime - mainCreateTime : 0;
        long mainToDataReadyTime = (dataReadyTime > 0 && mainCreateTime > 0) ? dataReadyTime - mainCreateTime : 0;
        // Parsed as (direct route with a first-visible time) or no main-visible time: a direct
        // route with first visible 4200 gives 4200, while splash_main with main visible 3800 gives
        // 3800.
        long directFirstVisible = "direct_content".equals(startupRoute) && firstVisibleTime > 0 || mainVisibleTime <= 0
                ? firstVisibleTime
                : mainVisibleTime;
        // The data_ready stage measures up to dataReadyTime when it is set, and otherwise up to
        // the visible time.
        long stageVisibleTime = "data_ready".equals(stage) && dataReadyTime > 0
                ? dataReadyTime
                : directFirstVisible;
        boolean mainVisibleMissing = mainVisibleTime <= 0;
        long totalTime = elapsedBetween(processStartTime, stageVisibleTime);
        String recordedDataSource = dataSource;
        String recordedInvalidReason;
        // Reason precedence: the caller's reason, then a timeout data source on data_ready, then a
        // total over 30000 ms; for example, start 1000 and data ready 33500 give 32500 ms,
        // duration_too_long.
        if (invalidReason.length() > 0) {
            recordedInvalidReason = invalidReason;
        } else if ("data_ready".equals(stage) && "timeout".equals(recordedDataSource)) {
            recordedInvalidReason = "data_ready_timeout";
        } else {
            long totalLimit = 30000L;
            recordedInvalidReason = totalTime > totalLimit ? "duration_too_long" : "";
        }
        boolean valid = recordedInvalidReason.length() == 0;
        HashMap<String, Object> perf = new HashMap<>();
        fillCommonParams(perf);
        perf.put("stage", stage);
        perf.put("first_visible_activity", firstVisibleActivity);
        perf.put("main_visible_missing", mainVisibleMissing);
        perf.put("app_create_time", appCreateTime);
        perf.put("attach_to_oncreate", attachToOnCreate);
        perf.put("oncreate_time", onCreateTime);
        perf.put("splash_duration", splashToMainTime);
        // This key holds the main-create-to-main-visible difference.
        perf.put("main_create_time", mainToVisibleTime);
        perf.put("main_data_ready_time", mainToDataReadyTime);
        perf.put("total_duration", totalTime);
        if ("data_ready".equals(stage)) {
            perf.put("data_source", dataSource);
        }
        perf.put("is_valid_sample", valid);
        if (!valid) {
            perf.put("invalid_reason", recordedInvalidReason);
        }
        EventLogger.report("appLaunchPerf", perf);

        HashMap<String, Object> timeline = new HashMap<>();
        fillCommonParams(timeline);
        timeline.put("stage", stage);
        // Timeline offsets are relative to process start, so its own entry is the constant 0 and
        // unset marks come out as 0.
        timeline.put("t_process_start", 0);
        timeline.put("t_app_create_start", relativeToProcessStart(attachTime));
        timeline.put("t_app_oncreate_start", relativeToProcessStart(appOnCreateTime));
        timeline.put("t_app_create_end", relativeToProcessStart(appCreateEndTime));
        timeline.put("t_splash_create", relativeToProcessStart(splashCreateTime));
        timeline.put("t_splash_visible", relativeToProcessStart(splashVisibleTime));
        timeline.put("t_main_create", relativeToProcessStart(mainCreateTime));
        timeline.put("t_main_visible", relativeToProcessStart(mainVisibleTime));
        timeline.put("t_first_visible", relativeToProcessStart(directFirstVisible));
        timeline.put("t_main_data_ready", relativeToProcessStart(dataReadyTime));
        timeline.put("first_visible_activity", firstVisibleActivity);
        timeline.put("main_visible_missing", mainVisibleMissing);
        timeline.put("app_create_cost", appCreateTime);
        timeline.put("attach_to_oncreate_cost", attachToOnCreate);
        timeline.put("oncreate_cost", onCreateTime);
        timeline.put("splash_to_main_cost", splashToMainTime);
        timeline.put("main_to_visible_cost", mainToVisibleTime);
        timeline.put("main_to_data_ready_cost", mainToDataReadyTime);
        timeline.put("total_cost", totalTime);
        if ("data_ready".equals(stage)) {
            timeline.put("data_source", dataSource);
        }
        timeline.put("is_valid_sample", valid);
        if (!valid) {
            timeline.put("invalid_reason", recordedInvalidReason);
        }
        EventLogger.report("coldStartTimeline", timeline);

        // The summary line is written only when AppLogger debug logging is on.
        if (AppLogger.debugEnabled) {
            AppLogger.logInfo("StartupTracker cold_start total=" + totalTime + "ms, app_create="
                    + appCreateTime + "ms, splash=" + splashToMainTime + "ms, main_visible="
                    + mainToVisibleTime + "ms");
        }
    }
}
