/*
 * Opens books and chapters in the reader and supplies the reader with chapter data. Every
 * openReader overload funnels into the seven-argument form, whose Runnable, handed to
 * BnSchedulers.child, looks up the book and chapter in the local database. It then launches
 * ReaderActivity directly, loads the chapter first through loadSingleChapter, or falls back to
 * quickOpenBook when local data is missing. generateGnFile builds the XoFile the reader consumes,
 * and readContent reads and decrypts that file's chapter text. Opening errors go to
 * reportOpenFail, while content-read errors go to openChapterFail.
 */
package com.ixtarex.buenovela.utils;

import app.util4.ListUtils;
import android.text.TextUtils;

import com.ixtarex.buenovela.AppConst;
import com.ixtarex.buenovela.AppContext;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.bookload.BookLoader;
import com.ixtarex.buenovela.config.Constants;
import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.db.entity.BookMark;
import com.ixtarex.buenovela.db.entity.Chapter;
import com.ixtarex.buenovela.log.BnLog;
import com.ixtarex.buenovela.log.GHUtils;
import com.ixtarex.buenovela.log.NRTrackLog;
import com.ixtarex.buenovela.log.SensorLog;
import com.ixtarex.buenovela.model.ChapterOrderInfo;
import com.ixtarex.buenovela.model.ShelfAdded;
import com.ixtarex.buenovela.net.BaseObserver;
import com.ixtarex.buenovela.net.BnSchedulers;
import com.ixtarex.buenovela.net.RequestApiLib;
import com.ixtarex.buenovela.ui.reader.ReaderActivity;
import app.callback3.RxBus;
import app.util4.FileUtils;
import com.ixtarex.buenovela.view.toast.ToastAlone;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.text.DecimalFormat;
import java.util.HashMap;

import org.json.JSONObject;

import reader.xo.model.ReaderConfig;
import reader.xo.model.XoFile;

public class ReaderUtils {
    /**
     * The pattern always prints two decimals and at least one integer digit, so 0.1234f formats as
     * 12.34%. The instance is shared, and getPercentStr resets its symbols before each use.
     */
    public static final DecimalFormat percentFormat = new DecimalFormat("##0.00%");

    /**
     * Public entry for loading or unlocking a chapter before reading. It only delegates to
     * loadSingleChapter, which does nothing when any argument is null.
     */
    public static void openChapter(BaseActivity activity, Book book, Chapter chapter, boolean autopay) {
        loadSingleChapter(activity, book, chapter, autopay);
    }

    /**
     * 添加到书架
     */
    public static void addBookToShelf(String bookId) {
        // A null or empty id sends no request.
        if (TextUtils.isEmpty(bookId)) {
            return;
        }
        // Only failures are surfaced, as an error toast. Success does nothing here, so the local
        // Book.isAddBook value that isInShelf reads is not changed by this method.
        RequestApiLib.getInstance().addToShelf(bookId, new BaseObserver<ShelfAdded>() {
            @Override
            public void onFail(int code, String msg) {
                ErrorUtils.errorToast(code, msg, "");
            }

            @Override
            public void onSuccess(ShelfAdded shelfAdded) {

            }
        });
    }

