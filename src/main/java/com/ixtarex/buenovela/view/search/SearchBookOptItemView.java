/*
 * A book row in search results that inflates a cover, a title, author, score and tag text, alias,
 * intro, language and tag-list views, and attaches a MultiActionClickListener with the value 1.
 * Callers fill the many public fields (source, keyword, bookId, bookName, rank, extras,
 * genreIndex), and trackClick reads them at call time to send one exposure event.
 */
package com.ixtarex.buenovela.view.search;

import app.listeners.MultiActionClickListener;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.utils.TimeUtils;
import com.ixtarex.buenovela.view.BookImageView;

import exposure.ExposureBuilder;

import app.analytics.BigDataReporter;

public class SearchBookOptItemView extends ConstraintLayout {

    public static final int DEFAULT_POSITION = 0;

    public BookImageView bookImageView;
    public TextView titleText, authorText, scoreView, tagView, authorView, titleView;
    public TextView bookNameText, aliasLabel, aliasText, introText, languageText, tagsText;
    public String bookName, source, keyword, authorName, bookId;
    public String cover, pseudonym, pageName, extra, moduleId, recommendSource, sessionId, experimentId, ext;

    public int rank, position, bookType, lengthType, promotionType;
    public String sectionId;
    /**
     * genreIndex and the six extras start at 0 and empty strings, so trackClick passes non-null
     * values for them unless a caller stores null.
     */
    public int genreIndex = 0;
    public String extra1 = "";
    public String extra2 = "";
    public String extra3 = "";
    public String extra4 = "";
    public String extra5 = "";
    public String extra6 = "";



    public SearchBookOptItemView(Context context) {
        super(context);
        initViews();
        setOnClickListener(new MultiActionClickListener(this, 1));
    }

    public final void initViews() {
        setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutInflater.from(getContext()).inflate(R.layout.view_item_search_ar_opt_book, this, true);
        bookImageView = findViewById(R.id.item_search_cover);
        titleText = findViewById(R.id.item_search_title);
        authorText = findViewById(R.id.item_search_author);
        scoreView = findViewById(R.id.item_search_score);
        tagView = findViewById(R.id.item_search_tag);
        authorView = findViewById(2131364686);
        titleView = findViewById(R.id.item_search_name);
        // bookNameText is the same TextView object as titleText, not a separate view; text set
        // through either reference shows in the one title view.
        bookNameText = titleText;
        aliasLabel = findViewById(R.id.item_search_alias_label);
        aliasText = findViewById(R.id.item_search_alias);
        introText = findViewById(R.id.item_search_intro);
        languageText = findViewById(R.id.item_search_language);
        tagsText = findViewById(R.id.item_search_tags);
    }

    public SearchBookOptItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
        setOnClickListener(new MultiActionClickListener(this, 1));
    }

    public SearchBookOptItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
        setOnClickListener(new MultiActionClickListener(this, 1));
    }

    //******* Data report *******
    public final void trackClick(String id) {
        // The local pageName hides the field of the same name, so the field is not read here; for
        // example source "ssyyw" yields "SearchOperating", while null or any other source yields
        // "SearchResult".
        String pageName = TextUtils.equals(source, "ssyyw") ? "SearchOperating" : "SearchResult";
        // rank, not position, is sent twice as the index, keyword is sent twice, the type is fixed
        // to "BOOK", and the last-but-one value is built by ExposureBuilder from genreIndex with
        // an empty string and a fresh StringBuilder.
        BigDataReporter.getInstance().logItemExposure("xssym", id, "xssjg", "SearchResult", "0", source, pageName,
                String.valueOf(rank), keyword, bookId, String.valueOf(rank), "BOOK", bookName, TimeUtils.nowTimestamp(), extra1,
                keyword, extra2, extra3, extra4, extra5, ExposureBuilder.build(genreIndex, "", new StringBuilder()), extra6);
    }
}
