package com.scwang.smartrefresh.horizontal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Stand-in for SmartRefreshHorizontal v1 (com.scwang.smartrefresh:SmartRefreshHorizontal, not
 * served): SmartRefreshLayout along x. The header sits left of the content and refreshes on a
 * pull to the right; the footer sits right of it and loads more on a pull to the left.
 * Buenovela_2 of this package scrolls the content as the footer closes.
 */
public class SmartRefreshHorizontal extends SmartRefreshLayout {

    public SmartRefreshHorizontal(Context context) {
        this(context, null);
    }

    public SmartRefreshHorizontal(Context context, AttributeSet attrs) {
        super(context, attrs);
        horizontal = true;
    }

    @Override
    protected com.scwang.smartrefresh.layout.impl.Buenovela_2 createWrapper(View scrollable) {
        return new Buenovela_2(scrollable);
    }
}
