/*
 * Starts the app, opens the short store at main pager index 2 and waits for a rank component that
 * has items. Its all listing link must open the full rank list, whose loaded records must name six
 * books in the server's order. A drawn row with a bound record is then tapped, and the reader it
 * opens must carry the expected fixed fromSource value.
 */
package com.ixtarex.buenovela.ui.home.syvetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.TextUtils;
import android.view.View;

import com.ixtarex.buenovela.AppRun;
import com.ixtarex.buenovela.StartAppTest;
import com.ixtarex.buenovela.model.RecordsBean;
import com.ixtarex.buenovela.ui.home.MainActivity;
import com.ixtarex.buenovela.ui.reader.ReaderActivity;
import com.ixtarex.buenovela.ui.splash.SplashActivity;
import com.ixtarex.buenovela.utils.SpData;
import com.ixtarex.buenovela.view.ZaldeDexListRightBookItemView;
import com.ixtarex.buenovela.view.bookstore.component.ZaldeDexListComponent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The short store's rank section: "all listing" opens the full rank list with the server's order. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartAppTest.OnThisMachine.class)
public class SyveTraRankListJobTest {

    @Test
    public void allListingListsTheRanksBooks() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertTrue(AppRun.until(() -> !TextUtils.isEmpty(SpData.getUserId()), 10000));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.novelette.performClick();
        // Index 2 is the short store's page in the main pager, the same index openShortChannel
        // uses.
        View shortTab = main.pagerAdapter.getItem(2).requireView();
        ZaldeDexListComponent[] ranks = new ZaldeDexListComponent[1];
        assertTrue("the short store shows its ranks",
                AppRun.until(() -> (ranks[0] = ranks(shortTab)) != null, 10000));

        // The link is tapped only after getItems is non-null, that is, once the component has its
        // data.
        ranks[0].getBinding().tvRankAllListing.performClick();
        SyveTraRankListActivity list = AppRun.next(main);
        assertTrue("the rank's books load", AppRun.until(() -> !list.bookListAdapter.dataList.isEmpty(), 10000));
        List<String> names = new ArrayList<>();
        // Names are copied in list order, so the equality below checks the order as well as the
        // contents.
        for (Object item : list.bookListAdapter.dataList) names.add(((RecordsBean) item).getBookName());
        assertEquals(List.of("The Ninth Gate", "The Lighthouse Letter", "Ash Wings", "Salt and Silk",
                "Frost on Mill Lane", "The Quiet Ledger"), names);

        // A tap on a ranked book opens it in the reader, which knows it came from the rank list.
        ZaldeDexListRightBookItemView[] row = new ZaldeDexListRightBookItemView[1];
        // The row is searched for in the list activity's decor view and must have a bound record;
        // an empty row has no book to open.
        assertTrue("the rank's rows are drawn", AppRun.until(() -> (row[0] = AppRun.find(list.getWindow().getDecorView(),
                ZaldeDexListRightBookItemView.class, item -> item.recordsBean != null)) != null, 10000));
        row[0].performClick();
        ReaderActivity reader = AppRun.nextOf(list, ReaderActivity.class, 10000);
        // The reader records where it was opened from; the rank list must pass this exact literal.
        assertEquals("dpscphbejy", reader.fromSource);
    }

    private static ZaldeDexListComponent ranks(View view) {
        return AppRun.find(view, ZaldeDexListComponent.class, ranks -> ranks.getItems() != null);
    }
}
