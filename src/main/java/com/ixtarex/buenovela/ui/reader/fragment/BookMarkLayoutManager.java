/*
 * Vertical-capable LinearLayoutManager for the bookmark list whose default child layout params
 * span the parent's full width and wrap the content's height.
 */
package com.ixtarex.buenovela.ui.reader.fragment;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class BookMarkLayoutManager extends LinearLayoutManager {
    public BookMarkLayoutManager(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }
}
