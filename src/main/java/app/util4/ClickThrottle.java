/*
 * Reports whether a call comes from the same source line as one made under 600 ms before, keeping
 * the last time per caller in one static map.
 */
package app.util4;

import java.util.HashMap;

/**
 * 同一调用位置 600 毫秒内的重复调用判定
 */
public final class ClickThrottle {
    private static final int MAP_MAX = 1000;
    public static final HashMap<String, Long> lastClickTimes = new HashMap<>();

    public static boolean isFastClick() {
        return isRepeat(new Throwable().getStackTrace()[1]);
    }

    /** Same as isFastClick, under the names other callers use. */
    public static boolean isThrottled() {
        return isRepeat(new Throwable().getStackTrace()[1]);
    }

    public static boolean isRapidClick() {
        return isRepeat(new Throwable().getStackTrace()[1]);
    }

    static boolean isRepeat(StackTraceElement caller) {
        try {
            // Past 1000 keys the map is emptied, so every site's next call counts as a first call.
            if (lastClickTimes.size() > MAP_MAX) lastClickTimes.clear();

            String callerSign = caller.getClassName() + "." + caller.getMethodName() + "." + caller.getLineNumber();
            long lastTime = lastClickTimes.get(callerSign) == null ? 0L : lastClickTimes.get(callerSign);

            long currentTime = System.currentTimeMillis();
            lastClickTimes.put(callerSign, currentTime);

            long interval = currentTime - lastTime;
            // Each call stores its time, so clicks every 500 ms keep returning true. A first call
            // (lastTime 0) or a repeat in the same millisecond returns false.
            return (0 < interval) && (interval < 600);
        } catch (Throwable throwable) {
            return false;
        }
    }
}
