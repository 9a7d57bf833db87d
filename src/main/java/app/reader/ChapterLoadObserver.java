/*
 * Applies a newly loaded chapter document to the reader screen, or finishes the activity when the
 * value is null. For a document it clears the Arabic mode of the end-recommendation views, starts
 * AddBookStateLoader for the book, and picks a font from the document's language before reapplying
 * font settings. It then fills the book name, author and intro views and hands the document to the
 * layout's ChapterCache for a reload. Finally it may schedule the short-read tips on the main
 * thread.
 */
package app.reader;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.ixtarex.buenovela.AppContext;
import com.ixtarex.buenovela.databinding.ActivityReaderBinding;
import com.ixtarex.buenovela.ui.reader.ReaderActivity;
import com.ixtarex.buenovela.ui.reader.AddBookStateLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import reader.xo.model.XoFile;
import reader.xo.widget.XoReaderLayout;

import com.ixtarex.buenovela.utils.StyleManager;

import app.network.ThreadPools;
import reader.xo.model.ReaderConfig;
import app.reader2.ChapterCache;
import app.util4.UserPrefs;
import app.viewmodel.ReaderViewModel2;

public final class ChapterLoadObserver implements Observer {
    public final ReaderActivity activity;

    public ChapterLoadObserver(ReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        XoFile xoFile = (XoFile) value;
        ReaderActivity activity = this.activity;
        if (xoFile != null) {
            // Each recommendation view may be absent, so each is null-checked on its own.
            if (activity.verticalEndRecommendView != null) {
                activity.verticalEndRecommendView.setArabic(false);
            }
            if (activity.horEndRecommendView1 != null) {
                activity.horEndRecommendView1.setArabic(false);
            }
            if (activity.horEndRecommendView2 != null) {
                activity.horEndRecommendView2.setArabic(false);
            }
            String bookId = xoFile.bookId;
            ThreadPools.execute(new AddBookStateLoader(activity, bookId));
            AppContext.getInstance().getClass();

            new ArrayList<String>();
            // Each load resets the three language-specific font preferences to Default before the
            // language-based font is chosen below.
            ReaderConfig.getInstance().putStringPref("reader_ko_font_name", "Default");
            ReaderConfig.getInstance().putStringPref("reader_ti_font_name", "Default");
            ReaderConfig.getInstance().putStringPref("reader_ja_font_name", "Default");
            if (!TextUtils.isEmpty(xoFile.language)) {
                // A non-empty document language replaces the activity's language, which the views
                // below are also given.
                activity.language = xoFile.language;
                ReaderConfig instance = ReaderConfig.getInstance();
                String str = activity.language;
                str.getClass();
                String fontName;
                // Example: KOREAN reads getKoreanFontName, THAI and JAPANESE read their own
                // getters, and any other language falls to the general getFontName.
                switch (str) {
                    case "KOREAN":
                        fontName = instance.getKoreanFontName();
                        break;
                    case "THAI":
                        fontName = instance.getThaiFontName();
                        break;
                    case "JAPANESE":
                        fontName = instance.getJapaneseFontName();
                        break;
                    default:
                        fontName = instance.getFontName();
                        break;
                }
                activity.getReaderLayout().getClass();
                StyleManager.getInstance().getTypeface(activity, fontName);
                int currentGear = instance.getCurrentGear();
                // setGear gets the current gear unchanged, together with the chosen font and the
                // language, before the layout reapplies its font settings and the per-language
                // font.
                ReaderConfig.getInstance().setGear(currentGear, fontName, activity.language);
                activity.getReaderLayout().applyFontSettings(false);
                activity.getReaderLayout().applyFontForLanguage(xoFile.language, false);
            } else {
                // With no document language the activity's previous language is kept for setGear,
                // while the layout is given an empty language.
                ReaderConfig instance2 = ReaderConfig.getInstance();
                int currentGear = instance2.getCurrentGear();
                ReaderConfig.getInstance().setGear(currentGear, instance2.getFontName(), activity.language);
                activity.getReaderLayout().applyFontSettings(false);
                activity.getReaderLayout().applyFontForLanguage("", false);
            }
            if (activity.bookNameAndAuthorView != null) {
                activity.bookNameAndAuthorView.setLanguage(activity.language);
            }
            // Name and author are set only when non-empty, so an empty field leaves the previous
            // text in place.
            if (activity.bookNameAndAuthorView != null) {
                if (!TextUtils.isEmpty(xoFile.bookName)) {
                    activity.bookNameAndAuthorView.setBookName(xoFile.bookName);
                }
                if (!TextUtils.isEmpty(xoFile.author)) {
                    activity.bookNameAndAuthorView.setAuthorName(xoFile.author);
                }
            }
            // Both intro views get the language that was settled above, whether it came from this
            // document or from before.
            if (activity.introDoc != null) {
                activity.introDoc.applyLanguage(activity.language);
            }
            if (activity.introDocOverflow != null) {
                activity.introDocOverflow.applyLanguage(activity.language);
            }
            // The intro mode and text are copied from the document on every load.
            activity.introLayoutMode = xoFile.readingIntroductionSwitch;
            activity.introText = xoFile.readingIntroduction;
            XoReaderLayout readerLayout = ((ActivityReaderBinding) activity.binding).dzReader;
            if (readerLayout.horizontalPanel != null) {
                // The horizontal panel can be absent, in which case its Arabic flag is left
                // unchanged.
                readerLayout.horizontalPanel.setIsArabic(xoFile.isArabic);
            }
            // The cache's current file is replaced before reload(true) is called.
            ChapterCache chapterCache = readerLayout.docManager;
            chapterCache.currentFile = xoFile;
            chapterCache.reload(true);
            // The tips are scheduled only when all of these hold: length type 2, the tips layout
            // GONE (8), the stored short-member flag 1, and the short-member status 1.
            if (activity.viewModel != null && ((ReaderViewModel2) activity.viewModel).lengthType == 2 && ((ActivityReaderBinding) activity.binding).layoutShortReadTips.getVisibility() == 8 && UserPrefs.getInt("sp.user.short.member", 0) == 1 && UserPrefs.getUserShortMemberStatus() == 1) {
                long currentTimeMillis = System.currentTimeMillis();
                // Today's date in yyyyMMdd form in the default time zone; ShortReadTipsTask
                // compares it with the date it stored last.
                String today = new SimpleDateFormat("yyyyMMdd").format(new Date(currentTimeMillis));
                ThreadPools.executeOnMain(new ShortReadTipsTask(activity, today));
                return;
            }
            return;
        }
        ArrayList list = ReaderActivity.shownEndAdKeys;
        // A null document closes the reader screen.
        activity.finish();
    }
}
