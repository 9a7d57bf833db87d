package com.ixtarex.buenovela.ui.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.AppConst;
import com.ixtarex.buenovela.AppRun;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.StartAppTest;
import com.ixtarex.buenovela.databinding.ActivityReaderEndRecommendBinding;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.db.manager.BookManager;
import com.ixtarex.buenovela.ui.detail.BookDetailActivity;
import com.ixtarex.buenovela.viewmodels.CommonViewModel;
import com.lib.http.HttpGlobal;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.adapter.BookListAdapter;
import app.dialog.ConfirmDialog2;
import app.reader2.ChapterCache;

/** Reading past the last chapter of a book opens the end page, which recommends a stand-in book. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartAppTest.OnThisMachine.class)
public class ReaderEndRecommendJobTest {

    @Before
    public void noUserYet() {
        HttpGlobal.getInstance().putHeader("Authorization", "");
        HttpGlobal.getInstance().putHeader("userId", "");
    }

    @Test
    public void theEndOfABookRecommendsAnother() throws Exception {
        ReaderActivity reader = openReader();
        ChapterCache chapters = reader.getReaderLayout().docManager;
        assertTrue(AppRun.until(() -> !chapters.chapters.isEmpty(), 10000));
        // Once the start's requests are done, the user has bought the locked chapters 3 to 5
        // (billing is a stand-in: set here).
        buy(user(), 100403L, 100404L, 100405L);
        // A stored book without its language: the end recommendation of the chapters read next
        // gives it back.
        AppRun.settle(300);
        Book stored = BookManager.getInstance().findBookInfo("1004");
        stored.language = null;
        BookManager.getInstance().updateBook(stored);
        for (int n = 2; n <= 5; n++) {
            String name = "Chapter " + n;
            chapters.notifyEnd();
            // The reader's own current document (what it reads on from) shows the chapter.
            assertTrue(name, AppRun.until(() -> name.equals(reader.getCurrentDocument().chapterName), 10000));
            AppRun.settle(300);
        }
        chapters.notifyEnd();
        assertTrue(AppRun.until(() -> shadowOf(reader).peekNextStartedActivity() != null, 10000));
        ReaderEndRecommendActivity end = AppRun.next(reader);
        ActivityReaderEndRecommendBinding b = (ActivityReaderEndRecommendBinding) end.binding;
        assertTrue(AppRun.until(() -> !end.recommendAdapter.items.isEmpty(), 10000));
        RecyclerView rows = b.recyclerView;
        assertTrue(AppRun.until(() -> rows.findViewHolderForAdapterPosition(0) != null, 10000));
        assertEquals("The Ninth Gate", ((BookListAdapter.BookHolder) rows.findViewHolderForAdapterPosition(0)).bookView.binding.bookName.getText().toString());
        assertTrue(AppRun.until(() -> "ENGLISH".equals(BookManager.getInstance().findBookInfo("1004").language), 10000));
    }

    @Test
    public void leavingABookNotInTheLibraryOffersToAddIt() throws Exception {
        ReaderActivity reader = openReader();
        assertTrue(AppRun.until(() -> reader.currentDoc != null, 10000));
        reader.onBackPressed();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof ConfirmDialog2 && prompt.isShowing());
        // The prompt's confirm is a button on its card, where a finger reaches it.
        TextView add = ((ConfirmDialog2) prompt).confirmButton;
        AppRun.settle(100);
        assertTrue(add.getBackground() != null && add.getWidth() > 0 && add.getHeight() > 0);
        add.performClick();
        assertTrue(reader.isFinishing());
    }

    @Test
    public void theShortEndPageShowsItsBooksOnceAfterARotation() {
        new CommonViewModel(RuntimeEnvironment.getApplication()).refreshUser();
        assertTrue(AppRun.until(() -> AppConst.getRefreshStatus() == 0 && !TextUtils.isEmpty(user()), 10000));
        // The end page of the short scheme (SCHEME_E), as the reader opens it for that scheme.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReaderEndRecommendActivity.class);
        intent.putExtra("bookId", "1004");
        intent.putExtra("cid", "100405");
        intent.putExtra("type", "SCHEME_E");
        ActivityController<ReaderEndRecommendActivity> end = Robolectric.buildActivity(ReaderEndRecommendActivity.class, intent).setup();
        assertTrue(AppRun.until(() -> shortPages(end.get()) == 1, 10000));
        end.recreate();
        AppRun.settle(1500);
        assertEquals(1, shortPages(end.get()));
        end.get().finish();
    }

    private static int shortPages(ReaderEndRecommendActivity end) {
        int n = 0;
        for (Fragment f : end.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.content_layout_d) n++;
        }
        return n;
    }

    /** Book 1004's reader, opened from its detail page after the app's own start request has made this device's user. */
    private static ReaderActivity openReader() {
        new CommonViewModel(RuntimeEnvironment.getApplication()).refreshUser();
        assertTrue(AppRun.until(() -> AppConst.getRefreshStatus() == 0 && !TextUtils.isEmpty(user()), 10000));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookDetailActivity.class);
        intent.putExtra("bookId", "1004");
        BookDetailActivity detail = Robolectric.buildActivity(BookDetailActivity.class, intent).setup().get();
        assertTrue(AppRun.until(() -> detail.book != null, 10000));
        detail.findViewById(R.id.read).performClick();
        assertTrue(AppRun.until(() -> shadowOf(detail).peekNextStartedActivity() != null, 10000));
        return AppRun.next(detail);
    }

    /** The user the app's requests go out as. */
    static String user() {
        return HttpGlobal.getInstance().headers.get("userId");
    }

    /** Marks chapters bought for a user on the stand-in server, as a paid unlock would. */
    @SuppressWarnings("unchecked")
    static void buy(String uid, Long... chapterIds) throws Exception {
        Class<?> server = Class.forName("stubserver.StubServer");
        Field users = server.getDeclaredField("usersById");
        users.setAccessible(true);
        Object user = ((Map<?, ?>) users.get(null)).get(uid);
        Field bought = user.getClass().getDeclaredField("bought");
        bought.setAccessible(true);
        synchronized (server) {
            ((Collection<Long>) bought.get(user)).addAll(Arrays.asList(chapterIds));
        }
    }
}
