/*
 * Shows a book card on a secondary page: a cover with a promotion badge, the book name and an
 * introduction, with a BookCardClickListener on the whole card. Callers set tracking ids with
 * setTrackInfo and then call setData. setData binds the text and cover, keeps the click title and
 * the LogInfo, and logs an exposure of type "1". setTrackInfo has to come first for its ids to
 * appear in that exposure. reportExposure logs only when a LogInfo is set and adds the tracking
 * fields after the LogInfo values.
 */
package com.ixtarex.buenovela.view.bookstore.secondary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import app.analytics.BigDataReporter;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ItemNewSecondaryBookBinding;
import com.ixtarex.buenovela.model.LogInfo;
import com.ixtarex.buenovela.utils.TimeUtils;

import app.bookstore.BookCardClickListener;

import exposure.ExposureBuilder;

import app.util4.ImageLoader2;
import app.util4.ScreenUtils;
import app.util4.UserPrefs;

public class NewSecondaryBookItemView extends RelativeLayout {
    public ItemNewSecondaryBookBinding binding;

    /**
     * Empty defaults, so an exposure logged before setTrackInfo sends empty strings rather than
     * null.
     */
    public String pageSource = "";
    public String channelId = "";
    public String columnId = "";
    public String contentId = "";
    /**
     * Holds the promotion type from setData, not a list position; ExposureBuilder uses it.
     */
    public int position;
    public String extraInfo = "";

    public String sourcePage;
    public String title;
    public LogInfo logInfo;

    public NewSecondaryBookItemView(Context context) {
        super(context);
        UserPrefs.getString("sp.book.free", "");
        initView();
        setOnClickListener(new BookCardClickListener(this,0));
    }

    public NewSecondaryBookItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        UserPrefs.getString("sp.book.free", "");
        initView();
        setOnClickListener(new BookCardClickListener(this,0));
    }

    public NewSecondaryBookItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        UserPrefs.getString("sp.book.free", "");
        initView();
        setOnClickListener(new BookCardClickListener(this,0));
    }

    /** reportExposure under the name the list adapter ("1" shown) uses. */
    public final void logAction(String action) {
        reportExposure(action);
    }

    /**
     * 上报埋点
     */
    public final void reportExposure(String type) {
        if (logInfo != null) {
            // After the LogInfo fields the content id appears twice. The tracking fields follow in
            // the order pageSource, channelId, columnId, contentId, the ExposureBuilder value,
            // then extraInfo.
            BigDataReporter.getInstance().logItemExposure(logInfo.getModule(), type,
                    logInfo.getChannel_id(), logInfo.getChannel_name(), logInfo.getChannel_pos(),
                    logInfo.getColumn_id(), logInfo.getColumn_name(), logInfo.getColumn_pos(),
                    logInfo.getContent_id(), logInfo.getContent_name(), logInfo.getContent_pos(),
                    logInfo.getContent_type(), "", TimeUtils.nowTimestamp(), "", logInfo.getContent_id(),
                    pageSource, channelId, columnId, contentId, ExposureBuilder.build(position, "",new StringBuilder()), extraInfo);
        }
    }

    /** Recommendation ids, logged at the end of every exposure in this order. */
    public void setTrackInfo(String moduleId, String recommendSource, String sessionId,
                             String experimentId, String ext) {
        // Parameters and fields differ in name: moduleId goes to pageSource, recommendSource to
        // channelId, sessionId to columnId and experimentId to contentId.
        this.pageSource = moduleId;
        this.channelId = recommendSource;
        this.columnId = sessionId;
        this.contentId = experimentId;
        this.extraInfo = ext;
    }

    /**
     * action is kept as the title that a click opens. The promotion type goes into the exposure
     * and, with the reduction ratio, onto the cover badge.
     */
    public void setData(String bookName, String cover, String introduction, String action, LogInfo logInfo,
                        int promotionType, int reductionRatio) {
        this.title = action;
        this.logInfo = logInfo;
        this.position = promotionType;
        binding.bookName.setText(bookName);
        binding.content.setText(introduction);
        // Only the second and third badge inputs are set, to the promotion type and reduction
        // ratio; the other four are 0.
        binding.image.setImageData(0, promotionType, reductionRatio, 0, 0, 0);
        ImageLoader2.getLoader(getContext()).load(binding.image, cover);
        reportExposure("1");
    }

    public final void initView() {
        // Fixed 143 dp height with 16 dp top, left and right margins and no bottom margin, so
        // stacked cards are spaced by each card's top margin.
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dpToPx(getContext(),143));
        layoutParams.topMargin = ScreenUtils.dpToPx(getContext(), 16);
        layoutParams.leftMargin = ScreenUtils.dpToPx(getContext(), 16);
        layoutParams.rightMargin = ScreenUtils.dpToPx(getContext(), 16);
        setLayoutParams(layoutParams);

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.item_new_secondary_book, this, true);

    }
}
