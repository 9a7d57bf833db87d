/*
 * A book-store item view that holds its tracking context in public fields set by its owner and
 * sends item events to BigDataReporter. The standard constructors reset trace and extraPosition,
 * inflate the item layout, and only then attach an AlgorithmNew3X1ClickListener to the whole view.
 * logExposure and reportClick share one path, which checks items and position before rebuilding
 * logInfo and sending the event.
 */
package com.ixtarex.buenovela.view.bookstore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import app.analytics.BigDataReporter;

import app.click.handler.AlgorithmNew3X1ClickListener;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewAlgorithmNew3x1ItemBinding;
import com.ixtarex.buenovela.model.LogInfo;
import com.ixtarex.buenovela.model.SectionInfo;
import com.ixtarex.buenovela.utils.TimeUtils;

import java.util.ArrayList;

import exposure.ExposureBuilder;

import app.util4.ListUtils;

public class AlgorithmNew3X1ComponentItemView extends ConstraintLayout {
    public ViewAlgorithmNew3x1ItemBinding binding;
    public String channelId;
    public String moduleId;
    public String moduleName;
    public String sectionId;
    public String sectionName;
    public int position;
    public int sourceType;
    public LogInfo logInfo;
    /**
     * Read only for emptiness and size, which bound position before anything is logged.
     */
    public ArrayList items;
    public String categoryId;
    public String categoryName;
    public String tagId;
    public String tagName;
    public String pageSource;
    public String recommendSource;
    public String extraInfo;
    public String trace;
    public int extraPosition;
    public String bookId;
    public String sessionId;
    public int promotionType;

    /**
     * Inflates before installing the listener, so binding already exists when any click can
     * arrive.
     */
    public AlgorithmNew3X1ComponentItemView(Context context) {
        super(context);
        trace = "";
        extraPosition = 0;
        initBinding();
        setOnClickListener(new AlgorithmNew3X1ClickListener(this));
    }

    public AlgorithmNew3X1ComponentItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        trace = "";
        extraPosition = 0;
        initBinding();
        setOnClickListener(new AlgorithmNew3X1ClickListener(this));
    }

    public AlgorithmNew3X1ComponentItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trace = "";
        extraPosition = 0;
        initBinding();
        setOnClickListener(new AlgorithmNew3X1ClickListener(this));
    }

    /**
     * Leaves binding null, installs no click listener and keeps trace null. A caller using it must
     * run initView or initBinding before the view is shown.
     */
    public AlgorithmNew3X1ComponentItemView(Context context, int i) {
        super(context);
    }

    /** initBinding under the name the list adapters use. */
    public final void initView() {
        initBinding();
    }

    public final void initBinding() {
        // Each call inflates and attaches a fresh copy of the layout, so calling it after a
        // standard constructor adds a second child.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_algorithm_new3x1_item, this, true);
    }

    /** reportClick under the name the list adapters use ("1" shown, "2" tapped). */
    public final void logExposure(String action) {
        reportClick(action);
    }

    public final void reportClick(String biEventId) {
        // An empty or missing list stops here, so logInfo keeps its previous value.
        if (ListUtils.isEmpty(items)) {
            return;
        }

        // For example, with 3 items a position of 3 returns without logging. Negative values are
        // not checked here.
        if (position >= items.size()) {
            return;
        }

        // Rebuilt on every successful call from the current position, so it tracks the last
        // reported slot.
        logInfo = new LogInfo("sc", channelId, moduleId, sectionId, pageSource, recommendSource, ExposureBuilder.build(position, "", new StringBuilder()), null, null, null, null);
        // The same biEventId value flows through for both shown and tapped events. sourceType and
        // extraPosition are each passed through ExposureBuilder.
        BigDataReporter.getInstance().logItemExposure("sc", biEventId, channelId, moduleId, sectionId, pageSource, recommendSource, ExposureBuilder.build(sourceType, "", new StringBuilder()), categoryId, categoryName, String.valueOf(position), "BOOK", "", TimeUtils.nowTimestamp(), trace, categoryId, tagId, tagName, moduleName, sectionName, ExposureBuilder.build(extraPosition, "", new StringBuilder()), extraInfo);
    }

   public void setAllData(SectionInfo sectionInfo) {
    }


}
