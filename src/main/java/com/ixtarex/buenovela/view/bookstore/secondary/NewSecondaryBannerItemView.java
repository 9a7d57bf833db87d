/*
 * Displays a full-width banner image on a secondary page and logs its exposure through
 * BigDataReporter. Each constructor inflates the layout, sizes the image to the screen and puts a
 * BannerTagClickListener on the whole view. setData then stores the click title and the LogInfo,
 * loads the image and logs an exposure of type "1". logAction and reportClick both forward to
 * reportExposure, which logs only once a LogInfo has been set.
 */
package com.ixtarex.buenovela.view.bookstore.secondary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import app.analytics.BigDataReporter;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ItemNewSecondaryBannerBinding;
import com.ixtarex.buenovela.model.LogInfo;
import com.ixtarex.buenovela.utils.TimeUtils;

import app.bookstore.BannerTagClickListener;

import app.util4.ImageLoader2;
import app.util4.WindowUtils;

public class NewSecondaryBannerItemView extends RelativeLayout {
    public String title;
    public ItemNewSecondaryBannerBinding binding;
    public LogInfo logInfo;

    public NewSecondaryBannerItemView(Context context) {
        super(context);
        initView();
        setOnClickListener(new BannerTagClickListener(this,0));
    }

    public NewSecondaryBannerItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        setOnClickListener(new BannerTagClickListener(this,0));
    }

    public NewSecondaryBannerItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        setOnClickListener(new BannerTagClickListener(this,0));
    }

    /** reportExposure under the name the list adapter ("1" shown) uses. */
    public final void logAction(String action) {
        reportExposure(action);
    }

    public final void reportExposure(String type) {
        // Without a LogInfo nothing is logged, so a call made before setData does nothing.
        if (logInfo != null) {
            // The content id is sent twice: once in the content field and again as the last
            // argument.
            BigDataReporter.getInstance().logExposure(logInfo.getModule(), type, logInfo.getChannel_id(),
                    logInfo.getChannel_name(), logInfo.getChannel_pos(), logInfo.getColumn_id(),
                    logInfo.getColumn_name(), logInfo.getColumn_pos(), logInfo.getContent_id(),
                    logInfo.getContent_name(), logInfo.getContent_pos(), logInfo.getContent_type(),
                    TimeUtils.nowTimestamp(), "", logInfo.getContent_id());

        }
    }

    /** The banner click listener's name for reportExposure. */
    public final void reportClick(String type) {
        reportExposure(type);
    }

    /**
     * action is kept as the title that a click opens; the exposure is logged on every call.
     */
    public void setData(String image, String action, LogInfo logInfo) {
        this.title = action;
        this.logInfo = logInfo;
        ImageLoader2.getLoader(getContext()).load(binding.ivBanner, image);
        reportExposure("1");
    }

    public final void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.item_new_secondary_banner, this, true);
        // ivBanner's layout params must be RelativeLayout params, or this cast throws.
        RelativeLayout.LayoutParams params = (LayoutParams) binding.ivBanner.getLayoutParams();
        // Height keeps a 106:375 ratio to the display width. On a 1080 px screen that gives 1080 *
        // 106 / 375 = 305 px, since integer division drops the fraction.
        int width = WindowUtils.getDisplayWidth();
        params.width = width;
        params.height = width * 106 / 375;
        binding.ivBanner.setLayoutParams(params);
    }


}
