/*
 * A dialog for choosing how comments are sorted, popular or recent. Picking an option colours it
 * with color_FF4E50 and the other with color_100_232C36. Callers attach their own handling through
 * bindPopularClick and bindRecentClick, which pass 1 for popular and 2 for recent to a
 * BnClickListener. These need the views found in initData, and bindRecentClick replaces the recent
 * handler set in initListener.
 */
package com.ixtarex.buenovela.ui.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.base.BaseDialog;
import com.ixtarex.buenovela.listener.BnClickListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class CommentsFilterDialog extends BaseDialog {
    public TextView popularTextView;
    public TextView recentTextView;
    public View cancelView;
    public BaseActivity activity;

    public CommentsFilterDialog(BaseActivity activity, String page) {
        super(activity, page);
        this.activity = activity;
        setContentView(R.layout.dialog_comment_filter);
    }

    @Override
    public void initData() {
        cancelView = findViewById(R.id.cancel);
        popularTextView = findViewById(R.id.popularComment);
        recentTextView = findViewById(R.id.recentComment);
    }

    @Override
    public void initListener() {
        cancelView.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // This default handler only recolours and dismisses. A later bindRecentClick call replaces
        // it, since a view holds one click listener.
        recentTextView.setOnClickListener(this::onRecentTabSelected);
    }

    @SensorsDataInstrumented
    private void onRecentTabSelected(View v) {
        popularTextView.setTextColor(activity.getResources().getColor(R.color.color_100_232C36));
        recentTextView.setTextColor(activity.getResources().getColor(R.color.color_FF4E50));
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void initView() {

    }

    @Override
    public void fitWindowToScreen() {
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM);

            // Set to full screen width
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            // Full display width in pixels with bottom gravity, so the dialog sits as a strip
            // along the lower edge of the screen.
            layoutParams.width = dialogWindow.getWindowManager().getDefaultDisplay().getWidth();
            dialogWindow.setAttributes(layoutParams);
        }
    }

    /**
     * Returns without binding if popularTextView is null, as it is before initData has run.
     */
    public void bindPopularClick(BnClickListener listener) {
        if (popularTextView == null) {
            return;
        }
        popularTextView.setOnClickListener(v -> onPopularFilter(listener, v));
    }

    @SensorsDataInstrumented
    public final void onPopularFilter(BnClickListener listener, View v) {
        popularTextView.setTextColor(activity.getResources().getColor(R.color.color_FF4E50));
        recentTextView.setTextColor(activity.getResources().getColor(R.color.color_100_232C36));
        listener.onClick(1);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void bindRecentClick(BnClickListener listener) {
        if (recentTextView == null) {
            return;
        }
        recentTextView.setOnClickListener(v -> onRecentFilter(listener, v));
    }

    @SensorsDataInstrumented
    public final void onRecentFilter(BnClickListener listener, View v) {
        recentTextView.setTextColor(activity.getResources().getColor(R.color.color_FF4E50));
        popularTextView.setTextColor(activity.getResources().getColor(R.color.color_100_232C36));
        listener.onClick(2);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
