/*
 * Shelf list row that shows one book's cover, title and author, plus either reading progress or
 * recent-read text. It switches between a swipeable normal mode and a checkbox manage mode. bind
 * fills the row and sends an exposure event for recommended books and for cloud-shelf rows, and
 * the click listener sends a second event of type "2" for recommended books. The analytics ids,
 * bookId, bookSource, isCloudShelf and isCloudRecommend are public fields that bind and the click
 * handler both read, so they must be set before bind runs.
 */
package com.ixtarex.buenovela.view.shelf;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import app.analytics.ReportParams;
import app.analytics.BigDataReporter;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewListItemBookBinding;
import com.ixtarex.buenovela.utils.TimeUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;

import format.PromotionTypeFormatter;
import exposure.ExposureBuilder;

import app.util4.ImageLoader2;
import app.util4.LanguageUtils;
import app.util4.ScreenUtils;
import app.util4.TextFormatUtils;
import app.util4.TextStyler;

public class BookListItemView extends LinearLayout {
    public final ViewListItemBookBinding binding;
    /**
     * Set by bind and read later by the click handler, so a click reports the position from the
     * last bind.
     */
    public int position;
    public String recommendType;
    public boolean isCloudShelf;
    public String bookId;
    public String bookSource;
    public int bookStatus;

    /**
     * Recommendation ids sent with every exposure. bind fills them from badgeName only for
     * non-cloud recommended books; otherwise it leaves the values from an earlier bind in place,
     * which matters when a row is reused.
     */
    public String modelId = "";
    public String recId = "";
    public String logId = "";
    public String expId = "";
    public String ext = "";
    public boolean isCloudRecommend = false;

    public BookListItemView(Context context) {
        this(context, null);
    }

