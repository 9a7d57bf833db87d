/*
 * A tag-search result row, a RelativeLayout with an item binding, fixed top and bottom margins and
 * a ClickActionListener set up in each constructor. Callers fill bookId, bookTag, authorId,
 * pageName, position and the extras; setPage and trackSearchClick both pass an id to
 * trackExposure, which sends an event only on the "TagSearch" page. The comic-label flag is only
 * stored here.
 */
package com.ixtarex.buenovela.view.search;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import app.analytics.BigDataReporter;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ItemTagSearchBinding;
import com.ixtarex.buenovela.model.SectionInfo;
import com.ixtarex.buenovela.utils.TimeUtils;

import fc.ClickActionListener;

import exposure.ExposureBuilder;

import reader.listeners.TextViewHelper;

public class TagSearchItemView extends RelativeLayout {
    public ItemTagSearchBinding binding;
    public boolean showComicLabel;

    public String bookId;
    public String bookTag;
    public String pageName;
    public String keyword;
    public String authorId;
    public int position;
    public int genreIndex = 0;
    public String extra1 = "";
    public String extra2 = "";
    public String extra3 = "";
    public String extra4 = "";
    public String extra5 = "";
    public String extra6 = "";

    public TagSearchItemView(Context context) {
        super(context);
        new SectionInfo();
        initLayout();
        setOnClickListener(new ClickActionListener(this, 1));
    }

    public final void initLayout() {
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // getDimension returns pixels as a float and the cast truncates, so 18.9 pixels becomes a
        // margin of 18.
        int topMargin = (int) getResources().getDimension(R.dimen.dp_18);
        int bottomMargin = (int) getResources().getDimension(R.dimen.dp_19);
        layoutParams.topMargin = topMargin;
        layoutParams.bottomMargin = bottomMargin;
        setLayoutParams(layoutParams);
        // Inflating after setLayoutParams leaves the margins on this view, and attachToRoot true
        // places the item layout inside it.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_tag_search, this, true);

        // disableFallbackLineSpacing runs on the book name and content only on API level 28 (P) and above. Older
        // versions keep the views unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            TextViewHelper.disableFallbackLineSpacing(binding.bookName);
            TextViewHelper.disableFallbackLineSpacing(binding.content);
        }
    }

    public final void trackExposure(String id) {
        // The constant goes first so a null pageName is simply false; on any page other than
        // "TagSearch" neither shows nor taps are reported.
        if ("TagSearch".equals(pageName)) {
            // authorId is sent twice and bookTag fills the name slot; the last-but-one value comes
            // from ExposureBuilder with genreIndex, an empty string and a fresh StringBuilder.
            BigDataReporter.getInstance().logItemExposure("bqss", id, "bqss", "TagSearchPage", "0",
                    "bqsssj", "TagSearchBook", "0",
                    authorId, bookId, String.valueOf(position), "BOOK", bookTag, TimeUtils.nowTimestamp(), extra1,
                    authorId, extra2, extra3, extra4, extra5, ExposureBuilder.build(genreIndex, "", new StringBuilder()), extra6);
        }
    }

    /** The names the tag search adapter ("1", shown) and click handler ("2", tapped) use. */
    public final void setPage(String id) {
        trackExposure(id);
    }

    public final void trackSearchClick(String id) {
        // Sends the same event as setPage; the id argument is the only thing that tells the two
        // reports apart.
        trackExposure(id);
    }

    public TagSearchItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        new SectionInfo();
        initLayout();
        setOnClickListener(new ClickActionListener(this, 1));
    }

    public TagSearchItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        new SectionInfo();
        initLayout();
        setOnClickListener(new ClickActionListener(this, 1));
    }

    public void setShowComicLabel(boolean showComicLabel) {
        // Only stores the flag; no code in this class reads it.
        this.showComicLabel = showComicLabel;
    }
}
