/*
 * Shows one book's summary: title, status, word, view, chapter and follower counts, cover and pay
 * label. setViewData() copies fields from a WriterRecordListItem. Each of the five tip icons gets
 * its own click listener built with this view, and those listeners can read the tip strings and
 * the Listener stored here. The fields for empty values are mostly left as they were, so a reused
 * view can keep text from earlier data.
 */
package com.ixtarex.buenovela.ui.writer.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewStoreBookItemInfoLayoutBinding;
import com.ixtarex.buenovela.model.WriterRecordListItem;

import app.util4.ImageLoader2;
import app.util4.TextFormatUtils;

public class StoreBookItemInfoView extends RelativeLayout {

    public final ViewStoreBookItemInfoLayoutBinding binding;
    /**
     * These three tip strings start empty and are only overwritten by non-empty data, so earlier
     * values persist across setViewData() calls.
     */
    public String statusTips = "";
    public String followTips = "";
    public String viewTips = "";
    public Listener listener;

    public StoreBookItemInfoView(Context context) {
        this(context, null);
    }

    public StoreBookItemInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StoreBookItemInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_store_book_item_info_layout, this, true);
        binding.imgBookTypeTipsClick.setOnClickListener(new BookTypeTipClickListener(this));
        binding.imgSubscribersTipsClick.setOnClickListener(new StoreBookItemInfoClickListener(this));
        binding.imgViewsTipsClick.setOnClickListener(new BookItemInfoClickListener(this));
        binding.imgWordsTipsClick.setOnClickListener(new WordsTipClickListener(this));
        binding.imgChaptersTipsClick.setOnClickListener(new ChapterTipClickListener(this));
    }

    public final void setSignLabelVisible(boolean isShow) {
        if (isShow) binding.rlSignLabelLayout.setVisibility(VISIBLE);
        else binding.rlSignLabelLayout.setVisibility(GONE);
    }

    public void setOnStoreBookItemInfoViewListener(Listener listener) {
        this.listener = listener;
    }

    public void setViewData(WriterRecordListItem data) {
        // A null item returns at once and leaves every field as it was.
        if (data == null) return;
        if (!TextUtils.isEmpty(data.getBookName())) {
            binding.tvBookName.setText(data.getBookName());
        } else {
            binding.tvBookName.setText(getResources().getString(R.string.write_no_title_text));
        }
        // The tip icons are made visible again on each call, so a status that hid them earlier
        // does not keep them hidden.
        binding.imgBookTypeTips.setVisibility(VISIBLE);
        binding.imgBookTypeTipsClick.setVisibility(VISIBLE);
        if (!TextUtils.isEmpty(data.getWriteStatusDisplay())) {
            String statusText = "";
            // Exact, case-sensitive matches against "Ongoing" and "Completed". Any other non-empty
            // value shows the "under" text and hides the tip icons, and statusTips keeps its
            // previous value.
            if (TextUtils.equals(data.getWriteStatusDisplay(), "Ongoing")) {
                statusText = getContext().getString(R.string.write_info_status_begin_text);
                statusTips = getResources().getString(R.string.write_info_status1_mo);
            } else if (TextUtils.equals(data.getWriteStatusDisplay(), "Completed")) {
                statusText = getContext().getString(R.string.write_info_status_complete_text);
                statusTips = getResources().getString(R.string.write_info_status2_mo);
            } else {
                statusText = getContext().getString(R.string.write_info_status_under_text);
                binding.imgBookTypeTips.setVisibility(INVISIBLE);
                binding.imgBookTypeTipsClick.setVisibility(GONE);
            }
            binding.tvBookType.setText(statusText);
        }
        //View的说明tips
        if (!TextUtils.isEmpty(data.getViewCountDisplayTips())) {
            viewTips = data.getViewCountDisplayTips();
        }
        //Follow说明tips
        if (!TextUtils.isEmpty(data.getFollowCountTips())) {
            followTips = data.getFollowCountTips();
        }
        //字数
        if (!TextUtils.isEmpty(data.getTotalWordsFromat())) {
            binding.tvWordsValue.setText(data.getTotalWordsFromat());
        }
        //view
        if (!TextUtils.isEmpty(data.getViewCountDisplay())) {
            binding.tvViewsValue.setText(data.getViewCountDisplay());
        }
        //章节数
        if (!TextUtils.isEmpty(data.getChapterCount())) {
            binding.tvChaptersValue.setText(data.getChapterCount());
        }
        //Follow
        String f = TextFormatUtils.formatLocalized(data.getFollowCount());
        if (!TextUtils.isEmpty(f))
            binding.tvSubscribersValue.setText(f);
        //cover
        if (!TextUtils.isEmpty(data.getCover())) {
            ImageLoader2.getLoader(getContext()).loadLargeImage(binding.imgBook, data.getCover());
        } else {
            ImageLoader2.getLoader(getContext()).loadLargeImage(binding.imgBook, "");
        }
        // Only freeBook 0 selects write_id_51; every other value selects write_id_57.
        if (data.getFreeBook() == 0) {
            binding.tvPayLabel.setText(getResources().getString(R.string.write_id_51));
        } else {
            binding.tvPayLabel.setText(getResources().getString(R.string.write_id_57));
        }
    }

    public interface Listener {
    }
}