    public BookListItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BookListItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.HORIZONTAL);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_list_item_book, this, true);
        TextStyler.setFontAlt(binding.tvBookName);
        TextStyler.setFontAltTwo(binding.tvAuthor);
        TextStyler.setFontAltTwo(binding.tvRecentRead);
    }

    /**
     * Row data is applied in a fixed order: stored fields, texts, checkbox, margins and mode,
     * progress, recommend tag with its exposure, then cover and the cloud exposure.
     */
    public final void bind(String bookId, String bookAuthor, String bookName, String bookCover, int read, boolean isManageModel, boolean isChecked, String recommendType, int position, int bookStatus, int promotionCountDownType, long endTime, int promotionType, int substatus, String badgeName, int discountRate) {
        this.recommendType = recommendType;
        this.bookStatus = bookStatus;
        this.position = position;
        TextStyler.setTextIfNotEmpty(binding.tvBookName, bookName);
        TextStyler.setTextIfNotEmpty(binding.tvAuthor, bookAuthor);
        // This runs before the mode switch. A real change of checkbox state fires any installed
        // ItemCheckListener, so a listener set earlier sees the value bind applies.
        setSelected(isChecked);
        if (isManageModel) {
            if (!isCloudShelf) {
                // In manage mode the first row gets a 15dp top margin and each row an 18dp bottom
                // margin; cloud-shelf rows keep their layout params.
                LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                if (position == 0) {
                    params.topMargin = ScreenUtils.toPx(getContext(), 15);
                } else {
                    params.topMargin = 0;
                }
                params.bottomMargin = ScreenUtils.toPx(getContext(), 18);
                binding.swipeItemLayout.setLayoutParams(params);
            }
            // Swiping is off while the checkbox is showing, so rows cannot be swiped while they
            // are being checked.
            binding.swipeItemLayout.setSwipeEnable(false);
            binding.checkbox.setVisibility(View.VISIBLE);
        } else {
            if (!isCloudShelf) {
                LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                if (position == 0) {
                    params.topMargin = ScreenUtils.toPx(getContext(), 15);
                } else {
                    params.topMargin = 0;
                }
                // Normal mode uses a 14dp bottom margin, 4dp less than manage mode, so rows sit
                // closer together.
                params.bottomMargin = ScreenUtils.toPx(getContext(), 14);
                binding.swipeItemLayout.setLayoutParams(params);
            }
            binding.swipeItemLayout.setSwipeEnable(true);
            binding.checkbox.setVisibility(View.GONE);
        }

        // The progress bar is shown again and recent-read text is hidden. Call setReadData after
        // bind to swap them back. Progress is set only when read is positive, otherwise the bar
        // is reset to zero.
        if (!isCloudShelf) {
            binding.llRecentRead.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.VISIBLE);
            if (read > 0) {
                binding.progressBar.setProgress(read);
            } else {
                binding.progressBar.setProgress(0);
            }
        }

        if ("RECOMMENDED".equals(recommendType)) {
            // The tag's current params object is changed in place to a -2dp left margin rather
            // than replaced.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.recommendTag.getLayoutParams();
            params.leftMargin = ScreenUtils.toPx(getContext(), -2);
            binding.recommendTag.setVisibility(View.VISIBLE);
            // Only the language code "en" picks the English tag drawable; every other language
            // gets the default one.
            if (TextUtils.equals(LanguageUtils.getLanguage(), "en")) {
                binding.recommendTag.setImageResource(R.drawable.shape_recommend_tag_en);
            } else {
                binding.recommendTag.setImageResource(R.drawable.shape_recommend_tag);
            }

            // Cloud recommendations swap all three report labels, and the ids parsed from
            // badgeName are read only for shelf recommendations.
            String module = "Shelf";
            String pageId = "sjtjs";
            String moduleType = "ShelfRecommend";
            if (isCloudRecommend) {
                module = "CloudShelf";
                pageId = "ysjtjs";
                moduleType = "CloudRecommend";
            } else {
                if (!TextUtils.isEmpty(badgeName)) {
                    // Each id is taken from the map that attachBookInfo fills from badgeName, and
                    // is stored in its field for this and later reports.
                    HashMap paramsMap = ReportParams.attachBookInfo(badgeName, new HashMap<>());
                    modelId = TextFormatUtils.toStringOrEmpty(paramsMap.get("model_id"));
                    recId = TextFormatUtils.toStringOrEmpty(paramsMap.get("rec_id"));
                    logId = TextFormatUtils.toStringOrEmpty(paramsMap.get("log_id"));
                    expId = TextFormatUtils.toStringOrEmpty(paramsMap.get("exp_id"));
                    ext = TextFormatUtils.toStringOrEmpty(paramsMap.get("ext"));
                }
            }
            // Sent with event type "1" on every bind of a recommended row, so a reused row reports
            // again each time it is bound. The click handler sends the matching type "2" event.
            BigDataReporter.getInstance().logItemExposure("sj", "1", "sj", module, "0", pageId, moduleType, "0", bookId, bookName, position + "", "READER", "", TimeUtils.nowTimestamp(), "", bookId, modelId, recId, logId, expId, PromotionTypeFormatter.format(bookStatus, ""), ext);
        } else {
            binding.recommendTag.setVisibility(View.GONE);

        }

        // 加载封面图
        binding.bookViewCover.setCoverData(endTime, bookStatus, promotionCountDownType, promotionType, substatus, discountRate);
        // Cover extras such as countdown, promotion and discount are set before the image load
        // starts.
        ImageLoader2.getLoader(getContext()).load(binding.bookViewCover, bookCover);
        // The cloud exposure reads the bookId and bookSource fields instead of bind's parameters,
        // so those fields must hold this row's book before bind.
        if (isCloudShelf) {
            /*云书架曝光*/
            BigDataReporter.getInstance().logItemExposure("ysj", "1", "ysj", "CloudShelf", "0", this.bookId, bookSource, position+"", this.bookId, bookSource, position+"", "BOOK", "", TimeUtils.nowTimestamp(), "", this.bookId, modelId, recId, logId, expId, ExposureBuilder.concat(bookStatus, "", new StringBuilder()), ext);
        }
    }

    public interface ItemClickListener {
        void onItemClick();
    }

    public void setOnItemClickListener(final ItemClickListener listener) {
        binding.reBook.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public final void onClick(View v) {
                // The caller's handler runs first, then the recommended-book report, then the
                // auto-track call. A null listener throws here, before any report is sent.
                listener.onItemClick();
                if ("RECOMMENDED".equals(recommendType)) {

                    String module = "Shelf";
                    String pageId = "sjtjs";
                    String moduleType = "ShelfRecommend";
                    if (isCloudRecommend) {
                        module = "CloudShelf";
                        pageId = "ysjtjs";
                        moduleType = "CloudRecommend";
                    }
                    // Uses the ids left by the last bind and the bookId and bookSource fields, not
                    // bind's arguments.
                    BigDataReporter.getInstance().logItemExposure("sj", "2", "sj", module, "0", pageId, moduleType, "0", bookId, bookSource, position + "", "READER", "", TimeUtils.nowTimestamp(), "", bookId, modelId, recId, logId, expId, ExposureBuilder.concat(bookStatus, "", new StringBuilder()), ext);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    public void setOnCheckedChangeListener(final ItemCheckListener listener) {
        // The listener is wrapped so that a null one is skipped while each change is still passed
        // to the auto-track helper.
        binding.checkbox.setOnCheckedChangeListener(new ItemCheckChangeListener(listener));
    }


    public interface ItemCheckListener {
        void onItemChecked(boolean isChecked);
    }

    public void setOnDeleteItemListener(final ItemDeleteListener listener) {
        // Clicks on reDelete go through ItemDeleteClickListener, which tolerates a null listener.
        binding.reDelete.setOnClickListener(new ItemDeleteClickListener(listener));
    }

    public interface ItemDeleteListener {
        void onClick(View v);
    }

    public void setReadData(String read) {
        // Blank text leaves the row unchanged, so the progress bar set by bind stays visible.
        if (TextFormatUtils.isBlank(read)) {
            return;
        }
        binding.progressBar.setVisibility(View.GONE);
        binding.tvRecentRead.setText(read);
        binding.llRecentRead.setVisibility(View.VISIBLE);
    }

    @Override
    public void setSelected(boolean selected) {
        // Follows the checkbox's own behaviour: a real change calls the installed
        // ItemCheckListener.
        binding.checkbox.setChecked(selected);
    }

    /** The checkbox shows only in manage mode. */
    public boolean isEditMode() {
        return binding.checkbox.getVisibility() == View.VISIBLE;
    }

    public boolean isChecked() {
        // Reads the checkbox directly, so the value reflects both user taps and setSelected calls.
        return binding.checkbox.isChecked();
    }
}
