package com.ixtarex.buenovela.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.ixtarex.buenovela.AppRun;
import com.ixtarex.buenovela.StartAppTest;
import com.ixtarex.buenovela.model.RecordsBean;
import com.ixtarex.buenovela.ui.secondary.StoreSecondaryActivity;
import com.ixtarex.buenovela.view.bookstore.component.BookSmallCoverComponent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The store tab's sections, and a section's "more" list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartAppTest.OnThisMachine.class)
public class StoreJobTest {

    @Test
    public void sectionMoreListsTheSectionsBooks() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.store.performClick();
        View store = main.pagerAdapter.getItem(1).requireView();
        BookSmallCoverComponent[] romance = new BookSmallCoverComponent[1];
        assertTrue("the store shows the romance section",
                AppRun.until(() -> (romance[0] = section(store, "Romance picks")) != null, 10000));

        romance[0].binding.tvMore.performClick();
        StoreSecondaryActivity more = AppRun.next(main);
        assertTrue("the list loads", AppRun.until(() -> !more.adapter.items.isEmpty(), 10000));
        List<String> names = new ArrayList<>();
        for (Object item : more.adapter.items) names.add(((RecordsBean) item).getBookName());
        assertEquals(List.of("The Lighthouse Letter", "Salt and Silk"), names);
    }

    private static BookSmallCoverComponent section(View view, String name) {
        if (view instanceof BookSmallCoverComponent && ((BookSmallCoverComponent) view).sectionInfo != null
                && name.equals(((BookSmallCoverComponent) view).sectionInfo.getName())) {
            return (BookSmallCoverComponent) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                BookSmallCoverComponent found = section(((ViewGroup) view).getChildAt(i), name);
                if (found != null) return found;
            }
        }
        return null;
    }
}
