/*
 * Saves the index of each page the user selects under "sp.catalog.index" through SpHelper, so a
 * later screen can reopen that tab; scroll callbacks do nothing.
 */
package com.ixtarex.buenovela.ui.reader;

import androidx.viewpager.widget.ViewPager;

import app.util4.SpHelper;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public final void onPageSelected(int position) {
        SpHelper.setInt("sp.catalog.index", position);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {

    }
}
