/*
 * Displays one search-suggestion book row. Each constructor inflates the item layout into this
 * view with full width and a 16dp bottom margin, then installs the click listener. bind stores the
 * book, keyword and position. It shows the highlighted title, the cover, the view count, up to
 * three labels and a membership mark, and it logs an exposure event with source "1". A click saves
 * the book to search history on a background scheduler and posts a bus event. It then opens the
 * book detail page and logs the event again with source "2".
 */
package com.ixtarex.buenovela.view.search;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ItemSearchAssociativeBinding;
import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Search;
import com.ixtarex.buenovela.log.BnLog;
import com.ixtarex.buenovela.manager.MemberManager;
import com.ixtarex.buenovela.model.AssociativeInfo;
import com.ixtarex.buenovela.net.BnSchedulers;
import com.ixtarex.buenovela.utils.BusEvent;
import com.ixtarex.buenovela.utils.DimensionPixelUtil;
import com.ixtarex.buenovela.utils.ImageLoaderUtils;
import com.ixtarex.buenovela.utils.JumpPageUtils;
import app.util4.ListUtils;
import com.ixtarex.buenovela.utils.TextViewUtils;
import com.ixtarex.buenovela.utils.TimeUtils;
import app.callback3.RxBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

/**
 * 联想搜索item
 */
public class SearchAssociativeItemView extends RelativeLayout {


    /**
     * Assigned by initLayout in every constructor, so it is ready before bind runs.
     */
    public ItemSearchAssociativeBinding binding;
    /**
     * Stays null until bind; the click handler and reportEvent do nothing for the book while it is
     * null.
     */
    public AssociativeInfo associativeInfo;

    public int position;
    public String keyword;

    public SearchAssociativeItemView(@NonNull Context context) {
        super(context);
        initLayout();
        initClickListener();
    }

    public SearchAssociativeItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayout();
        initClickListener();
    }

    public SearchAssociativeItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout();
        initClickListener();
    }

    public void bind(AssociativeInfo associativeInfo, String keyword, int position) {
        this.associativeInfo = associativeInfo;
        this.position = position;
        this.keyword = keyword;
        // The cast does not copy, so the reordering below changes the list object that getLabels
        // returned.
        ArrayList<String> list = (ArrayList<String>) associativeInfo.getLabels();
        TextViewUtils.setTextWhitHighlight(binding.title, associativeInfo.getBookName(), keyword);
        ImageLoaderUtils.with(getContext()).displayImage(associativeInfo.getCover(), binding.image);
        TextViewUtils.setText(binding.viewNum, associativeInfo.getViewCount());
        // The view is rebound for new books, so old labels must be cleared or they would pile up.
        binding.tipFlowLayout.removeAllViews();
        if (!ListUtils.isEmpty(list)) {
            // Only the first three labels are searched, and the first exact, case-sensitive match
            // moves to the front. For example, [A, B, K, D] with keyword K becomes [K, A, B, D],
            // so the same three labels show in a new order; a match at index 3 stays where it is.
            for (int i = 0; i < 3; i++) {
                if (i < list.size()) {
                    if(TextUtils.equals(keyword, list.get(i))) {
                        list.add(0, list.remove(i));
                        break;
                    }
                }
            }
            // Adds at most three single-line labels at size 12, fewer when the list is shorter,
            // each with the keyword highlighted.
            for (int i = 0; i < 3; i++) {
                if (i < list.size()) {
                    TextView textView = new TextView(getContext());
                    TextViewUtils.setTextColor(textView, getResources().getColor(R.color.color_ff3a4a5a));
                    TextViewUtils.setTextSize(textView, 12);
                    TextViewUtils.setTextWhitHighlight(textView, list.get(i), keyword);
                    textView.setMaxLines(1);
                    binding.tipFlowLayout.addView(textView);
                }
            }
        }
        // Both branches set the mark, 100 when the member type is held and 0 otherwise, so a
        // rebound view never keeps the previous book's mark.
        if (MemberManager.getInstance().hasMemberOfType(associativeInfo.getMember())) {
            binding.image.setMark(100, "");
        } else {
            binding.image.setMark(0, "");
        }
        // Runs on every bind, so rebinding the same row logs another exposure.
        reportEvent("1");
    }

    public final void initLayout() {
        MarginLayoutParams layoutParams = new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.bottomMargin = DimensionPixelUtil.dip2px(getContext(), 16);
        setLayoutParams(layoutParams);
        // With attachToParent set to true, the inflated layout becomes a child of this view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_search_associative, this, true);
    }

    public final void initClickListener() {
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (associativeInfo != null) {
                    // History is saved off the main thread from the book captured at click time,
                    // so a rebind before then does not change what is saved.
                    final AssociativeInfo info = associativeInfo;
                    BnSchedulers.child(() -> saveSearchHistory(info));
                    JumpPageUtils.openBookDetail(getContext(), associativeInfo.getBookId());
                    reportEvent("2");
                }
                // Tracking runs even when no book is bound.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Runs on the scheduler's worker. It records the pseudonym as auther, along with the name,
     * cover, id and current time, then posts BusEvent 10009 after the insert.
     */
    private void saveSearchHistory(AssociativeInfo associativeInfo) {
        Search search = new Search();
        search.auther = associativeInfo.getPseudonym();
        search.bookName = associativeInfo.getBookName();
        search.cover = associativeInfo.getCover();
        search.bookId = associativeInfo.getBookId();
        search.time = System.currentTimeMillis();
        DBUtils.getSearchInstance().insertSearchHistory(search);
        RxBus.getDefault().post(new BusEvent(10009));
    }


    /**
     * Returns early while unbound. Otherwise it sends the book id, name and position (each more
     * than once), the keyword and the formatted current date; source separates exposure ("1") from
     * click ("2").
     */
    public final void reportEvent(String source) {
        if (associativeInfo == null) {
            return;
        }
        BnLog.getInstance().logAssociativeBookItem(
                "ssym", source,
                "sslx", "SearchAssociate",
                "0",
                associativeInfo.getBookId(),
                associativeInfo.getBookName(),
                String.valueOf(position),
                associativeInfo.getBookId(),
                associativeInfo.getBookName(),
                String.valueOf(position),
                "BOOK",
                keyword,
                TimeUtils.getFormatDate(),
                "",
                associativeInfo.getBookId(),
                "","","","","",""
        );
    }
}
