package com.ixtarex.buenovela.ui.reader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.applovin.mediation.ads.MaxAdView;
import com.ixtarex.buenovela.AppRun;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.StartAppTest;
import com.ixtarex.buenovela.databinding.ActivityReaderBinding;
import com.ixtarex.buenovela.databinding.ActivityReaderCatelogBinding;
import com.ixtarex.buenovela.databinding.ActivityReaderEndRecommendBinding;
import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.ui.detail.BookDetailActivity;
import com.lib.http.HttpGlobal;
import com.ixtarex.buenovela.ui.reader.fragment.BookMarkFragment;
import com.ixtarex.buenovela.ui.reader.fragment.CatalogFragment;
import com.ixtarex.buenovela.view.reader.ReaderBottomBanner;
import com.ixtarex.buenovela.view.reader.ReaderMenuMain;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.reader2.ChapterCache;
import app.reader2.LayoutChar;
import app.reader2.LineItem;
import app.reader2.PageLayout;
import app.reader2.TextLine;
import androidx.recyclerview.widget.RecyclerView;
import reader.xo.model.ReaderConfig;
import reader.xo.model.XoFile;
import reader.xo.widget.XoLineView;
import reader.xo.widget.XoPageView;
import reader.xo.widget.XoReaderLayout;
import reader.xo.widget.panel.XoReaderHorizontalPanel;
import com.ixtarex.buenovela.ui.comment.AddParagraphActivity;
import com.ixtarex.buenovela.ui.comment.CommentDetailJobTest;
import com.ixtarex.buenovela.ui.order.AdUnlockJobTest;
import com.ixtarex.buenovela.ui.home.HomeShelfFragment;
import com.ixtarex.buenovela.ui.home.HomeTab;
import com.ixtarex.buenovela.ui.home.MainActivity;
import com.ixtarex.buenovela.databinding.LayoutReaderHorEndRecommendBookViewStyle1Binding;
import com.ixtarex.buenovela.view.reader.ReaderHorEndRecommendBookViewStyle1;
import com.ixtarex.buenovela.databinding.LayoutReaderVerticalEndRecommendBookViewStyle1Binding;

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
        ReaderActivity reader = readFromDetail("1002");

        // The first chapter comes from the server: its text is what the reader's document holds.
        ChapterCache chapters = reader.getReaderLayout().docManager;
        assertTrue(AppRun.until(() -> !chapters.chapters.isEmpty(), 10000));
        assertEquals("Chapter 1", chapters.currentFile.chapterName);
        // The reader opens the chapter's content (the stand-in's encoded form) and draws its text under the
        // chapter's heading, which the sign strip above names too.
        assertTrue(AppRun.until(() -> drawnText(reader).startsWith("Chapter 1 A door closed somewhere below. She read the line again"), 10000));
        assertEquals("Chapter 1", ((ActivityReaderBinding) reader.binding).signView.binding.tvSignChapter.getText().toString());
        // A long press on a paragraph (the row below the heading) opens the paragraph comment editor on that paragraph.
        XoLineView row = AppRun.find(reader.getReaderLayout().verticalPanel.recyclerView, XoLineView.class,
                v -> v.line != null && v.line.chars.get(0).ch == 'A');
        long down = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 20, 10, 0));
        AppRun.settle(800);
        row.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 20, 10, 0));
        Intent paragraph = shadowOf(reader).getNextStartedActivity();
        assertEquals(AddParagraphActivity.class.getName(), paragraph.getComponent().getClassName());
        assertTrue(paragraph.getStringExtra("content"), paragraph.getStringExtra("content").startsWith("A door closed somewhere below."));
        AddParagraphActivity comment = Robolectric.buildActivity(AddParagraphActivity.class, paragraph).setup().get();
        assertTrue(comment.binding.topText.getText().toString().startsWith("A door closed somewhere below."));
        assertEquals("Comment on this paragraph", comment.binding.title.getText().toString());
        // The chapter's read is reported (with the font of the book's language): the reader notes it
        // as the last chapter reported.
        assertTrue(AppRun.until(() -> reader.viewModel.lastChapterId == 100201L, 10000));
        // The first chapter opens under the book's name and its author's pen name, which the reader
        // reads from its current document.
        assertTrue(AppRun.until(() -> "Mara Vell".contentEquals(reader.bookNameAndAuthorView.getAuthorTextView().getText()), 10000));
        // Below them stands the book's reading introduction, which each chapter load takes from its document.
        assertTrue(AppRun.until(() -> "Every stitch she sews binds her closer to the man who bought her debt."
                .contentEquals(reader.introDoc.getTextView().getText()), 10000));
        // Below the page stands the reader's banner (reader/init's bottomBannerAd): a MAX banner, a banner's height.
        ReaderBottomBanner banner = ((ActivityReaderBinding) reader.binding).bannerAd;
        assertTrue("the banner", AppRun.until(() -> banner.isShown() && banner.getHeight() > 0 && banner.getChildAt(0) instanceof MaxAdView
                && "max-banner-reader".equals(((MaxAdView) banner.getChildAt(0)).getAdUnitId()), 10000));

        // The menu panel starts closed, as onResume takes it, so the first tap on the page opens it.
        assertEquals(View.GONE, ((ActivityReaderBinding) reader.binding).readerNewPanel.getVisibility());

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

        // In pages (the settings' anim style 1), a tap on the page's right third turns it; past the chapter's
        // last page the reader goes on to the next chapter.
        reader.getReaderLayout().getReaderListener().onMenuShow();
        ((ActivityReaderBinding) reader.binding).readerNewPanel.menuMain.findViewById(R.id.llSetting).performClick();
        ((ActivityReaderBinding) reader.binding).readerNewPanel.menuSetting.scrollAnimItem.performClick();
        assertTrue(AppRun.until(() -> drawnText(reader).startsWith("Chapter 1 A door closed somewhere below."), 10000));
        XoReaderHorizontalPanel pager = reader.getReaderLayout().horizontalPanel;
        for (int i = 0; i < 3 && !drawnText(reader).contains("The morning came in grey and slow."); i++) {
            int at = pager.viewPager.getCurrentItem();
            turnPage(pager);
            assertTrue("the next page", AppRun.until(() -> pager.viewPager.getCurrentItem() == at + 1, 5000));
        }
        assertTrue(drawnText(reader), drawnText(reader).contains("The morning came in grey and slow."));
        assertTrue(AppRun.until(() -> "Chapter 2".equals(chapters.currentFile.chapterName), 10000));
    }

    /** Bookmarks added from the more menu, scrolling and in pages, are listed in the catalogue's bookmarks tab, and a tap on one reopens its place. */
    @Test
    public void bookmarkIsListedAndOpens() throws Exception {
        ReaderActivity reader = readFromDetail("1002");
        ChapterCache chapters = reader.getReaderLayout().docManager;
        assertTrue(AppRun.until(() -> chapters.getCurrentFile() != null, 10000));
        XoFile at = chapters.getCurrentFile();
        ImageView sign = ((ActivityReaderBinding) reader.binding).imageViewBookmark;
        assertTrue("no sign on an unmarked page", AppRun.until(() -> !sign.isShown(), 10000));
        markPage(reader);
        assertTrue("the mark is kept", AppRun.until(() -> !DBUtils.getBookMarkInstance().getMarksbyBookID("1002").isEmpty(), 10000));
        assertTrue("the page shows its mark", AppRun.until(() -> sign.isShown() && sign.getDrawable() != null, 10000));
        // In pages (the settings' anim style 1), the next page, the second chapter's first, is marked too.
        reader.getReaderLayout().getReaderListener().onMenuShow();
        ((ActivityReaderBinding) reader.binding).readerNewPanel.menuMain.findViewById(R.id.llSetting).performClick();
        ((ActivityReaderBinding) reader.binding).readerNewPanel.menuSetting.scrollAnimItem.performClick();
        assertTrue(AppRun.until(() -> !drawnText(reader).isEmpty(), 10000));
        turnPage(reader.getReaderLayout().horizontalPanel);
        assertTrue(AppRun.until(() -> "Chapter 2".equals(chapters.getCurrentFile().chapterName), 10000));
        String page = drawnText(reader);
        markPage(reader);
        assertTrue("one mark each", AppRun.until(() -> DBUtils.getBookMarkInstance().getMarksbyBookID("1002").size() == 2, 10000));
        reader.getReaderLayout().getReaderListener().onMenuShow();
        ((ActivityReaderBinding) reader.binding).readerNewPanel.menuMain.findViewById(R.id.llCatalog).performClick();
        ReaderCatalogActivity catalog = AppRun.next(reader);
        ((ActivityReaderCatelogBinding) catalog.binding).viewpager.setCurrentItem(1);
        BookMarkFragment marks = (BookMarkFragment) catalog.fragments.get(1);
        assertTrue("each chapter's header and row", AppRun.until(() -> marks.binding.markRecycle.getChildCount() == 4, 10000));
        assertNotNull(AppRun.find(marks.binding.markRecycle, TextView.class, v -> at.chapterName.contentEquals(v.getText())));
        View row = marks.binding.markRecycle.findViewById(R.id.content_layout);
        assertTrue(row.getHeight() > 0);
        // Each row shows its marked page's text.
        CharSequence text = ((TextView) row.findViewById(R.id.content)).getText();
        assertTrue(text.toString().trim().length() > 0);
        String paged = ((TextView) marks.binding.markRecycle.getChildAt(3).findViewById(R.id.content)).getText().toString().trim();
        assertTrue(paged, !paged.isEmpty() && page.startsWith(paged));
        row.performClick();
        assertTrue(AppRun.until(() -> shadowOf(catalog).peekNextStartedActivity() != null, 10000));
        assertEquals(Long.parseLong(at.chapterId), shadowOf(catalog).getNextStartedActivity().getLongExtra("cid", 0));
    }

    /**
     * Scrolling, book 1004's first chapter (four lines) leaves most of the page blank under its text: a tap there opens the
     * menu, and a finger dragging the text up reads on into chapter 2.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void scrollModeTapUnderAShortChapterOpensTheMenu() throws Exception {
        ActivityController<MainActivity> main = AdUnlockJobTest.startWithAds("max-inter-exit-reader");
        ReaderActivity reader = readFromDetail("1004");
        assertTrue(AppRun.until(() -> drawnText(reader).contains("Nobody on the street looked up."), 10000));
        View menu = ((ActivityReaderBinding) reader.binding).readerNewPanel;
        View window = reader.getWindow().getDecorView();
        XoLineView last = AppRun.find(reader.getReaderLayout().verticalPanel.recyclerView, XoLineView.class,
                v -> v.line != null && v.line.chars.get(0).ch == 'N');
        int[] at = new int[2];
        last.getLocationInWindow(at);
        for (int y : new int[] {267, 445, 712}) {
            assertTrue(at[1] + last.getHeight() + " under the text", at[1] + last.getHeight() < y);
            tapAt(window, window.getWidth() / 2f, y);
            assertTrue("the menu at y " + y, AppRun.until(() -> menu.getVisibility() == View.VISIBLE, 5000));
            reader.onBackPressed(); // closes the menu
            assertTrue(AppRun.until(() -> menu.getVisibility() != View.VISIBLE, 5000));
            AppRun.settle(700);
        }
        assertTrue(!drawnText(reader).contains("Chapter 2"));
        dragUp(reader, 200);
        assertTrue("chapter 2 below the first", AppRun.until(() -> drawnText(reader).contains("Chapter 2 He kept the key"), 10000));
        reader.finish();
        main.get().finish();
    }

    /**
     * In pages, swipes alone read book 1001 (its locked chapters 3 to 5 bought) from chapter 1, reaching each chapter in
     * turn and never showing one before the last reached, passing the chapter-end recommendations, to its end page; a tap
     * on the page's middle opens the menu, one on the text's left third turns back.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void pagesSwipesReadABookToItsEnd() throws Exception {
        ActivityController<MainActivity> main = AdUnlockJobTest.startWithAds("max-inter-exit-reader");
        ReaderActivity reader = readFromDetail("1001");
        ReaderEndRecommendJobTest.buy(ReaderEndRecommendJobTest.user(), 100103L, 100104L, 100105L);
        assertTrue(AppRun.until(() -> !drawnText(reader).isEmpty(), 10000));
        ActivityReaderBinding b = (ActivityReaderBinding) reader.binding;
        View window = reader.getWindow().getDecorView();
        float x = window.getWidth() / 2f, y = window.getHeight() / 2f;
        tapAt(window, x, y);
        assertTrue(AppRun.until(() -> b.readerNewPanel.getVisibility() == View.VISIBLE, 5000));
        CommentDetailJobTest.tapOn(reader, b.readerNewPanel.menuMain.findViewById(R.id.llSetting));
        AppRun.settle(700);
        CommentDetailJobTest.tapOn(reader, b.readerNewPanel.menuSetting.scrollAnimItem);
        reader.onBackPressed(); // closes the menu
        assertTrue(AppRun.until(() -> b.readerNewPanel.getVisibility() != View.VISIBLE && drawnText(reader).startsWith("Chapter 1"), 10000));
        AppRun.settle(700);
        tapAt(window, x, y);
        assertTrue("the menu in pages", AppRun.until(() -> b.readerNewPanel.getVisibility() == View.VISIBLE, 5000));
        reader.onBackPressed();
        assertTrue(AppRun.until(() -> b.readerNewPanel.getVisibility() != View.VISIBLE, 5000));
        List<String> read = new ArrayList<>();
        boolean recommended = false;
        for (int i = 0; i < 20 && shadowOf(reader).peekNextStartedActivity() == null; i++) {
            String name = reader.getCurrentDocument().chapterName;
            if (!read.contains(name)) read.add(name);
            assertEquals("no chapter earlier than the last reached", read.get(read.size() - 1), name);
            recommended |= reader.horEndRecommendView1.isShown() && reader.horEndRecommendView1.getGlobalVisibleRect(new Rect());
            drag(window, x * 1.6f, y, -x * 1.2f, 0);
            AppRun.settle(1000);
            if (i == 0) {
                tapAt(window, x / 3, window.getHeight() / 8f); // on the text
                assertTrue("a tap turns back", AppRun.until(() -> "Chapter 1".equals(reader.getCurrentDocument().chapterName), 5000));
            }
        }
        assertEquals(List.of("Chapter 1", "Chapter 2", "Chapter 3", "Chapter 4", "Chapter 5"), read);
        assertTrue("the chapter-end recommendations", recommended);
        ReaderEndRecommendActivity end = AppRun.nextOf(reader, ReaderEndRecommendActivity.class, 10000);
        TextView title = ((ActivityReaderEndRecommendBinding) end.binding).title;
        assertTrue(AppRun.until(() -> "The End".contentEquals(title.getText()), 10000));
        end.finish();
        reader.finish();
        main.get().finish();
    }

    /** With the text measured as drawn and the font two sizes up, the first chapter's longer lines wrap, each between words. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp")
    public void linesEndBetweenWords() throws Exception {
        ReaderActivity reader = readFromDetail("1002");
        assertTrue(AppRun.until(() -> drawnText(reader).contains("A door closed"), 10000));
        reader.getReaderLayout().getReaderListener().onMenuShow();
        // The menu's bottom row names its entries, and the settings' font size buttons read A- and A+.
        assertNotNull(AppRun.find(((ActivityReaderBinding) reader.binding).readerNewPanel.menuMain, TextView.class, v -> "Night".contentEquals(v.getText())));
        // One progress slider: the second bar, which only shows the progress, lies under the first with a clear thumb.
        ReaderMenuMain menu = ((ActivityReaderBinding) reader.binding).readerNewPanel.menuMain;
        assertTrue(AppRun.until(() -> menu.progressSeekBar.getHeight() > 0, 5000));
        int[] bar = new int[2], under = new int[2];
        menu.progressSeekBar.getLocationInWindow(bar);
        menu.progressSeekBarAlt.getLocationInWindow(under);
        assertArrayEquals(bar, under);
        Bitmap thumb = ((BitmapDrawable) menu.progressSeekBarAlt.getThumb()).getBitmap();
        assertEquals(0, Color.alpha(thumb.getPixel(thumb.getWidth() / 2, thumb.getHeight() / 2)));
        ((ActivityReaderBinding) reader.binding).readerNewPanel.menuMain.findViewById(R.id.llSetting).performClick();
        assertNotNull(AppRun.find(((ActivityReaderBinding) reader.binding).readerNewPanel.menuSetting, TextView.class, v -> "A+".contentEquals(v.getText())));
        ((ActivityReaderBinding) reader.binding).readerNewPanel.menuSetting.fontSizeIncreaseBtn.performClick();
        ((ActivityReaderBinding) reader.binding).readerNewPanel.menuSetting.fontSizeIncreaseBtn.performClick();
        RecyclerView rows = reader.getReaderLayout().verticalPanel.recyclerView;
        assertTrue(AppRun.until(() -> drawnRows(rows).contains("She read the line again, and then once "), 10000));
        List<String> lines = drawnRows(rows);
        for (int i = 1; i < lines.size(); i++) {
            String end = lines.get(i - 1);
            assertTrue(end + "|" + lines.get(i), end.endsWith(" ") || !Character.isLetterOrDigit(lines.get(i).charAt(0)));
        }
    }

    /** A font size kept from an older version, below the smallest gear's (Roboto's 13), opens the reader at gear 1. */
    @Test
    public void oldSmallFontSizeOpensAtTheSmallestGear() throws Exception {
        ReaderConfig settings = ReaderConfig.getInstance();
        settings.prefs.edit().remove("reader_current_gear").putInt("reader_font_type", 2).putInt("reader_font_size", 12).commit();
        ReaderActivity reader = readFromDetail("1002");
        assertTrue(AppRun.until(() -> !drawnText(reader).isEmpty(), 10000));
        reader.getReaderLayout().getReaderListener().onMenuShow();
        ((ActivityReaderBinding) reader.binding).readerNewPanel.menuMain.findViewById(R.id.llSetting).performClick();
        assertEquals("1", ((ActivityReaderBinding) reader.binding).readerNewPanel.menuSetting.fontSizeText.getText().toString());
        reader.finish();
    }

    /**
     * From the app's start (whose config brings the chapter-end recommendation: moduleStyle 2, after chapter 2), reading on in
     * pages reaches the page of recommended books: a tap on a book's cover opens that book, and Add to library adds another.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void readingOnReachesTheChapterEndRecommendations() throws Exception {
        ActivityController<MainActivity> main = AdUnlockJobTest.startWithAds("max-inter-exit-reader");
        ReaderActivity reader = readFromDetail("1002");
        assertTrue(AppRun.until(() -> !drawnText(reader).isEmpty(), 10000));
        reader.getReaderLayout().getReaderListener().onMenuShow();
        ((ActivityReaderBinding) reader.binding).readerNewPanel.menuMain.findViewById(R.id.llSetting).performClick();
        ((ActivityReaderBinding) reader.binding).readerNewPanel.menuSetting.scrollAnimItem.performClick();
        reader.onBackPressed(); // closes the menu
        XoReaderHorizontalPanel pager = reader.getReaderLayout().horizontalPanel;
        ReaderHorEndRecommendBookViewStyle1 page = reader.horEndRecommendView1;
        for (int i = 0; i < 6 && !page.isShown(); i++) {
            int at = pager.viewPager.getCurrentItem();
            AppRun.until(() -> !drawnText(reader).isEmpty(), 5000);
            turnPage(pager);
            assertTrue("the next page", AppRun.until(() -> pager.viewPager.getCurrentItem() == at + 1, 5000));
        }
        LayoutReaderHorEndRecommendBookViewStyle1Binding b = page.binding;
        assertTrue("the recommendations", AppRun.until(() -> page.isShown() && "The Ninth Gate".contentEquals(b.tvBookName2.getText()), 10000));
        assertEquals("Chapter 2", reader.getCurrentDocument().chapterName);
        assertTrue("You may also like".contentEquals(b.tvTitle.getText()) && "Swipe to continue reading".contentEquals(b.tvSwipeToContinue.getText()));
        // The second book's row holds its cover and name, where a finger opens the book.
        assertTrue(b.img2.getParent() == b.consBook2 && b.tvBookName2.getParent() == b.consBook2 && b.img2.getHeight() > 0);
        CommentDetailJobTest.tapOn(reader, b.img2);
        BookDetailActivity opened = AppRun.nextOf(reader, BookDetailActivity.class, 10000);
        assertTrue(AppRun.until(() -> opened.book != null && "1003".equals(opened.book.bookId), 10000));
        opened.finish();
        // Add to library adds the third book to the shelf.
        AppRun.settle(700);
        CommentDetailJobTest.tapOn(reader, b.tvAddLibrary3);
        assertTrue(AppRun.until(() -> "Added to library".contentEquals(b.tvAddLibrary3.getText()), 10000));
        // The main screen, shown again once the reader closes, lists it on the shelf.
        reader.finish();
        main.pause().resume().get().selectTab(HomeTab.SHELF, "");
        HomeShelfFragment shelf = (HomeShelfFragment) main.get().pagerAdapter.getItem(HomeTab.SHELF.getIndex());
        assertTrue(AppRun.until(() -> shelf.shelfAdapter != null && shelf.shelfAdapter.books.stream().anyMatch(x -> "1004".equals(x.bookId)), 10000));
    }

    /** The second style's Add to Library, for a book read before (stored, not on the shelf), puts it on the shelf. */
    @Test
    public void styleTwoAddsABookReadBeforeToTheShelf() {
        readFromDetail("1003").finish();
        AppRun.settle(700); // the app drops a second open within 600 ms (ClickThrottle)
        ReaderActivity reader = readFromDetail("1002");
        assertTrue(AppRun.until(() -> reader.currentDoc != null && DBUtils.getBookInstance().findBookInfo("1003") != null, 10000));
        reader.horEndRecommendView2.bindBook(DBUtils.getBookInstance().findBookInfo("1003"), null, 0);
        TextView add = reader.horEndRecommendView2.binding.tvAddBook;
        assertTrue(AppRun.until(() -> "Add to Library".contentEquals(add.getText()), 10000));
        add.performClick();
        assertTrue(AppRun.until(() -> DBUtils.getBookInstance().findBookInfo("1003").isAddBook == 1, 10000));
        reader.finish();
    }

    /**
     * Scrolling (the reader's first mode), a finger dragging the rows up reads on past the first chapter, pulling in the next,
     * to the page of recommended books after chapter 2: a tap on a book's name opens that book.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void scrollModeRecommendationsOpenABook() throws Exception {
        ActivityController<MainActivity> main = AdUnlockJobTest.startWithAds("max-inter-exit-reader");
        ReaderActivity reader = readFromDetail("1002");
        assertTrue(AppRun.until(() -> !drawnText(reader).isEmpty(), 10000));
        LayoutReaderVerticalEndRecommendBookViewStyle1Binding b = reader.verticalEndRecommendView.binding;
        Rect name = new Rect();
        int[] at = new int[2];
        for (int i = 0; i < 10 && !(b.tvBookName2.getGlobalVisibleRect(name) && name.contains(at[0] + b.tvBookName2.getWidth() / 2, at[1] + b.tvBookName2.getHeight() / 2)); i++) {
            dragUp(reader, 400);
            AppRun.settle(500);
            b.tvBookName2.getLocationInWindow(at);
        }
        assertTrue("the name's middle is on screen", b.tvBookName2.isShown() && name.contains(at[0] + b.tvBookName2.getWidth() / 2, at[1] + b.tvBookName2.getHeight() / 2));
        assertTrue("The Ninth Gate".contentEquals(b.tvBookName2.getText()));
        assertTrue("You may also like".contentEquals(b.tvTitle.getText()));
        // The white "Add to shelf" reads on the block's ground (3:1 or more).
        float ground = Color.luminance(((BitmapDrawable) b.relAll.getBackground()).getBitmap().getPixel(0, 0));
        assertTrue("Add to shelf".contentEquals(b.tvAddSj2.getText()) && (Color.luminance(b.tvAddSj2.getCurrentTextColor()) + 0.05f) / (ground + 0.05f) >= 3f);
        assertEquals("Chapter 2", reader.getCurrentDocument().chapterName);
        CommentDetailJobTest.tapOn(reader, b.tvBookName2);
        BookDetailActivity opened = AppRun.nextOf(reader, BookDetailActivity.class, 10000);
        assertTrue(AppRun.until(() -> opened.book != null && "1003".equals(opened.book.bookId), 10000));
        opened.finish();
        reader.finish();
        main.get().finish();
    }

    /** A finger's drag up by dy px on the text, from the middle of the screen or the rows' end above it, given to the window. */
    static void dragUp(ReaderActivity reader, int dy) {
        View window = reader.getWindow().getDecorView();
        RecyclerView rows = reader.getReaderLayout().verticalPanel.recyclerView;
        int[] at = new int[2];
        rows.getLocationInWindow(at);
        drag(window, window.getWidth() / 2f, Math.min(window.getHeight() / 2f + dy / 2f, at[1] + rows.getHeight() - 10), 0, -dy);
    }

    /** A finger's drag from x, y by dx, dy px, given to the window. */
    static void drag(View window, float x, float y, float dx, float dy) {
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 20; step++) {
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + 16 * step, MotionEvent.ACTION_MOVE, x + dx * step / 20f, y + dy * step / 20f, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 16 * 20 + 300, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }

    /** A finger's tap at x, y, given to the window. */
    static void tapAt(View window, float x, float y) {
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Marks the page in view from the menu's "more". */
    static void markPage(ReaderActivity reader) {
        reader.getReaderLayout().getReaderListener().onMenuShow();
        ((ActivityReaderBinding) reader.binding).readerNewPanel.menuMain.findViewById(R.id.item_title_more).performClick();
        ReaderMenuMoreActivity more = AppRun.next(reader);
        more.binding.layoutMark.performClick();
    }

    /** Opens a book's detail page and taps Read. */
    static ReaderActivity readFromDetail(String bookId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookDetailActivity.class);
        intent.putExtra("bookId", bookId);
        BookDetailActivity detail = Robolectric.buildActivity(BookDetailActivity.class, intent).setup().get();
        assertTrue(AppRun.until(() -> detail.book != null, 10000));
        detail.findViewById(R.id.read).performClick();
        assertTrue(AppRun.until(() -> shadowOf(detail).peekNextStartedActivity() != null, 10000));
        ReaderActivity reader = AppRun.next(detail);
        return reader;
    }

    /** The text lines of the reader's rows, in order. */
    static List<String> drawnRows(RecyclerView rows) {
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            XoLineView row = AppRun.find(rows.getChildAt(i), XoLineView.class, v -> v.line != null);
            StringBuilder line = new StringBuilder();
            if (row != null) appendChars(line, row.line);
            if (line.length() > 0) lines.add(line.toString());
        }
        return lines;
    }

    /** The text that the reader draws: the characters of the text lines in its rows (scrolling) or on its page in
     * view (paging). */
    public static String drawnText(ReaderActivity reader) {
        StringBuilder out = new StringBuilder();
        XoReaderLayout layout = reader.getReaderLayout();
        if (layout.panelMode == 0) {
            RecyclerView rows = layout.verticalPanel.recyclerView;
            for (int i = 0; i < rows.getChildCount(); i++) {
                XoLineView row = AppRun.find(rows.getChildAt(i), XoLineView.class, v -> v.line != null);
                if (row != null) appendChars(out, row.line);
            }
        } else if (!layout.horizontalPanel.pages.isEmpty()) {
            for (LineItem item : layout.horizontalPanel.pages.get(layout.horizontalPanel.viewPager.getCurrentItem()).lines) {
                if (item instanceof TextLine) appendChars(out, (TextLine) item);
            }
        }
        return out.toString();
    }

    /** A tap on the right third of the page in view. */
    static void turnPage(XoReaderHorizontalPanel pager) {
        PageLayout shown = pager.pages.get(pager.viewPager.getCurrentItem());
        XoPageView page = AppRun.find(pager, XoPageView.class, v -> v.page == shown);
        long t = SystemClock.uptimeMillis();
        int x = page.getWidth() * 5 / 6, y = page.getHeight() / 2;
        page.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    static void appendChars(StringBuilder out, TextLine line) {
        for (LayoutChar c : line.chars) out.append(c.ch);
    }
}
