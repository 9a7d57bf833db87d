package com.ixtarex.buenovela.view;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ixtarex.buenovela.view.bookstore.component.NoMoreDataFooterView;

/**
 * Footer that the search result list adds once the last page has loaded: the no-more-data footer.
 */
public class LoadMoreFooterView extends NoMoreDataFooterView {

    public LoadMoreFooterView(@NonNull Context context) {
        super(context);
    }
}
