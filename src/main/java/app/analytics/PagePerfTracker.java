/*
 * Measures how long tracked pages take to become visible and to have data ready, and reports each
 * stage as a pageRenderPerf event. onPageCreate starts an entry only for page names that map to a
 * non-empty page group, keyed per activity instance. onPageVisible and onDataReady each report at
 * most once per entry, and the entry leaves the map once both have happened or on onPageDestroy. A
 * process-wide singleton holds the entries in a concurrent map, plus a set of launch-id and
 * page-name pairs that limits data-ready reports to one per page name per launch.
 */
package app.analytics;

import android.os.SystemClock;
import android.text.TextUtils;

import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.ui.home.MainActivity;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

import app.util4.AppLogger;
import app.log.LogUtils;
import app.ui.spec.StringUtils2;

public final class PagePerfTracker {

    /**
     * Created lazily by double-checked locking; volatile makes the fully built instance visible to
     * other threads.
     */
    public static volatile PagePerfTracker instance;

    public final ConcurrentHashMap<String, PageInstance> pages = new ConcurrentHashMap<>();

    /**
     * Launch id and page name pairs already reported as data_ready; nothing in this class removes
     * from it.
     */
    public final Set<String> reportedKeys = Collections.newSetFromMap(new ConcurrentHashMap<>());

    public static PagePerfTracker getInstance() {
        if (instance == null) {
            synchronized (PagePerfTracker.class) {
                if (instance == null) {
                    instance = new PagePerfTracker();
                }
            }
        }
        return instance;
    }

    public final void onPageCreate(BaseActivity activity, String pageName) {
        if (TextUtils.isEmpty(AdPlatformClassifier.mapActivityName(pageName))) {
            return;
        }
        String key = buildKey(activity, pageName);
        // A second create for the same activity and page name replaces the earlier entry and
        // restarts its create time.
        pages.put(key, new PageInstance(key, pageName));
    }

    public final void onPageVisible(BaseActivity activity, String pageName) {
        String key = buildKey(activity, pageName);
        PageInstance inst = pages.get(key);
        // Untracked pages are ignored, and only the first visible call per entry reports.
        if (inst == null || inst.visible) {
            return;
        }
        inst.visibleTime = SystemClock.elapsedRealtime();
        inst.visible = true;

        long createToVisible = inst.visibleTime - inst.createTime;
        HashMap<String, Object> map = new HashMap<>();
        fillCommonParams(map, inst, "visible");
        map.put("create_to_visible", createToVisible);
        map.put("is_first_visible", true);
        // Samples over 30 s are flagged invalid, e.g. 31200 ms gives is_valid_sample false with
        // reason duration_too_long; exactly 30000 ms still counts as valid.
        map.put("is_valid_sample", createToVisible <= 30000L);
        if (createToVisible > 30000L) {
            map.put("invalid_reason", "duration_too_long");
        }
        EventLogger.report("pageRenderPerf", map);
        removeIfDone(inst);

        if (AppLogger.debugEnabled) {
            LogUtils.logMessage("ms", new StringBuilder("PagePerf ")
                    .append(pageName).append(" create_to_visible=").append(createToVisible));
        }
    }

    public final void onDataReady(String pageName, MainActivity activity, String sourceType) {
        String key = buildKey(activity, pageName);
        PageInstance inst = pages.get(key);
        if (inst == null || inst.reported) {
            return;
        }

        String dedupeKey = StartupTracker.getInstance().getLaunchId() + "|" + pageName;
        // If another instance of this page name already reported in this launch, the entry is only
        // marked reported, so it can still be removed once visible.
        if (!reportedKeys.add(dedupeKey)) {
            inst.reported = true;
            removeIfDone(inst);
            return;
        }
        inst.reported = true;
        long now = SystemClock.elapsedRealtime();
        long createToDataReady = now - inst.createTime;
        // Zero when the page never became visible.
        long visibleToDataReady = inst.visibleTime > 0L ? now - inst.visibleTime : 0L;

        HashMap<String, Object> map = new HashMap<>();
        fillCommonParams(map, inst, "data_ready");
        // data_load_time is always sent as 0.
        map.put("data_load_time", 0L);
        map.put("data_source", TextUtils.isEmpty(sourceType) ? "manual" : sourceType);
        map.put("create_to_data_ready", createToDataReady);
        map.put("visible_to_data_ready", visibleToDataReady);
        // A too-long duration wins over a timeout source: 35000 ms with source timeout gives
        // duration_too_long, 2000 ms with timeout gives data_ready_timeout, and any other case
        // gives an empty reason, which marks the sample valid.
        String invalidReason = createToDataReady > 30000L ? "duration_too_long" : "timeout".equals(sourceType) ? "data_ready_timeout" : "";
        map.put("is_valid_sample", invalidReason.length() == 0);
        if (invalidReason.length() > 0) {
            map.put("invalid_reason", invalidReason);
        }
        EventLogger.report("pageRenderPerf", map);
        removeIfDone(inst);
    }

    public final void onPageDestroy(BaseActivity activity, String pageName) {
        pages.remove(buildKey(activity, pageName));
    }

    public static void fillCommonParams(HashMap<String, Object> map, PageInstance inst, String eventStage) {
        map.put("launch_id", StartupTracker.getInstance().getLaunchId());
        map.put("page_instance_id", inst.instanceId);
        String pageName = inst.pageName;
        map.put("page_name", pageName);
        map.put("page_group", AdPlatformClassifier.mapActivityName(pageName));
        map.put("stage", eventStage);
    }

    public static String buildKey(BaseActivity activity, String pageName) {
        // The key joins the page name with the activity's identity hash, so two open instances of
        // the same page are tracked separately.
        return StringUtils2.concatWith(pageName, "_").append(System.identityHashCode(activity)).toString();
    }

    public final void removeIfDone(PageInstance inst) {
        if (inst.visible && inst.reported) {
            // The two-argument remove drops the entry only if it is still this instance, so a
            // newer entry created under the same key survives.
            pages.remove(inst.key, inst);
        }
    }

    public static final class PageInstance {
        public final String key;
        public final String pageName;
        public final String instanceId;
        public final long createTime;
        /**
         * volatile so writes from the visible and data-ready paths are seen across threads.
         */
        public volatile long visibleTime;
        public volatile boolean visible;
        public volatile boolean reported;

        public PageInstance(String key, String pageName) {
            this.key = key;
            this.pageName = pageName;
            this.createTime = SystemClock.elapsedRealtime();
            // Mixes wall-clock millis with elapsed realtime so that separate instances of the same
            // page get distinct ids.
            this.instanceId = pageName + "_" + System.currentTimeMillis() + "_" + this.createTime;
        }
    }
}
