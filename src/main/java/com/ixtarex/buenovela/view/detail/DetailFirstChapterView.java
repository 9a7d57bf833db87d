/*
 * Shows a preview of a book's first chapter on the detail page, with a read-more button that acts
 * in two stages. The first tap expands the preview to the height the panel stored, has the panel's
 * page scrolled down after a short delay, and reports click type 1. Later taps open the reader for
 * the book, after a grade check if the activity needs one, and report click type 2. The view
 * starts hidden, and bookId and lengthType are public fields its owner fills in.
 */
package com.ixtarex.buenovela.view.detail;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.analytics.BigDataReporter;

import global.AppGlobals;

import app.tasks.MapBuilder;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.databinding.ItemDetailFirstChapterBinding;
import com.ixtarex.buenovela.log.SensorLog;
import com.ixtarex.buenovela.ui.detail.BookDetailActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;

import app.util4.ClickThrottle;
import app.util4.CommonUtils2;
import app.util4.Navigator;
import app.util4.TextStyler;

public class DetailFirstChapterView extends LinearLayout {

    public int lengthType;
    public String bookId;
    public ItemDetailFirstChapterBinding binding;

    public MoreClickListener moreClickListener;
    /**
     * False until the first read-more tap and never reset here, so every later tap takes the
     * open-reader path.
     */
    public boolean expanded = false;

    /**
     * Marker interface; the click handler casts it to FirstChapterMoreListener to reach the panel.
     */
    public interface MoreClickListener {
    }

    public DetailFirstChapterView(Context context) {
        super(context);
        init();
    }

    public DetailFirstChapterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DetailFirstChapterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        setOrientation(VERTICAL);
        // Attaches the inflated layout to this view, so the binding's children live under it.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_detail_first_chapter, this, true);

        Typeface typeface = androidx.core.content.res.ResourcesCompat.getFont(AppGlobals.appContext, R.font.font_im_fell_english);
        binding.chapterContent.setFontFamily(typeface);
        TextStyler.setFontAlt(binding.chapterName);

        binding.readMore.setOnClickListener(v -> {
            // Throttled taps are only tracked, with no expand or navigation.
            if (ClickThrottle.isFastClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (expanded) {
                // The context is cast to Activity, so this view must be inflated with an activity
                // context.
                if (CommonUtils2.isActivityFinishing((Activity) getContext())) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                if (getContext() instanceof BookDetailActivity) {
                    BookDetailActivity activity = (BookDetailActivity) getContext();

                    if (activity.canSkipGradeConfirm()) {
                        openReader(DetailFirstChapterView.this);
                    } else {
                        activity.runAfterGradeCheck(() -> openReader(DetailFirstChapterView.this));
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            expanded = true;
            if (moreClickListener != null) {
                FirstChapterMoreListener listener = (FirstChapterMoreListener) moreClickListener;
                DetailPanelView panel = listener.panel;
                int height = panel.firstChapterHeight;
                // A stored height of zero means the panel never received one, so the view is
                // marked expanded but keeps its size and does not scroll.
                if (height > 0) {
                    panel.binding.firstChapterView.setFraChapterContentHeight(height);
                    panel.binding.firstChapterView.postDelayed(new ScrollDownRunnable(listener), 100L);
                }
            }
            reportClick("1");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        setVisibility(GONE);
    }

    public static void openReader(DetailFirstChapterView view) {
        if (!CommonUtils2.isActivityFinishing((Activity) view.getContext())) {
            Navigator.openReaderByDeepLink((BaseActivity) view.getContext(), view.bookId, "sjxq");
            view.reportClick("2");
        }
    }

    public void setFraChapterContentHeight(int height) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.fraChapterContent.getLayoutParams();
        params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        float margin = getResources().getDimension(R.dimen.detail_panel_margin);
        float divider_height = getResources().getDimension(R.dimen.detail_panel_comment_item_divider_height);
        // Subtracts the panel margin and divider from the given height; for example 800 px with a
        // 24 px margin and a 2 px divider gives 774 px. Each dimension is truncated to whole
        // pixels before subtracting.
        params.height = (height - (int) margin - (int) divider_height);
        binding.fraChapterContent.setLayoutParams(params);
    }

    /**
     * Collapsed sizing: the outer frame gets the fixed reader layout height, while the chapter
     * text inside gets the given height less margin and divider. The text can therefore be taller
     * than its frame until setFraChapterContentHeight resizes the frame on expand.
     */
    public void setTextReaderViewHeight(int height) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.fraChapterContent.getLayoutParams();
        params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        float book_detail_reader_layout_height = getResources().getDimension(R.dimen.book_detail_reader_layout_height);
        params.height = (int) book_detail_reader_layout_height;
        binding.fraChapterContent.setLayoutParams(params);

        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) binding.chapterContent.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        float margin = getResources().getDimension(R.dimen.detail_panel_margin);
        float divider_height = getResources().getDimension(R.dimen.detail_panel_comment_item_divider_height);
        lp.height = (height - (int) margin - (int) divider_height);
        binding.chapterContent.setLayoutParams(lp);
    }

    public void setMoreClickListener(MoreClickListener listener) {
        this.moreClickListener = listener;
    }

    public final void reportClick(String clickType) {
        HashMap<String, Object> ep = MapBuilder.of("clickType", clickType);
        ep.put("bid", bookId);
        ep.put("lengthType", lengthType);
        // Each report goes to both the big-data reporter and the sensor log with the same
        // parameters: click type, book id and length type.
        BigDataReporter.getInstance().logClickEvent("sjxq", "ylgd", "", ep);
        SensorLog.getInstance().logEvent("sjxqsm", ep);
    }

}
