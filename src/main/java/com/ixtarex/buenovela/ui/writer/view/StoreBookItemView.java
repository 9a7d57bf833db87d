/*
 * Builds one card in the writer's book list, with a 16dp bottom margin and a top background. The
 * constructor wires the card and each action button to its own listener built with this view. The
 * embedded info block's listener is a TipBubbleShower for this card. Those listeners can reach
 * item, text and the Listener set through setOnStoreBookItemViewListener. setShareVisibility()
 * shows the share icon only for a record with a non-blank share url.
 */
package com.ixtarex.buenovela.ui.writer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewStoreBookItemLayoutBinding;
import com.ixtarex.buenovela.model.WriterRecordListItem;

import app.tasks.ClickListener;
import app.contest.StoreBookItemClickListener;
import app.util4.ScreenUtils;
import app.util4.TextFormatUtils;

public class StoreBookItemView extends RelativeLayout {

    public final ViewStoreBookItemLayoutBinding binding;
    public String text = "";
    public WriterRecordListItem item;
    public Listener listener;

    public StoreBookItemView(Context context) {
        this(context, null);
    }

    public StoreBookItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StoreBookItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        MarginLayoutParams params = new MarginLayoutParams(MarginLayoutParams.MATCH_PARENT, MarginLayoutParams.WRAP_CONTENT);
        params.bottomMargin = ScreenUtils.dpToPx(getContext(), 16);
        setLayoutParams(params);
        setBackground(getResources().getDrawable(R.drawable.book_list_item_top_bg));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_store_book_item_layout, this, true);
        // Tapping anywhere on the card that no child handles goes to AddChapterClickListener.
        setOnClickListener(new AddChapterClickListener(this));
        binding.icStoreShared.setOnClickListener(new StoreBookItemClickListener(this));
        binding.imgBookControl.setOnClickListener(new BookItemMenuClickListener(this));
        binding.rlBookInfoLayout.setOnStoreBookItemInfoViewListener(new TipBubbleShower(this));
        binding.tvResume.setOnClickListener(new FollowClickListener(this));
        binding.tvModify.setOnClickListener(new ViewBookClickListener(this));
        binding.tvSignBtn.setOnClickListener(new BookItemActionClickListener(this));
        binding.tvSignCloseBtn.setOnClickListener(new BookItemClickListener(this));
        binding.tvCompleteInfoBtn.setOnClickListener(new OpenBookClickListener(this));
        // The split button uses the shared ClickListener with code 1 instead of a class of its
        // own.
        binding.tvSplit.setOnClickListener(new ClickListener(this, 1));
    }

    public void setOnStoreBookItemViewListener(Listener listener) {
        this.listener = listener;
    }

    public void setShareVisibility(WriterRecordListItem data) {
        // A null item and a blank share url both hide the icon.
        if (data != null && !TextFormatUtils.isBlank(data.getShareUrl())) {
            binding.icStoreShared.setVisibility(VISIBLE);
        } else {
            binding.icStoreShared.setVisibility(GONE);
        }
    }

    /**
     * This is an empty base type, so setOnStoreBookItemViewListener accepts any of its
     * subinterfaces, such as OnBookClickListener.
     */
    public interface Listener {

    }

    /** The row's listener when it opens the tapped book. */
    public interface OnBookClickListener extends Listener {
        void onBookClick(WriterRecordListItem item);
    }
}
