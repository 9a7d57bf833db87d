package com.ixtarex.buenovela.ui.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.applovin.mediation.ads.MaxAdView;
import com.ixtarex.buenovela.AppRun;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.StartAppTest;
import com.ixtarex.buenovela.databinding.ActivityReaderBinding;
import com.ixtarex.buenovela.ui.detail.BookDetailActivity;
import com.lib.http.HttpGlobal;
import com.ixtarex.buenovela.ui.reader.fragment.CatalogFragment;
import com.ixtarex.buenovela.view.reader.ReaderBottomBanner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.reader2.ChapterCache;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartAppTest.OnThisMachine.class)
public class ReaderJobTest {

    /**
     * The app's request headers live in a static that outlasts a test in this JVM: start as a new
     * install does, with no user yet.
     */
    @Before
    public void noUserYet() {
        HttpGlobal.getInstance().putHeader("Authorization", "");
        HttpGlobal.getInstance().putHeader("userId", "");
    }

    @Test
    public void readsABookFromItsDetailPage() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookDetailActivity.class);
        intent.putExtra("bookId", "1002");
        BookDetailActivity detail = Robolectric.buildActivity(BookDetailActivity.class, intent).setup().get();
        assertTrue(AppRun.until(() -> detail.book != null, 10000));
        detail.findViewById(R.id.read).performClick();
        assertTrue(AppRun.until(() -> shadowOf(detail).peekNextStartedActivity() != null, 10000));
        ReaderActivity reader = AppRun.next(detail);

        // The first chapter comes from the server: its text is what the reader's document holds.
        ChapterCache chapters = reader.getReaderLayout().docManager;
        assertTrue(AppRun.until(() -> !chapters.chapters.isEmpty(), 10000));
        assertEquals("Chapter 1", chapters.currentFile.chapterName);
        String text = new String(Files.readAllBytes(Paths.get(chapters.currentFile.path)), StandardCharsets.UTF_8);
        assertTrue(text, text.startsWith("A door closed somewhere below."));
        // The chapter's read is reported (with the font of the book's language): the reader notes it
        // as the last chapter reported.
        assertTrue(AppRun.until(() -> reader.viewModel.lastChapterId == 100201L, 10000));
        // The first chapter opens under the book's name and its author's pen name, which the reader
        // reads from its current document.
        assertTrue(AppRun.until(() -> "Mara Vell".contentEquals(reader.bookNameAndAuthorView.getAuthorTextView().getText()), 10000));
        // Below them stands the book's reading introduction, which each chapter load takes from its document.
        assertTrue(AppRun.until(() -> "Every stitch she sews binds her closer to the man who bought her debt."
                .contentEquals(reader.introDoc.getTextView().getText()), 10000));
        // Below the page stands the reader's banner (reader/init's bottomBannerAd): a MAX banner.
        ReaderBottomBanner banner = ((ActivityReaderBinding) reader.binding).bannerAd;
        assertTrue("the banner", AppRun.until(() -> banner.getVisibility() == View.VISIBLE && banner.getChildAt(0) instanceof MaxAdView
                && "max-banner-reader".equals(((MaxAdView) banner.getChildAt(0)).getAdUnitId()), 10000));

        // The catalogue, from the menu that a tap on the page opens, lists the book's chapters.
        reader.getReaderLayout().getReaderListener().onMenuShow();
        ((ActivityReaderBinding) reader.binding).readerNewPanel.menuMain.findViewById(R.id.llCatalog).performClick();
        ReaderCatalogActivity catalog = AppRun.next(reader);
        assertNotNull(catalog);
        CatalogFragment list = (CatalogFragment) catalog.fragments.get(0);
        assertTrue(AppRun.until(() -> list.adapter.chapterList.size() == 5, 10000));

        // The menu's "more" opens the more menu, which names the book.
        reader.getReaderLayout().getReaderListener().onMenuShow();
        ((ActivityReaderBinding) reader.binding).readerNewPanel.menuMain.findViewById(R.id.item_title_more).performClick();
        ReaderMenuMoreActivity more = AppRun.next(reader);
        assertTrue(AppRun.until(() -> "Salt and Silk".contentEquals(more.binding.title.getText()), 10000));

        // At the end of a chapter the reader goes on to the next one, fetched from the server.
        chapters.notifyEnd();
        assertTrue(AppRun.until(() -> "Chapter 2".equals(chapters.currentFile.chapterName), 10000));
    }
}
