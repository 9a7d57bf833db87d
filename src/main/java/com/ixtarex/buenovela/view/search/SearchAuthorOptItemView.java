/*
 * An author row in search results that inflates an avatar, a name and a description, and attaches
 * a SearchAuthorItemClickListener in every constructor. trackClick sends an exposure event from
 * the author, position and pageName fields, so callers must set those before a click is tracked.
 */
package com.ixtarex.buenovela.view.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.analytics.BigDataReporter;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.model.SearchResultModel;
import com.ixtarex.buenovela.utils.TimeUtils;

import app.search2.SearchAuthorItemClickListener;

public class SearchAuthorOptItemView extends ConstraintLayout {

    public static final int DEFAULT_POSITION = 0;

    public ImageView avatar;
    public TextView nameText,descText;
    public SearchResultModel.WebSearchVo author;
    public int position;
    public String pageName;

    public SearchAuthorOptItemView(Context context) {
        super(context);
        initViews();
        setOnClickListener(new SearchAuthorItemClickListener(this));
    }

    /**
     * Sets full-width, content-height params, then inflates with attachToRoot true so the three
     * lookups below find the children inside this view.
     */
    public final void initViews() {
        setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutInflater.from(getContext()).inflate(R.layout.view_item_search_ar_opt_author, this, true);
        avatar = findViewById(R.id.item_search_author_avatar);
        nameText = findViewById(R.id.item_search_author_name);
        descText = findViewById(R.id.item_search_descText);
    }

    public SearchAuthorOptItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
        setOnClickListener(new SearchAuthorItemClickListener(this));
    }

    public SearchAuthorOptItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
        setOnClickListener(new SearchAuthorItemClickListener(this));
    }

    public final void trackClick(String id) {
        // The author's getters are called directly, so author must be non-null here; pageName goes
        // into the slot that the book row fills with its source, and the author's own type is sent
        // as the item type.
        BigDataReporter.getInstance().logItemExposure("xssym", id, "xssjg", "SearchResult", "0", pageName,
                "SearchResult", String.valueOf(position), author.getAuthorId() + "", author.getPseudonym(),
                String.valueOf(position), author.getType(), "", TimeUtils.nowTimestamp(), "",
                "", "", "", "", "", "", "");
    }
}
