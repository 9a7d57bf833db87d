package com.ixtarex.buenovela.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.ixtarex.buenovela.AppConst;
import com.ixtarex.buenovela.AppRun;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.StartAppTest;
import com.ixtarex.buenovela.databinding.ActivityBookDetailBinding;
import com.ixtarex.buenovela.databinding.ViewBookDetailAuthorInfoBinding;
import com.ixtarex.buenovela.ui.reader.ReaderActivity;
import com.ixtarex.buenovela.ui.search.SearchActivity;
import com.ixtarex.buenovela.ui.secondary.StoreSecondaryActivity;
import com.ixtarex.buenovela.ui.setting.SettingJobTest;
import com.ixtarex.buenovela.utils.JumpPageUtils;
import com.ixtarex.buenovela.view.detail.BookDetailTopView;
import com.ixtarex.buenovela.view.detail.DetailFirstChapterView;
import com.ixtarex.buenovela.viewmodels.CommonViewModel;

import app.network.ThreadPools;
import app.viewmodel.BookDetailViewModel;
import app.viewmodel.ShelfBookDetailLoader;

import com.google.gson.JsonObject;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Book detail, opened as a search entry opens it: the server's book, its "more like this" list, then add to shelf. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartAppTest.OnThisMachine.class)
public class BookDetailJobTest {

