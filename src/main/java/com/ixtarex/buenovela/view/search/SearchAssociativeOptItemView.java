/*
 * A search-suggestion row that inflates a layout holding a cover, an icon, a title, a subtitle and
 * a divider, and attaches an EntranceClickListener when it is built. Callers fill the public
 * fields info, position and source, and the listener or adapter then calls trackClick to send an
 * exposure event built from them. Every constructor runs initViews before setting the listener, so
 * the child views are found before any click can reach the row.
 */
package com.ixtarex.buenovela.view.search;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.analytics.BigDataReporter;

import app.search2.EntranceClickListener;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.model.AssociativeInfo;
import com.ixtarex.buenovela.utils.TimeUtils;
import com.ixtarex.buenovela.view.BookImageView;

public class SearchAssociativeOptItemView extends ConstraintLayout {
    public static final int DEFAULT_TYPE = 0;

    public TextView nameText;
    public TextView typeText;
    public BookImageView coverView;
    public ImageView avatarView;
    public View divider;
    public AssociativeInfo info;
    public int position;
    public String source;
    public String keyword;

    public SearchAssociativeOptItemView(@NonNull Context context) {
        super(context);
        initViews();
        setOnClickListener(new EntranceClickListener(this, DEFAULT_TYPE));
    }

    public final void initViews() {
        // Gives the row its own full-width, content-height params, so a parent that adds it
        // without explicit params keeps these instead of generating defaults.
        setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Attaching to this ConstraintLayout puts the layout's children directly inside it, which
        // is why the findViewById calls below resolve.
        LayoutInflater.from(getContext()).inflate(R.layout.view_item_search_ar_opt, this, true);
        coverView = findViewById(R.id.item_search_suggest_cover);
        avatarView = findViewById(R.id.item_search_suggest_icon);
        nameText = findViewById(R.id.item_search_suggest_title);
        typeText = findViewById(R.id.item_search_suggest_subtitle);
        divider = findViewById(R.id.item_search_suggest_divider);
    }

    public SearchAssociativeOptItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
        setOnClickListener(new EntranceClickListener(this, DEFAULT_TYPE));
    }

    public SearchAssociativeOptItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
        setOnClickListener(new EntranceClickListener(this, DEFAULT_TYPE));
    }

    public final void trackClick(String id, String type) {
        // Nothing is reported until info is set; position and source are sent as they are, even if
        // still 0 or null.
        if (info == null) {
            return;
        }
        // TextUtils.equals tolerates a null type, so any type other than "AUTHOR", null included,
        // falls to the book branch.
        if (TextUtils.equals(info.getType(), "AUTHOR")) {
            // The author id is turned into text by concatenating it with an empty string and is
            // sent three times, with the pseudonym and position twice each; the timestamp is taken
            // at the moment of the call.
            BigDataReporter.getInstance().logItemExposure("xssym", id, "xsslx", "SearchAssociate", "0", info.getAuthorId() + "", info.getPseudonym(),
                    String.valueOf(position), info.getAuthorId() + "", info.getPseudonym(), String.valueOf(position), type, source, TimeUtils.nowTimestamp(),
                    "", info.getAuthorId() + "", "", "", "", "", "", "");
        } else {
            // Same layout as the author event, with the book id and book name in place of the
            // author id and pseudonym.
            BigDataReporter.getInstance().logItemExposure("xssym", id, "xsslx", "SearchAssociate", "0", info.getBookId(), info.getBookName(),
                    String.valueOf(position), info.getBookId(), info.getBookName(), String.valueOf(position), type, source, TimeUtils.nowTimestamp(),
                    "", info.getBookId(), "", "", "", "", "", "");
        }
    }
}
