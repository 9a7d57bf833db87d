/*
 * Reports the start of reading a chapter. It gathers the reader settings, finds the chapter row
 * and sends a `BigDataReporter` log. It usually also sends a `SensorLog` begin event, and sends
 * Firebase events for day-one free chapters. State is shared with `ReaderViewModel2` through
 * `lastChapterId` and `waitModel`: a chapter id equal to `lastChapterId` produces no report, and
 * both fields are updated after reporting. Any exception, such as a non-numeric chapter id, is
 * caught and logged, which ends the run.
 */
package app.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.db.entity.Chapter;
import com.ixtarex.buenovela.log.SensorLog;
import com.ixtarex.buenovela.utils.TimeUtils;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;

import app.analytics.BigDataReporter;
import app.analytics.ReportParams;
import w9.HttpConfig;
import reader.xo.model.XoFile;
import reader.xo.model.ReaderConfig;
import app.startup.StartupState;
import app.util4.AppLogger;
import format.PromotionTypeFormatter;
import app.util4.UserPrefs;

public final class ChapterReadReporter implements Runnable {

    public final ReaderViewModel2 readerPresenter;

    public final XoFile xoFile;

    public final Book book;

    public final Context context;

    public ChapterReadReporter(ReaderViewModel2 readerPresenter, XoFile xoFile, Book book, Context context) {
        this.readerPresenter = readerPresenter;
        this.xoFile = xoFile;
        this.book = book;
        this.context = context;
    }

    @Override
    public final void run() {
        Book book = this.book;
        Context mContext = context;
        ReaderViewModel2 readerPresenter = this.readerPresenter;

        // Settings are read on every run, even when the chapter is skipped below. Page mode 0 maps
        // to `Scroll` and any other mode to `Slide`. The font comes from the book's language, with
        // the default font name for any language other than Korean, Thai or Japanese.
        ReaderConfig prefs = ReaderConfig.getInstance();
        //阅读器主题
        int themeStyle = prefs.getColorStyle();
        //阅读器字号
        int textSizeStyle = prefs.prefs.getInt("reader_font_real_size", 16);
        //阅读器排版
        int layoutStyle = prefs.getLayoutStyle();
        //阅读器翻页模式
        String pageStyle = prefs.getPageMode() == 0 ? "Scroll" : "Slide";
        //阅读器字体类型
        String fontStyle = (xoFile.language.equals("KOREAN") ? prefs.getKoreanFontName() :
                xoFile.language.equals("THAI") ? prefs.getThaiFontName() :
                        xoFile.language.equals("JAPANESE") ? prefs.getJapaneseFontName() :
                                prefs.getFontName());
        String bookId = xoFile.bookId;
        String bookName = xoFile.bookName;
        String cid = xoFile.chapterId;
        try {
            // A null or non-numeric `cid` throws here and lands in the catch; an empty `bookId` or
            // an id of 0 reports nothing.
            long id = Long.parseLong(cid);
            if (!TextUtils.isEmpty(bookId) && id != 0) {
                if (id != readerPresenter.lastChapterId) {
                    Chapter chapter = DBUtils.getChapterInstance().findChapterInfo(bookId, id);
                    if (chapter != null) {
                        // Any `writeStatus` other than `Completed` is reported as `onging`,
                        // spelled as the code has it.
                        String isFinish = TextUtils.equals("Completed", book.writeStatus)
                                ? "completed" : "onging";
                        boolean isRecoment = book.hasRead != 1;
                        // `isbuy` is false only when `isRead` is exactly "0".
                        boolean isbuy = !TextUtils.equals("0", chapter.isRead);
                        // Converts the stored index to 1-based, so index 0 is reported as chapter
                        // 1.
                        int chapterIndex = chapter.index + 1;

                        HashMap<String, Object> map = new HashMap<>();
                        map.put("bid", bookId);
                        map.put("cid", id);
                        map.put("isPay", chapter.charged);
                        map.put("cidNum", chapterIndex);
                        map.put("readNum", String.valueOf(UserPrefs.getLong(0, "sp.read.chapter.num")));
                        map.put("colorStyleIndex", themeStyle);
                        map.put("textSizeIndex", textSizeStyle);
                        map.put("layoutStyle", layoutStyle);
                        map.put("pageStyle", pageStyle);
                        // `waitModel` is reported only for `consumeType` 6, otherwise 0.
                        map.put("waitModel", chapter.consumeType == 6 ? readerPresenter.waitModel : 0);
                        map.put("font", fontStyle);
                        map.put("chapterType", chapter.type);

                        map.put("lengthType", book.lengthType);
                        // An empty install source is reported as `other`. The value is cleared
                        // after each `SensorLog` event, so later chapters fall back to `other`.
                        if (TextUtils.isEmpty(StartupState.installSource))
                            StartupState.installSource = "other";
                        map = ReportParams.attachBookInfo(book.readerFrom, map);
                        // A context that is not a `BaseActivity` throws here. The catch then skips
                        // the rest, and `lastChapterId` is not updated.
                        BigDataReporter.getInstance().postLog(((BaseActivity) mContext).getTagName(), map);
                        // The `SensorLog` event is skipped when the previous chapter is this
                        // chapter's next one: with last 11 and current 10 whose next is 11,
                        // nothing is sent.
                        if (readerPresenter.lastChapterId != chapter.nextChapterId) {
                            SensorLog.getInstance().readChapterBegin(bookId, bookName, id, chapter.index + 1, chapter.chapterName, chapter.wordNum, StartupState.installSource, isFinish, isRecoment, isbuy, chapter.buyWay, chapter.payWay, pageStyle, textSizeStyle, chapter.type, book.lengthType);
                            StartupState.installSource = "";
                        }
                        // Set after reporting so a repeated run for the same chapter is skipped;
                        // `waitModel` is reset for the next chapter.
                        readerPresenter.lastChapterId = id;
                        readerPresenter.waitModel = 0;

                        // 新人首日前30章的免费章节打点
                        if (book.initStatus == 4 && chapter.price <= 0 && TextUtils.equals(UserPrefs.getString("sp.app.data.iday", ""), TimeUtils.todayCompact()) && chapterIndex <= 30) {
                            // This runs only for a book with `initStatus` 4 and a free chapter
                            // (price 0 or less), on the day stored in `sp.app.data.iday`, within
                            // the first 30 chapters. The event name carries the formatted 1-based
                            // index.
                            String promotionLogName = "reader_" + PromotionTypeFormatter.formatChapterIndex(chapterIndex, "");
                            Bundle bundle = new Bundle();
                            bundle.putString("bid", bookId);
                            bundle.putString("cid", String.valueOf(id));
                            // Firebase is called with `HttpConfig.context` rather than the
                            // activity context.
                            FirebaseAnalytics.getInstance(HttpConfig.context).logEvent(promotionLogName, bundle);
                            AppLogger.logInfo("firebaseLog_" + promotionLogName);
                            // 第一个收费章节的前一个是最后一个免费章
                            Chapter firstTollChapter = DBUtils.getChapterInstance().findFirstTollChapter(bookId);
                            // `reader_last_free` fires when this chapter directly precedes the
                            // first toll chapter; a book without toll chapters never sends it.
                            if (firstTollChapter != null) {
                                if (id == firstTollChapter.prevChapterId) {
                                    FirebaseAnalytics.getInstance(HttpConfig.context).logEvent("reader_last_free", null);
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // `getMessage` can be null, in which case null is passed to the logger.
            AppLogger.logError(e.getMessage());
        }
    }
}