    @Test
    public void showsTheBookAndAddsItToTheShelf() throws Exception {
        // The app's own start request: the server makes this device's user.
        new CommonViewModel(RuntimeEnvironment.getApplication()).refreshUser();
        assertTrue(AppRun.until(() -> AppConst.getRefreshStatus() == 0, 10000));
        Activity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        JumpPageUtils.openBookDetail(search, "1001");
        AppRun.settle(100);
        BookDetailActivity detail = AppRun.next(search);
        assertNotNull(detail);
        ActivityBookDetailBinding b = (ActivityBookDetailBinding) detail.binding;
        BookDetailViewModel vm = (BookDetailViewModel) detail.viewModel;
        assertTrue(AppRun.until(() -> detail.book != null, 10000));
        assertEquals("The Lighthouse Letter", b.topView.binding.bookName.getText().toString());
        assertEquals("Mara Vell", b.topView.binding.author.getText().toString());
        assertTrue(b.detailPanelView.binding.chaptersNum.getText().toString().startsWith("5 "));
        // The author line names what its number counts: the author's followers.
        String authorLine = b.detailPanelView.binding.mBookDetailAuthorInfoView.binding.authorStory.getText().toString();
        assertTrue(authorLine, authorLine.contains("|  Followers: "));
        assertEquals(0, detail.book.isAddBook);
        // The label row shows the book's labels.
        assertEquals(View.VISIBLE, b.detailPanelView.binding.tagRecyclerView.getVisibility());
        assertEquals(2, b.detailPanelView.binding.tagRecyclerView.getAdapter().getItemCount());
        assertEquals(detail.getString(R.string.str_completo), b.topView.binding.writeStatus.getText().toString());
        assertTrue(b.topView.binding.bookLan.getText().toString().endsWith(": English"));
        // The band of the book's colour stands behind the header, from its top past the cover's foot but not behind the
        // counts below; the words beside the cover read on it (3:1) for every book's colour.
        BookDetailTopView top = b.topView;
        assertTrue("the band", AppRun.until(() -> top.binding.imgBg.getDrawable() != null && top.binding.imgBg.getTop() <= 0
                && top.binding.imgBg.getBottom() >= top.binding.relCover.getBottom()
                && top.binding.imgBg.getBottom() <= top.binding.relViewCount.getTop(), 10000));
        assertEquals(Color.parseColor(books().get("1001").get("color").getAsString()),
                ((BitmapDrawable) top.binding.imgBg.getDrawable()).getBitmap().getPixel(50, 50));
        for (JsonObject book : books().values()) {
            for (TextView words : new TextView[]{top.binding.bookName, top.binding.author, top.binding.bookLan, top.binding.writeStatus, top.binding.tvBookTag}) {
                double ratio = ColorUtils.calculateContrast(words.getCurrentTextColor(), Color.parseColor(book.get("color").getAsString()));
                assertTrue(book.get("bookName") + ": " + ratio, ratio >= 3);
            }
        }
        // The first chapter's preview: several lines of its text above "Read more".
        DetailFirstChapterView preview = b.detailPanelView.binding.firstChapterView;
        assertTrue("a preview of several lines", AppRun.until(() -> preview.isShown() && preview.binding.fraChapterContent.getHeight()
                >= 4 * (preview.binding.chapterContent.textSize + preview.binding.chapterContent.lineSpacing), 10000));
        // The open header shows through its bar under the white icons; a finger's drag up collapses it to a white bar with the dark title.
        assertTrue("the open header's bar is clear", AppRun.until(() -> top.currentState == BookDetailTopView.State.EXPANDED
                && Color.alpha(((ColorDrawable) top.binding.toolbar.getBackground()).getColor()) == 0, 10000));
        dragUp(detail, b.scrollView, b.topView.getHeight());
        assertTrue("collapsed", AppRun.until(() -> top.currentState == BookDetailTopView.State.COLLAPSED, 10000));
        assertEquals(Color.WHITE, ((ColorDrawable) top.binding.toolbar.getBackground()).getColor());
        assertTrue(top.binding.titleName.isShown());
        assertEquals("The Lighthouse Letter", top.binding.titleName.getText().toString());
        int title = top.binding.titleName.getCurrentTextColor();
        assertTrue("a dark title", Color.red(title) + Color.green(title) + Color.blue(title) < 3 * 0x80);
        // The chapters row opens the book's chapter list; the rate entry under the comments opens the rating dialog.
        View chapters = b.detailPanelView.binding.chaptersLayout;
        assertTrue(chapters.getHeight() > 0);
        chapters.performClick();
        assertNotNull(AppRun.nextOf(detail, ChapterListActivity.class, 10000));
        View rate = b.detailPanelView.binding.detailComment.binding.layoutRateBook;
        assertTrue(AppRun.until(() -> rate.isShown() && rate.getHeight() > 0, 10000));
        rate.performClick();
        assertTrue(detail.chapterDialog.isShowing());
        // Its title, stars and Submit stand on a white card, not on the page behind.
        View card = ((ViewGroup) detail.chapterDialog.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(Color.WHITE, ((ColorDrawable) card.getBackground()).getColor());
        detail.chapterDialog.dismiss();
        // "More like this" lists the books like this one.
        b.detailPanelView.binding.detailSmall.binding.tvMore.performClick();
        StoreSecondaryActivity more = AppRun.next(detail);
        assertTrue(AppRun.until(() -> !more.adapter.items.isEmpty(), 10000));

        b.addBook.performClick();
        assertTrue(AppRun.until(() -> !b.addBook.isEnabled(), 10000));
        // The add is an event of the analytics SDK and of the app's own event log, which the stand-in server keeps.
        assertTrue("the analytics SDK has the add", AppRun.until(() -> new ArrayList<>(SensorsDataAPI.sharedInstance().events).stream()
                .anyMatch(e -> "sjxqjrsj".equals(e.optString("event"))), 10000));
        assertTrue("the server's event log has the add", AppRun.until(() -> logs().contains("\"event\":\"sjxqjrsj\""), 10000));
        // The server's answer for the book now says it is on this user's shelf.
        ThreadPools.executeTask(new ShelfBookDetailLoader(vm, "1001"));
        assertTrue(AppRun.until(() -> vm.bookDetail.getValue().book.isAddBook == 1, 10000));
    }

    /** A first tap on Read right after the page opens, while its own requests and events go out, reaches the reader. */
    @Test
    public void aFirstTapOnReadOpensTheBook() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookDetailActivity.class).putExtra("bookId", "1003");
        BookDetailActivity detail = Robolectric.buildActivity(BookDetailActivity.class, intent).setup().get();
        detail.findViewById(R.id.read).performClick();
        assertNotNull(AppRun.nextOf(detail, ReaderActivity.class, 10000));
    }

    /** A signed-in reader follows the book's author by the author row's Follow. */
    @Test
    public void followsTheAuthorFromTheAuthorRow() {
        SettingJobTest.logInAsReader();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookDetailActivity.class).putExtra("bookId", "1001");
        ActivityController<BookDetailActivity> page = Robolectric.buildActivity(BookDetailActivity.class, intent).setup();
        ViewBookDetailAuthorInfoBinding author = ((ActivityBookDetailBinding) page.get().binding).detailPanelView.binding.mBookDetailAuthorInfoView.binding;
        assertTrue("Follow shows", AppRun.until(() -> author.tvFollowBtn.isShown() && author.tvFollowBtn.getWidth() > 0, 10000));
        assertEquals("Follow", author.tvFollowBtn.getText().toString());
        assertNotNull(author.tvFollowBtn.getBackground());
        author.llFollow.performClick();
        assertTrue("followed: the row shows its arrow instead", AppRun.until(() -> !author.llFollow.isShown() && author.rightArrow2.isShown(), 10000));
        assertNotNull("the arrow has a picture", author.rightArrow2.getDrawable());
        assertTrue(author.rightArrow2.getWidth() > 0);
        page.pause().stop().destroy();
    }

    /** A finger's drag up by dy px from the foot of v's part on screen, given to the window where the screen gives it. */
    private static void dragUp(Activity activity, View v, int dy) {
        Rect seen = new Rect();
        assertTrue("some of the view is on screen", v.getGlobalVisibleRect(seen));
        float x = seen.centerX(), y = seen.bottom - 1;
        long t = SystemClock.uptimeMillis();
        View window = activity.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 20; step++) {
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + 16 * step, MotionEvent.ACTION_MOVE, x, y - dy * step / 20f, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 16 * 20 + 300, MotionEvent.ACTION_UP, x, y - dy, 0));
    }

    /** The stand-in server's books, by id. */
    @SuppressWarnings("unchecked")
    private static Map<String, JsonObject> books() throws ReflectiveOperationException {
        Field books = Class.forName("stubserver.StubServer").getDeclaredField("books");
        books.setAccessible(true);
        return (Map<String, JsonObject>) books.get(null);
    }

    /** The event logs that the stand-in server was posted, as text. */
    private static String logs() {
        try {
            Class<?> server = Class.forName("stubserver.StubServer");
            Field logs = server.getDeclaredField("logs");
            logs.setAccessible(true);
            synchronized (server) {
                return new ArrayList<>((List<?>) logs.get(null)).toString();
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
