/*
 * The bookshelf toolbar. It inflates view_toolbar_shelf into itself with 12dp side padding and
 * shows a sign-in count badge. It wires the search, menu and filter areas to click handlers that
 * forward the click or act on it, then report to Sensors Data auto-tracking. The filter area does
 * not call back through its listener. It uses the listener only to reach the hosting shelf
 * fragment and open the sign task page from its MainActivity, reporting the click to
 * BigDataReporter and SensorLog.
 */
package com.ixtarex.buenovela.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.analytics.BigDataReporter;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewToolbarShelfBinding;
import com.ixtarex.buenovela.log.SensorLog;
import com.ixtarex.buenovela.ui.home.HomeShelfFragment;
import com.ixtarex.buenovela.ui.home.MainActivity;
import com.ixtarex.buenovela.utils.TimeUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.util4.Navigator;
import app.util4.ScreenUtils;
import app.util4.ViewUtils;

/**
 * 书架顶部ToolBar
 */
public class ToolbarShelf extends RelativeLayout {

    public final ViewToolbarShelfBinding binding;

    public ToolbarShelf(Context context) {
        this(context, null);
    }

    public ToolbarShelf(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToolbarShelf(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.view_toolbar_shelf, this, true);
        // Converted to pixels for this device, so at a density of 2.0 the 12dp becomes 24px on the
        // left and right.
        int px = ScreenUtils.dpToPx(context, 12);
        setPadding(px, 0, px, 0);
    }

    /** Shows the sign-in award count on the sign tag as "+count" and marks the filter icon; 0 hides the tag. */
    public void updateAlpha(int count) {
        // Only zero hides the tag; any other value, negative included, is shown with a plus sign.
        // The filter icon changes only on the non-zero branch, and hiding the tag does not undo
        // it.
        if (count == 0) {
            binding.signTag.setVisibility(GONE);
        } else {
            binding.signTag.setVisibility(VISIBLE);
            binding.signTag.setText("+" + count);
            ViewUtils.updateFilterIcon(binding.ivFilter);
        }
    }

    public void setOnSearchClickListener(OnToolbarClickListener listener) {
        // A null listener leaves any existing click listener in place. The same holds for the menu
        // and filter setters.
        if (listener == null) return;
        binding.search.setOnClickListener(new SearchClickListener(listener));
    }

    public void setOnMenuClickListener(OnToolbarClickListener listener) {
        if (listener == null) return;
        binding.ivMenu.setOnClickListener(new MenuClickListener(listener));
    }

    public void setOnFilterClickListener(OnFilterClickListener listener) {
        if (listener == null) return;
        binding.rootFilter.setOnClickListener(new FilterClickListener(listener));
    }

    private static final class SearchClickListener implements OnClickListener {
        private final OnToolbarClickListener listener;

        public SearchClickListener(OnToolbarClickListener listener) {
            this.listener = listener;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            listener.onClick(v);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    private static final class MenuClickListener implements OnClickListener {
        private final OnToolbarClickListener listener;

        public MenuClickListener(OnToolbarClickListener listener) {
            this.listener = listener;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            listener.onClick(v);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    private static final class FilterClickListener implements OnClickListener {
        private final OnFilterClickListener listener;

        public FilterClickListener(OnFilterClickListener listener) {
            this.listener = listener;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // Opens the sign page from the shelf and reports the click
            Fragment fragment = ((HomeShelfFragment.ShelfFilterListener) listener).outer;
            // A detached fragment has no activity, so only the auto-track report runs and no page
            // opens.
            if (fragment.getActivity() == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            } else {
                // The hosting activity must be a MainActivity for this cast to succeed.
                Navigator.openSignTask((MainActivity) fragment.getActivity(), "sj");
                BigDataReporter.getInstance().reportEvent("sj", "2", "sj", "Shelf", "0", "qd", "Sign", "0", "qd",
                        "Sign", "0", "SIGN_TASK", TimeUtils.getCurrentTime(), "", "");
                SensorLog.getInstance().buttonAction("sj", 2, "sign");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }
    }

    public interface OnToolbarClickListener {
        void onClick(View v);
    }

    /**
     * Declares no methods. FilterClickListener does its work through the concrete listener's
     * fragment instead.
     */
    public interface OnFilterClickListener {
    }
}
