package com.ixtarex.buenovela.ui.home.rank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.TextUtils;

import com.ixtarex.buenovela.AppRun;
import com.ixtarex.buenovela.StartAppTest;
import com.ixtarex.buenovela.ui.splash.SplashActivity;
import com.ixtarex.buenovela.utils.SpData;
import com.ixtarex.buenovela.view.search.SearchRankListTitleItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.search2.RankNovelClickListener;

/** Ranks: the rank list that the search page's rank card opens shows the catalogue's most read books first. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartAppTest.OnThisMachine.class)
public class RankListJobTest {

    @Test
    public void showsTheMostReadBooksInOrder() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(AppRun.until(() -> !TextUtils.isEmpty(SpData.getUserId()), 10000));

        SearchRankListTitleItemView card = new SearchRankListTitleItemView(splash);
        new RankNovelClickListener(card, 0, 1, null).onClick(card);
        RankListActivity rank = AppRun.next(splash);
        assertTrue(AppRun.until(() -> page(rank) != null && page(rank).bookAdapter != null
                && !page(rank).bookAdapter.items.isEmpty(), 10000));
        Object first = page(rank).bookAdapter.items.get(0);
        assertEquals("The Ninth Gate", ((com.ixtarex.buenovela.model.RecordsBean) first).bookName);
    }

    private static RankNativeFragment page(RankListActivity rank) {
        return (RankNativeFragment) rank.getSupportFragmentManager().findFragmentByTag("f0");
    }
}
