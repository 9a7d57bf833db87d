/*
 * Exercises MainActivity's store tab and its secondary lists against the local StubServer under
 * Robolectric. The first test walks through the tab bar's colours, the "Romance picks" section,
 * the channel's paging, the banner and the section's "more" list. It then checks the "Most read"
 * section's contrast and layout and opens books both from that section and from its "View more"
 * list. The other tests stop StubServer and bring it back on the same port with serveAgainOn, drop
 * and restore the network to drive a list's retry, and bind an empty SectionInfo into a may-like
 * card. section and refreshButton are view-tree searches that the tests poll inside AppRun.until.
 */
package com.ixtarex.buenovela.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.AppRun;
import com.ixtarex.buenovela.StartAppTest;
import com.ixtarex.buenovela.databinding.ActivityBookDetailBinding;
import com.ixtarex.buenovela.databinding.ActivityStoreSecondaryListBinding;
import com.ixtarex.buenovela.model.RecordsBean;
import com.ixtarex.buenovela.model.SectionInfo;
import com.ixtarex.buenovela.ui.detail.BookDetailActivity;
import com.ixtarex.buenovela.ui.secondary.StoreSecondaryActivity;
import com.ixtarex.buenovela.ui.splash.SplashActivity;
import com.ixtarex.buenovela.utils.SpData;
import com.ixtarex.buenovela.view.TextviewBtn;
import com.ixtarex.buenovela.view.bookstore.BookRankItemView;
import com.ixtarex.buenovela.view.bookstore.BookSmallCoverItemView;
import com.ixtarex.buenovela.view.bookstore.component.AlgorithmMayLikeComponent;
import com.ixtarex.buenovela.view.bookstore.component.BookRankComponent;
import com.ixtarex.buenovela.view.bookstore.component.BookSmallCoverComponent;
import com.ixtarex.buenovela.view.bookstore.component.StoreBannerComponent;
import com.ixtarex.buenovela.view.bookstore.secondary.SecondaryBookItemView;
import com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import stubserver.StubServer;
import w9.HttpConfig;

