/*
 * Opens HomeStoreFreeActivity on its own and checks what it renders from the backend. It waits up
 * to 10000 ms for a BookSmallCoverComponent whose section is named "Romance picks", expects that
 * section to carry two items, and expects the page's FreeStoreHeadView to show the fixed tip text.
 */
package com.ixtarex.buenovela.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.ixtarex.buenovela.AppRun;
import com.ixtarex.buenovela.StartAppTest;
import com.ixtarex.buenovela.ui.home.store.FreeStoreHeadView;
import com.ixtarex.buenovela.view.bookstore.component.BookSmallCoverComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The free store page: the store's sections from the backend, under its tip. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartAppTest.OnThisMachine.class)
public class StoreFreeJobTest {

    @Test
    public void freeStoreShowsTheSections() {
        HomeStoreFreeActivity free = Robolectric.buildActivity(HomeStoreFreeActivity.class).setup().get();
        View page = free.getWindow().getDecorView();
        BookSmallCoverComponent[] romance = new BookSmallCoverComponent[1];
        // The one-element array lets the lambda hand out the component it found, so the assert
        // below reads it without searching again.
        assertTrue("the free store shows the romance section", AppRun.until(() -> (romance[0] = AppRun.find(page,
                BookSmallCoverComponent.class, c -> c.sectionInfo != null && "Romance picks".equals(c.sectionInfo.getName()))) != null, 10000));
        assertEquals(2, romance[0].sectionInfo.getItems().size());
        FreeStoreHeadView head = AppRun.find(page, FreeStoreHeadView.class, h -> true);
        assertEquals("Every book on this page starts with free chapters.", head.binding.tvTips.getText().toString());
    }
}