    /**
     * Returns null when either argument is null. A non-negative overrideProgress replaces the
     * stored chapter progress: 120 starts the file at 120, while -1 uses chapter.progress. Only
     * chapters whose formatType equals "NR" are marked encrypted, and readContent rejects any file
     * not so marked.
     */
    public static XoFile generateGnFile(Book book, Chapter chapter, int overrideProgress) {
        XoFile xoFile = null;
        if (book != null && chapter != null) {
            xoFile = new XoFile();
            xoFile.bookId = book.bookId;
            xoFile.bookName = book.bookName;
            // The reader model holds the chapter id as text, so the numeric id is concatenated
            // into its decimal string.
            xoFile.chapterId = chapter.id + "";
            xoFile.chapterName = chapter.chapterName;
            xoFile.pseudonym = book.pseudonym;
            xoFile.path = chapter.filePath;

            if (overrideProgress >= 0) {
                xoFile.progress = overrideProgress;
            } else {
                xoFile.progress = chapter.progress;
            }

            // Both first-chapter flags come from index 0, so chapter indexes are treated as
            // zero-based here.
            xoFile.isFirstChapter = chapter.index == 0;
            xoFile.isFirstIndex = chapter.index == 0;
            xoFile.showTitle = true;
            xoFile.wordBreak = true;
            xoFile.isEncrypted = TextUtils.equals("NR", chapter.formatType);
            xoFile.language = book.language;
            xoFile.lengthType = book.lengthType;
            xoFile.readingIntroduction = book.readingIntroduction;//阅读简介
            xoFile.readingIntroductionSwitch = book.readingIntroductionSwitch;
            //isAddBook --- 0未在书架 1在书架
            if (book.isAddBook == 1) {
                xoFile.isAddBook = true;
            } else {
                xoFile.isAddBook = false;
            }
        }
        return xoFile;
    }

    /** generateGnFile under the reader's name. */
    public static XoFile createXoFile(Book book, Chapter chapter, int overrideProgress) {
        return generateGnFile(book, chapter, overrideProgress);
    }

    /**
     * Picks the start position by the configured page animation: style 0 uses progress, and every
     * other style uses pageStart. A null file yields 0.
     */
    public static int getCurrentStart(XoFile xoFile) {
        if (null == xoFile) {
            return 0;
        }
        int start = 0;
        int pageAnimIndex = ReaderConfig.getInstance().getAnimStyle();
        if (pageAnimIndex == 0) {
            start = xoFile.progress;
        } else {
            start = xoFile.pageStart;
        }
        return start;
    }

    public static String getPercentStr(XoFile xoFile) {
        if (null == xoFile) {
            return "";
        }
        // Clamping writes back into the file, so the caller's XoFile is modified. For progress 250
        // of totalLength 1000 the fraction is 0.25, formatted as 25.00%. A null file yields an
        // empty string.
        if (xoFile.progress > xoFile.totalLength) {
            xoFile.progress = xoFile.totalLength;
        }

        float percent = xoFile.progress * 1f / xoFile.totalLength;
        return getPercentStr(percent);
    }

    public static boolean isInShelf(String bookId) {
        if (TextUtils.isEmpty(bookId)) {
            return false;
        }

        // Reads the local database copy, not the server. The result is true only when the record
        // exists, isAddBook is 1 and bookMark equals "normal".
        Book book = DBUtils.getBookInstance().findBookInfo(bookId);
        return null != book && 1 == book.isAddBook && "normal".equals(book.bookMark);
    }

    /**
     * 打开某一个章节
     */
    private static void loadSingleChapter(final BaseActivity activity, final Book book, final Chapter chapter, final boolean autopay) {

        // With a missing activity, book or chapter, no load starts and no loading indicator
        // appears.
        if (null == activity || null == book || null == chapter) {
            return;
        }

        // Every terminal callback below dismisses the indicator shown in onStart before it
        // navigates or reports.
        BookLoader.getInstance().loadAfterReading(book, chapter, autopay,false, new BookLoader.LoadSingleChapterListener() {
            @Override
            public void onStart() {
                activity.showLoading();
            }

            @Override
            public void onStop() {
                activity.dismissLoading();
            }

            /**
             * 章节需要购买，跳转解锁页
             * @param orderInfo 章节购买信息
             */
            @Override
            public void onNeedOrder(ChapterOrderInfo orderInfo) {
                activity.dismissLoading();

                // Without order items nothing is posted and no unlock page opens, so the user only
                // sees loading end.
                if (orderInfo == null || ListUtils.isEmpty(orderInfo.list)) {
                    return;
                }

                // The order info is tagged with the chapter and posted on the "chapter_unlock"
                // RxBus channel before the unlock page launches. hasAdConf is true only when the
                // ad config exists and its ulType equals 1.
                orderInfo.indexChapter = chapter;
                boolean hasAdConf = orderInfo.orderInfo != null && orderInfo.orderInfo.adConfResponse != null && orderInfo.orderInfo.adConfResponse.getUlType() == 1;
                RxBus.getDefault().post(orderInfo, "chapter_unlock");
                JumpPageUtils.launchUnlockChapter(activity, false, book.bookId, Constants.PAGE_FROM_BOOK, hasAdConf, book.cover, book.lengthType);
            }

            @Override
            public void onNeedLogin(ChapterOrderInfo orderInfo) {
                activity.dismissLoading();
                JumpPageUtils.lunchLogin(activity);
            }


            @Override
            public void onSuccess(ChapterOrderInfo orderInfo) {
                activity.dismissLoading();
                ReaderActivity.launch(activity, book.bookId, chapter.id, false);
            }

            @Override
            public void onError(int errcode, String errmsg) {
                activity.dismissLoading();
                // Reports book.currentCatalogId rather than the requested chapter's id. Type 2
                // marks failures from this path; quickOpenBook reports type 1.
                reportOpenFail(book.bookId, book.bookName, book.currentCatalogId, errmsg, 2);
                ToastAlone.showShort(R.string.str_open_book_fail);
            }
        });
    }