/** The main tabs' chosen name; the store tab's sections, a section's "more" list, a "Most read" book and its "more" list; an outage of the backend, and refresh. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartAppTest.OnThisMachine.class)
public class StoreJobTest {

    @Test
    public void sectionMoreListsTheSectionsBooks() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.store.performClick();
        // The chosen tab's name reads on the bar, in a colour apart from the tabs not chosen.
        int bar = ((ColorDrawable) main.binding.homeBottom.getBackground()).getColor();
        // The cast above assumes the bar's background is a solid ColorDrawable, so its single
        // colour can serve as the ground for the contrast check.
        int chosen = main.binding.store.getTextView().getCurrentTextColor();
        // The library tab stands in as an unchosen tab. The chosen label must differ from it and
        // reach a contrast ratio of at least 3 against the bar.
        assertTrue(chosen != main.binding.library.getTextView().getCurrentTextColor() && ColorUtils.calculateContrast(chosen, bar) >= 3);
        // Index 1 is the store page here; requireView throws if the fragment has no view yet.
        View store = main.pagerAdapter.getItem(1).requireView();
        BookSmallCoverComponent[] romance = new BookSmallCoverComponent[1];
        assertTrue("the store shows the romance section",
                AppRun.until(() -> (romance[0] = section(store, "Romance picks")) != null, 10000));
        // A book of the section shows its first label as its tag.
        assertTrue("the first book's tag", AppRun.until(() -> AppRun.find(romance[0], BookSmallCoverItemView.class, v -> v.binding.bookTag.isShown()
                && "Second Chance".equals(v.binding.bookTag.getText().toString())) != null, 10000));
        // The channel's first page offers more; the next one is empty and ends the list.
        View list = romance[0];
        while (!(list instanceof PullLoadMoreRecyclerView)) list = (View) list.getParent();
        // The loop above climbs parents until it reaches the first PullLoadMoreRecyclerView, which
        // is the channel list holding the section.
        PullLoadMoreRecyclerView channel = (PullLoadMoreRecyclerView) list;
        assertTrue("load-more is on after the first page", AppRun.until(channel::hasMore, 10000));
        // Calling the listener directly loads the next page, as reaching the list's end would.
        channel.onPullLoadMoreListener.onLoadMore();
        assertTrue("the empty next page ends the list", AppRun.until(() -> !channel.hasMore(), 10000));
        // The empty second page must not clear what the first page put on screen.
        assertTrue("the sections stay", section(store, "Romance picks") != null);
        StoreBannerComponent banner = AppRun.find(store, StoreBannerComponent.class, c -> c.currentItem != null);
        // The banner item found is the first one whose currentItem is set, and its image URL must
        // end with the book's banner path.
        assertTrue("the banner shows its book's banner picture", banner.currentItem.getImage().endsWith("/banner/1003.png"));
        View picture = banner.binding.storeBannerImg;
        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) picture.getLayoutParams();
        // The picture's width must equal the parent row's width minus both margins; for example, a
        // 1080 px row with 16 px margins on each side needs a 1048 px picture. The wait covers
        // layout that has not run yet.
        assertTrue("the banner's picture fills the row", AppRun.until(() -> picture.getWidth() > 0
                && picture.getWidth() == ((View) banner.getParent()).getWidth() - margins.leftMargin - margins.rightMargin, 10000));

        romance[0].binding.tvMore.performClick();
        // tvMore starts StoreSecondaryActivity from main, and AppRun.next hands it back.
        StoreSecondaryActivity more = AppRun.next(main);
        assertTrue("the list loads", AppRun.until(() -> !more.adapter.items.isEmpty(), 10000));
        List<String> names = new ArrayList<>();
        for (Object item : more.adapter.items) names.add(((RecordsBean) item).getBookName());
        // Both the names and their order must match the section's list as the server serves it.
        assertEquals(List.of("The Lighthouse Letter", "Salt and Silk"), names);
        // The list's back shows its picture and leaves the list.
        View back = ((ActivityStoreSecondaryListBinding) more.binding).back;
        // The cast to ImageView means back must be an image view for the drawable check.
        assertTrue(back.isShown() && back.getWidth() > 0 && ((ImageView) back).getDrawable() != null);
        back.performClick();
        assertTrue(more.isFinishing());

        // The "Most read" section reads on its ground, and a tap on one of its books opens that book.
        BookRankComponent[] ranks = new BookRankComponent[1];
        // Each poll scrolls the channel 400 px further, so sections below the first screen get
        // bound and become findable. The wait ends once a BookRankComponent named "Most read" is
        // on screen.
        assertTrue("the store shows the Most read section", AppRun.until(() -> {
            channel.getRecyclerView().scrollBy(0, 400);
            return (ranks[0] = AppRun.find(store, BookRankComponent.class, c -> c.section != null && "Most read".equals(c.section.getName()))) != null;
        }, 10000));
        BookRankComponent section = ranks[0];
        // The section's solid background colour is the ground for both contrast checks.
        int ground = ((ColorDrawable) section.getBackground()).getColor();
        TextView title = section.binding.tvTitle;
        TextView viewMore = section.binding.tvMore;
        // The title needs a ratio of at least 4.5. View more needs at least 3, after its view
        // alpha is folded into its text colour: an alpha of 0.6, for example, rounds to 153 of
        // 255, so a faded label is judged as it is drawn.
        assertTrue("the title reads", ColorUtils.calculateContrast(title.getCurrentTextColor(), ground) >= 4.5);
        assertTrue("View more reads", ColorUtils.calculateContrast(ColorUtils.setAlphaComponent(viewMore.getCurrentTextColor(),
                Math.round(viewMore.getAlpha() * 255)), ground) >= 3);

        // The wait's result is not asserted; it only gives the ranking's rows time to be laid out
        // before the first row is read.
        AppRun.until(() -> section.binding.recyclerView.getChildCount() > 0, 10000);
        BookRankItemView book = (BookRankItemView) section.binding.recyclerView.getChildAt(0);
        int[] titleAt = new int[2];
        int[] coverAt = new int[2];
        title.getLocationOnScreen(titleAt);
        book.binding.shadowBook.getLocationOnScreen(coverAt);
        // Only the x coordinates are compared, so the cover lines up with the title's left edge.
        assertEquals("the cover stands at the section's margin, under the title", titleAt[0], coverAt[0]);
        // The expected name is taken from the row itself, so the check holds whichever book ranks
        // first.
        opensItsBook(main, book, book.binding.bookName.getText().toString());

        // Its "View more" lists its books, each row drawn, and a tap on a row opens that book.
        assertTrue(viewMore.isShown() && viewMore.getHeight() > 0);
        AppRun.settle(700); // past the book's link (ClickThrottle)
        viewMore.performClick();
        // The list must be started from main within 10000 ms; the class is named because other
        // activities were started from main earlier.
        StoreSecondaryActivity mostRead = AppRun.nextOf(main, StoreSecondaryActivity.class, 10000);
        // The binding's list view wraps a RecyclerView, so rows are read from getRecyclerView.
        RecyclerView rows = ((ActivityStoreSecondaryListBinding) mostRead.binding).recyclerView.getRecyclerView();
        assertTrue("the list shows its books", AppRun.until(() -> rows.getChildAt(0) instanceof SecondaryBookItemView, 10000));
        assertEquals("Most read", ((ActivityStoreSecondaryListBinding) mostRead.binding).title.getText().toString());
        // The list must hold as many items as the section it came from.
        assertEquals(section.section.getItems().size(), mostRead.adapter.items.size());
        // Only the rows laid out so far are checked, and each must have a height above zero.
        for (int i = 0; i < rows.getChildCount(); i++) assertTrue("row " + i + " is drawn", rows.getChildAt(i).getHeight() > 0);
        SecondaryBookItemView row = (SecondaryBookItemView) rows.getChildAt(1);
        String rowName = row.binding.bookName.getText().toString();
        // Row 1's shown name must match adapter item 1, so the laid-out rows line up with the
        // adapter's order.
        assertEquals(((RecordsBean) mostRead.adapter.items.get(1)).getBookName(), rowName);
        opensItsBook(mostRead, row, rowName);
        // Finished so this list does not stay open behind later activities.
        mostRead.finish();
    }

    /** A tap on the book opens its detail page, which shows the book; the page is ended. */
    private static void opensItsBook(Activity from, View book, String name) {
        // A user's tap comes past the 600 ms (of real time) in which the app drops a second link after "View more"'s (ClickThrottle).
        AppRun.settle(700);
        book.performClick();
        // The detail page must be started from the given activity, not always from main, so this
        // helper works for both the store tab and the secondary list.
        BookDetailActivity detail = AppRun.nextOf(from, BookDetailActivity.class, 10000);
        TextView bookName = ((ActivityBookDetailBinding) detail.binding).topView.binding.bookName;
        // Waits for the detail page to show the name taken from the tapped view, with a 10000 ms
        // bound.
        assertTrue("the detail page shows the book", AppRun.until(() -> name.contentEquals(bookName.getText()), 10000));
        // Finished so the caller's next tap starts from its own page.
        detail.finish();
    }

    /** The backend is out: the store shows its empty state and refresh button; once the server is back, refresh loads the store. */
    @Test
    public void refreshLoadsTheStoreOnceTheServerIsBack() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertTrue(AppRun.until(() -> !TextUtils.isEmpty(SpData.getUserId()), 10000));
        // The port is read from the base URL before the stop, because the app keeps calling that
        // same port and serveAgainOn has to reopen it.
        int port = URI.create(HttpConfig.getBaseUrl()).getPort();
        // With the server stopped, the store's first load fails and the empty state is shown.
        StubServer.stop();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.store.performClick();
        View store = main.pagerAdapter.getItem(1).requireView();
        TextviewBtn[] refresh = new TextviewBtn[1];
        // The 15000 ms bound allows for the failed request before the empty state appears.
        assertTrue("the store offers a refresh", AppRun.until(() -> (refresh[0] = refreshButton(store)) != null, 15000));
        // No section may show while the server is down.
        assertNull(section(store, "Romance picks"));

        serveAgainOn(port);
        // The refresh button found while the server was down must, once tapped, load the sections
        // from the reopened server.
        refresh[0].performClick();
        assertTrue("the store loads", AppRun.until(() -> section(store, "Romance picks") != null, 10000));
    }

    /** A list opened offline shows its error; once online, its retry loads the list. */
    @Test
    public void retryLoadsAListOpenedOffline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so it can be restored after the offline start.
        NetworkInfo online = cm.getActiveNetworkInfo();
        // A null active network makes the list open without a connection and show its error state.
        Shadows.shadowOf(cm).setActiveNetworkInfo(null);
        // The list is opened for channel "1", column "2".
        Intent intent = new Intent().putExtra("channelId", "1").putExtra("columnId", "2");
        StoreSecondaryActivity list = Robolectric.buildActivity(StoreSecondaryActivity.class, intent).setup().get();
        View status = ((ActivityStoreSecondaryListBinding) list.binding).statusView;
        // The retry button is found while still offline and must be visible in the status view.
        TextviewBtn retry = AppRun.find(status, TextviewBtn.class, b -> b.isShown());
        // The network is restored before the tap, so the retry's request can succeed.
        Shadows.shadowOf(cm).setActiveNetworkInfo(online);
        retry.performClick();
        assertTrue("the list loads", AppRun.until(() -> !list.adapter.items.isEmpty(), 10000));
        list.finish();
    }

    /** A "may like" card whose section has no books binds without a crash. */
    @Test
    public void mayLikeCardBindsASectionWithoutBooks() {
        // A list page is opened only to give the component a real Activity to bind in.
        Activity list = Robolectric.buildActivity(StoreSecondaryActivity.class, new Intent().putExtra("bookId", "1001")).setup().get();
        // A default SectionInfo with empty strings and zeros; the test passes as long as bindData
        // returns without throwing.
        new AlgorithmMayLikeComponent(list).bindData(new SectionInfo(), "", "", "", 0, 0, 0, "");
        list.finish();
    }

    /** The stand-in, with the data it holds, answering again on the port the app was given. */
    public static void serveAgainOn(int port) throws Exception {
        // Reflection reaches StubServer's private static exchange handler, so the new server
        // answers with the data StubServer already holds.
        Method exchange = StubServer.class.getDeclaredMethod("exchange", HttpExchange.class);
        exchange.setAccessible(true);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // Every path under "/" goes to the one handler.
        server.createContext("/", ex -> {
            try {
                // The target is null because exchange is static.
                exchange.invoke(null, ex);
            } catch (ReflectiveOperationException e) {
                // HttpHandler.handle may only throw IOException, so reflective failures are
                // wrapped in one.
                throw new IOException(e);
            }
        });
        server.start();
        Field field = StubServer.class.getDeclaredField("server");
        field.setAccessible(true);
        // The new server is stored in StubServer's private static field named server.
        field.set(null, server);
    }

    private static TextviewBtn refreshButton(View view) {
        // Matched by button text as well as visibility, so only a shown "Refresh" button counts.
        return AppRun.find(view, TextviewBtn.class, b -> b.isShown() && "Refresh".equals(b.getBtnText()));
    }

    private static BookSmallCoverComponent section(View view, String name) {
        // Returns null when no bound section has this name, which the callers use both to wait for
        // it and to assert its absence.
        return AppRun.find(view, BookSmallCoverComponent.class, c -> c.sectionInfo != null && name.equals(c.sectionInfo.getName()));
    }
}
