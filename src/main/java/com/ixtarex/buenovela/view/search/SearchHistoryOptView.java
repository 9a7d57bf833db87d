/*
 * A search-history panel that inflates a layout with a flow layout for history entries and a clear
 * icon. Its static reportHistory works without any view instance and sends one "xssls" event
 * describing an action on one saved Search entry.
 */
package com.ixtarex.buenovela.view.search;

import reporting.EventReporter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.analytics.EventLogger;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.db.entity.Search;
import com.ixtarex.buenovela.view.FlowLayout;

import app.tasks.MapBuilder;

import java.util.HashMap;
import java.util.HashSet;

import app.adapter.TrackParams;

public class SearchHistoryOptView extends ConstraintLayout {

    public FlowLayout flowLayout;
    public ImageView clearIcon;

    public static final int DEFAULT_VALUE = 0;

    public SearchHistoryOptView(Context context) {
        super(context);
        initView();
    }

    /**
     * Inflates with attachToRoot true so the flow layout and the clear icon are found as children
     * of this view.
     */
    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_search_history_opt, this, true);
        flowLayout = findViewById(R.id.search_history_layout_opt);
        clearIcon = findViewById(R.id.search_history_opt_clear);
    }

    public SearchHistoryOptView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SearchHistoryOptView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public static void reportHistory(String action, Search search, int position) {
        // searchType 1 marks an author entry and reports its author name; any other value reports
        // "BOOK" and the book name.
        String type = search.searchType == 1 ? "AUTHOR" : "BOOK";
        String historyValue = search.searchType == 1 ? search.getAuther() : search.getBookName();
        // The book id is sent as historyId for both author and book entries.
        String historyId = search.getBookId();
        int bookType = search.bookType;
        HashSet<Integer> exposedIds = EventLogger.exposedIds;
        // The map starts with action and historyId; the two helper calls below add history, index,
        // bookType and type into the same map before it is reported, so search must be non-null.
        HashMap params =
                MapBuilder.buildMap("action", action,
                        "historyId", historyId);
        EventReporter.putStringAndInt(position, "history", historyValue, "index", params);
        TrackParams.putParams(bookType, "bookType", "type", type, params);
        EventLogger.report("xssls", params);
    }

}
