/*
 * Reports whether the same call site was hit again within 600 ms, so repeated clicks can be
 * ignored.
 */
package com.ixtarex.buenovela.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * 防抖动工具类
 */

public class CheckDoubleClick {

    public static Map<String, Long> clickTimes = new HashMap<>();

    /**
     * 判断是否短时间内多次点击
     */
    public static boolean isFastDoubleClick() {
        try {
            if (clickTimes.size() > 1000) {
                clickTimes.clear();
            }
            StackTraceElement[] stackTraceElements = new Throwable().getStackTrace();
            // Element 1 is the caller, so the key is its class, method and line, and each call
            // site is timed separately.
            StackTraceElement stackTraceElement = stackTraceElements[1];
            String key = stackTraceElement.getClassName() + "." + stackTraceElement.getMethodName() + "." + stackTraceElement.getLineNumber();
            Long lastTime = clickTimes.get(key);
            long curTime = System.currentTimeMillis();
            // The time is stored even for rejected calls, so taps at 0, 500 and 1000 ms return
            // false, true, true; a first call compares against 0 and passes.
            clickTimes.put(key, curTime);
            long timeDelta = curTime - (lastTime == null ? 0 : lastTime);
            if (0 < timeDelta && timeDelta < 600) {
                return true;
            }
            return false;
        } catch (Throwable e) {
            return false;
        }
    }
}
