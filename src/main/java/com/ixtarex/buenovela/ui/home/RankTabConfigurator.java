/*
 * Gives TabLayoutMediator each tab's text from the title of the RankGenresModel at the same
 * position in the list it was given; positions must stay within that list.
 */
package com.ixtarex.buenovela.ui.home;

import androidx.annotation.NonNull;

import com.ixtarex.buenovela.model.RankGenresModel;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

public final class RankTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final List genres;

    public RankTabConfigurator(List arrayList) {
        this.genres = arrayList;
    }

    @Override
    public final void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        tab.setText(((RankGenresModel) genres.get(position)).getTitle());
    }
}