    /**
     * Sends the same five fields under the same event name to two loggers: a HashMap to BnLog and
     * a JSONObject to SensorLog. If building the JSON throws, the BnLog event has already gone out
     * and only the SensorLog event is lost.
     */
    private static void logFailEvent(String bookId, String bookName, long chapterId, String desc, int type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bid", bookId);
        map.put("bookName", bookName);
        map.put("cid", chapterId);
        map.put("desc", desc);
        map.put("type", type);
        BnLog.getInstance().logEvent("dksjsb", map);
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("bid", bookId);
            jsonObject.put("bookName", bookName);
            jsonObject.put("cid", chapterId);
            jsonObject.put("desc", desc);
            jsonObject.put("type", type);
            SensorLog.getInstance().logEvent("dksjsb", jsonObject);
        } catch (Exception e) {
            LogUtils.e("JSONException");
        }
    }

    /**
     * Public wrapper for outside callers. Within this class, quickOpenBook reports type 1 and
     * loadSingleChapter reports type 2.
     */
    public static void reportOpenFail(String bookId, String bookName, long chapterId, String desc, int type) {
        logFailEvent(bookId, bookName, chapterId, desc, type);
    }

    /** A failure of the reader's readContent, reported as openChapterFail reports it. */
    public static void logReadError(String msg, XoFile xoFile) {
        openChapterFail("readContent", msg, xoFile);
    }

    /**
     * With a null file the report carries empty names and chapter id "0". Otherwise it carries the
     * file's identifiers, together with the method name and message, to NRTrackLog.
     */
    private static void openChapterFail(String method, String msg, XoFile xoFile) {
        String bid = "";
        String bookName = "";
        String cid = "0";
        String chapterName = "";
        if (xoFile != null) {
            bid = xoFile.bookId;
            bookName = xoFile.bookName;
            cid = xoFile.chapterId;
            chapterName = xoFile.chapterName;
        }
        NRTrackLog.openChapterFail(bid, bookName, cid, chapterName, method, msg);
    }

    public static void openReader(BaseActivity activity, String bookId, boolean isRec, boolean hasAddBook,String source) {
        // Chapter id -1 and position -1 make the main overload resume at the book's last saved
        // chapter, since any chapterId of 0 or less selects currentCatalogId.
        openReader(activity, bookId, -1, -1, isRec, hasAddBook, source);
    }

    public static void saveBookGhInfo(Book book, boolean isRec) {
        // Nothing is saved for a null book or for recommended opens (isRec true).
        setBookGhInfo(book, isRec);
    }

    /**
     * 【快速打开书城的书】
     */
    public static void quickOpenBook(BaseActivity activity, String bookId, long chapterId, boolean isRec, boolean hasAddBook) {
        // A null activity returns before any loading indicator is shown.
        if (null == activity) {
            return;
        }
        // openReader reaches this when the local database lacks the book or the chapter, and the
        // listener below finishes the open.
        BookLoader.getInstance().quickOpenBook(bookId, chapterId, new BookLoader.QuickOpenBookListener() {
            @Override
            public void onStart() {
                activity.showLoading();
            }

            @Override
            public void onSuccess(String bookid, Chapter chapter) {

                activity.dismissLoading();

                // A successful load can still hand back a null or unavailable chapter. That case
                // is reported as a type 1 failure with an empty book name and chapter id 0.
                if (null == chapter || !chapter.isAvailable()) {
                    ToastAlone.showShort(R.string.str_open_book_fail);
                    reportOpenFail(bookid, "", 0, "快速打开成功，但章节不可用", 1);
                    return;
                }

                // The book is re-read by the id the loader returned and stamped with GH info
                // before the reader launches. The chapter index is stored as the book's position
                // afterwards.
                saveBookGhInfo(DBUtils.getBookInstance().findBookInfo(bookid), isRec);
                ReaderActivity.launch(activity, bookid, chapter.id, hasAddBook);
                int index = chapter.index;
                DBUtils.getBookInstance().putBookIndex(bookid, index);
            }

            @Override
            public void onFail(String message) {
                activity.dismissLoading();
                // Uses the id the caller passed, since the failure callback returns no book id.
                reportOpenFail(bookId, "", 0, message, 1);
                ToastAlone.showShort(R.string.str_open_book_fail);
            }
        });
    }

    /**
     * 读取章节内容
     */
    public static String readContent(BaseActivity activity, XoFile xoFile) {
        // A destroyed activity returns null without a report. Every later null return is reported
        // through openChapterFail.
        if (CheckUtils.activityIsDestroy(activity)) {
            return null;
        }

        if (xoFile == null) {
            openChapterFail("readContent", "readContent: xoFile is null", null);
            return null;
        }

        // Only encrypted files are read here; a plain file counts as a failure.
        if (!xoFile.isEncrypted) {
            openChapterFail("readContent", "readContent: xoFile is not isEncrypted", xoFile);
            return null;
        }
        String chapterEncryptedContent = null;
        // A missing file is only printed. The content stays null and is then reported as a load
        // failure by the empty check.
        try {
            chapterEncryptedContent = FileUtils.readStreamToString(new FileInputStream(xoFile.path));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(chapterEncryptedContent)) {
            openChapterFail("readContent", "readContent: Load failed", xoFile);
            return null;
        }

        try {
            String decryptedContent = DecryptUtils.getContentBody(chapterEncryptedContent);
            // A result equal to "jysb" is reported as a decrypt failure and returns null.
            // Exceptions from decryption are caught below and reported with their message.
            if (TextUtils.equals("jysb", decryptedContent)) {
                openChapterFail("readContent", "readContent: decrypt fail", xoFile);
                return null;
            }
            return decryptedContent;
        } catch (Exception e) {
            e.printStackTrace();
            openChapterFail("readContent", "readContent: catch Exception, msg=" + e.getMessage(), xoFile);
            return null;
        }
    }

    private static void setBookGhInfo(Book book, boolean isRec) {
        // Copies the global GHUtils.ghInfo JSON, as text, into book.readerFrom and saves the book.
        // It is skipped for a null book, for recommended opens, and when no GH info is set.
        if (null != book && !isRec) {
            JSONObject ghInfo = GHUtils.ghInfo;
            if (null != ghInfo) {
                book.readerFrom = ghInfo.toString();
                DBUtils.getBookInstance().updateBook(book);
                if (LogUtils.isDebuggable()) {
                    LogUtils.d("更新书籍固化信息：" + book.readerFrom);
                }
            }
        }
    }

    public static void openReader(BaseActivity activity, String bookId, boolean isRec, String source) {
        // Same defaults as the five-argument overload, with hasAddShelf fixed to false.
        openReader(activity, bookId, -1, -1, isRec, false, source);
    }

    /** Opens the book with no source page. */
    public static void openReader(BaseActivity activity, String bookId) {
        openReader(activity, bookId, "");
    }

    public static void openReader(BaseActivity activity, String bookId, String source) {
        if (ALog.isDebuggable()) {
            ALog.e("打开阅读器--bookId=" + bookId);
        }
        // Resumes at the last saved chapter with isRec and hasAddShelf both false.
        openReader(activity, bookId, -1, -1, false, false, source);
    }

    public static String getPercentStr(float percent) {
        // The app's decimal symbols are reapplied on every call, so the separators follow
        // AppContext.getSymbols() at format time.
        percentFormat.setDecimalFormatSymbols(AppContext.getSymbols());
        return percentFormat.format(percent);
    }

    public static void openReader(BaseActivity activity, BookMark bookMark, String source) {
        // A bookmark opens as a recommended open (isRec true), so GH info is not saved. Its
        // startPos is narrowed to int to serve as the position.
        openReader(activity, bookMark.bookId, bookMark.chapterId, (int) bookMark.startPos, true, false, source);
    }

    public static void openReader(final BaseActivity activity, final String bookId, final long chapterId, final int position, final boolean isRec, final boolean hasAddShelf, String source) {

        // An empty id shows a toast and skips tracking. A valid id sets the global readerSource
        // and logs the open before any lookup.
        if (TextUtils.isEmpty(bookId)) {
            ToastAlone.showShort(R.string.str_no_bookid);
            return;
        }
        AppConst.readerSource = source;
        NRTrackLog.logBookOpen(bookId, chapterId, source);

        // Both a missing book and a missing chapter fall back to quickOpenBook. The first fallback
        // passes the caller's chapterId, the second the resolved one.
        BnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                Book book = DBUtils.getBookInstance().findBookInfo(bookId);

                //检查本地书籍是否存在
                if (null == book) {
                    quickOpenBook(activity, bookId, chapterId, isRec, hasAddShelf);
                    return;
                }
                //如果点击的是最后看到的章节，实际上应该定位到上一次退出的时候的章节
                long tempChatperId = chapterId;
                // A chapterId of 0 or less, such as the -1 from the shorter overloads, resumes at
                // book.currentCatalogId.
                if (chapterId <= 0) {
                    tempChatperId = book.currentCatalogId;
                }

                //从本地拿章节信息
                Chapter chapterInfo = DBUtils.getChapterInstance().findChapterInfo(book.bookId, tempChatperId);

                //本地没有章节信息 则从网络拿 再判断是否可以下载 下载成功直接跳转阅读器
                if (null == chapterInfo) {

                    if (LogUtils.isDebuggable()) {
                        LogUtils.d(" null == chapterInfo 本地没有章节信息 进行快速打开");
                    }
                    // Passing the resolved id keeps a resume pointed at the last saved chapter.
                    quickOpenBook(activity, bookId, tempChatperId, isRec, hasAddShelf);
                    return;
                }

                // GH info is saved here before either branch. quickOpenBook saves it on its own
                // path.
                saveBookGhInfo(book, isRec);

                //如果有本地文件，直接打开阅读器
                if (chapterInfo.isAvailable()) {
                    LogUtils.d(" chapterInfo.isAvailable 直接进入阅读器");
                    // Only this branch hands position to the reader; loadSingleChapter does not
                    // pass it on.
                    ReaderActivity.launch(activity, bookId, chapterInfo.id, position, hasAddShelf);

                } else {
                    LogUtils.d(" chapterInfo.isUnvailable 先进行下载，再进入阅读器");
                    openChapter(activity, book, chapterInfo, false);
                }
                // The index is stored on both branches, even though the load branch may still fail
                // or need an unlock.
                int index = chapterInfo.index;
                DBUtils.getBookInstance().putBookIndex(bookId, index);
            }
        });

    }

}
