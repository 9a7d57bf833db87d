/*
 * Receives window insets for an activity and reads its system-bar insets. When a height changes,
 * it updates the cached bar height in WindowUtils and the value saved in UserPrefs. It then stores
 * both heights on the activity and calls onViewportChanged so the activity can relayout. The
 * WindowUtils cache and UserPrefs keep the last non-zero heights, and all activities share them.
 */
package app.core;

import android.app.Activity;
import android.view.View;

import com.ixtarex.buenovela.base.BaseActivity;

import java.util.HashMap;
import java.util.LinkedList;

import insets.InsetsListener;

import app.util4.AppLogger;
import app.util4.UserPrefs;
import app.util4.WindowUtils;
import androidx.core.graphics.Insets;

public final class ActivityInsetsListener implements InsetsListener {
    public final BaseActivity activity;

    public ActivityInsetsListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final androidx.core.view.WindowInsetsCompat onApplyWindowInsets(View v, androidx.core.view.WindowInsetsCompat insetsX) {
        BaseActivity act = this.activity;
        HashMap<String, LinkedList<Activity>> map = BaseActivity.activityStacks;
        // 7 = status bar, navigation bar and caption bar insets
        Insets systemBars = insetsX.getInsets(7);
        int top = systemBars.top;
        // A zero top inset, as with a hidden status bar, never overwrites the cached or saved
        // height, and an unchanged height skips both the lock and the preference write.
        if (top > 0 && act.statusBarHeight != top) {
            // The lock on WindowUtils.class serializes writes to the shared static cache.
            synchronized (WindowUtils.class) {
                if (WindowUtils.cachedStatusBarHeight != top) {
                    WindowUtils.cachedStatusBarHeight = top;
                }
            }
            int savedTop = systemBars.top;
            if (savedTop > 0 && UserPrefs.getInt("sp.statusbar.height", 0) != savedTop) {
                UserPrefs.putInt("sp.statusbar.height", savedTop);
            }
        }
        int bottom = systemBars.bottom;
        if (bottom > 0 && act.navigationBarHeight != bottom) {
            WindowUtils.setNavigationBarHeight(bottom);
            int savedBottom = systemBars.bottom;
            if (savedBottom > 0 && UserPrefs.getInt("sp.navigationbar.height", 0) != savedBottom) {
                UserPrefs.putInt("sp.navigationbar.height", savedBottom);
            }
        }
        // Assigned even when zero, so with a top inset of 0 the activity's statusBarHeight becomes
        // 0 while the cached and saved heights keep their last positive value.
        act.statusBarHeight = systemBars.top;
        act.navigationBarHeight = systemBars.bottom;
        if (AppLogger.debug) {
            AppLogger.logDebug("onApplyWindowInsets : " + act.getTagName() + ", statusBarHeight : " + WindowUtils.getStatusBarHeight(act)
                    + ", top : " + systemBars.top + ", bottom : " + systemBars.bottom + ", left : " + systemBars.left + ", right : " + systemBars.right);
        }
        act.onViewportChanged(act.statusBarHeight, act.navigationBarHeight);
        // The insets are returned unconsumed, so child views still receive them.
        return insetsX;
    }

}
