/*
 * Puts preset books on the shelf once per install. innerBookData fetches an InnerModel from the
 * server, stores it in SpData as JSON and calls init. On a background thread, init returns unless
 * the books are not yet added, the stored reading preference is non-zero and at least one of the
 * three lists has books. It then calls initBooks, which queues insertBook. insertBook parses the
 * stored JSON through addBooks, writes the books and their chapters to the database, sets the init
 * flag and posts BusEvent 10008.
 */
package com.ixtarex.buenovela.inner;

import android.text.TextUtils;

import com.ixtarex.buenovela.bookload.BaseLoader;
import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.db.entity.Chapter;
import com.ixtarex.buenovela.log.BnLog;
import com.ixtarex.buenovela.log.GHUtils;
import com.ixtarex.buenovela.log.SensorLog;
import com.ixtarex.buenovela.model.InnerModel;
import com.ixtarex.buenovela.net.BaseObserver;
import com.ixtarex.buenovela.net.BnSchedulers;
import com.ixtarex.buenovela.net.RequestApiLib;
import com.ixtarex.buenovela.utils.BusEvent;
import app.util4.FileUtils;
import app.util4.ListUtils;
import com.ixtarex.buenovela.utils.LogUtils;
import com.ixtarex.buenovela.utils.SpData;
import app.callback3.RxBus;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 自带书籍
 */
public class InitBookManager {

    /**
     * Returns true only after the chosen list is written to the database. It returns false on
     * empty JSON, a null model, an empty list for the user's preference, or a JsonSyntaxException;
     * other exceptions are not caught here.
     */
    private static boolean addBooks(int bookSource, String bookInitJson) {
        try {
            if (TextUtils.isEmpty(bookInitJson)) {
                return false;
            }
            InnerModel mInnerModel = new Gson().fromJson(bookInitJson, InnerModel.class);
            if (mInnerModel == null) {
                // A failed load is reported to the sensor log with a null id array and false.
                SensorLog.getInstance().inBookLoading(null, SpData.getGenderToSensor(), false);
                return false;
            }
            int userPhSetting = SpData.getUserPhSetting();
            List<Book> bookList;
            // Preference 1 picks the male list and 2 picks the female list; any other value falls
            // back to the unknown list.
            if (userPhSetting == 1) {
                bookList = mInnerModel.male;
            } else if (userPhSetting == 2) {
                bookList = mInnerModel.female;
            } else {
                bookList = mInnerModel.unknown;
            }
            if (ListUtils.isEmpty(bookList)) {
                SensorLog.getInstance().inBookLoading(null, SpData.getGenderToSensor(), false);
                return false;
            }
            List<String> bookIds = new ArrayList<>();
            JSONArray bookArr = new JSONArray();
            String zoneName = "zone_nzs";
            // Only bookSource 2 changes the zone name written into each book's tracking JSON.
            if (bookSource == 2) {
                zoneName = "zone_bdnzs";
            }
            for (int i = 0; i < bookList.size(); i++) {
                Book book = bookList.get(i);
                // Every inserted book is marked as added and initialised, with the current time in
                // milliseconds stored as a string for lastReadTime.
                book.isAddBook = 1;
                book.initStatus = 1;
                book.lastReadTime = System.currentTimeMillis()+"";

                // The book's position in the list becomes the index field, so the first book
                // carries "0" and the second "1".
                JSONObject ghInfo = GHUtils.getGhInfo("nzs", "nzs",
                        "内置书", "0", zoneName, "内置书",
                        "1", book.bookId, book.bookName, i + "",
                        "BOOK", "", "", "", "", "");
                String ghStr = ghInfo.toString();
                book.readerFrom = ghStr;

                // All chapters go into the database first, so that findChapterInfo below can find
                // the first chapter's row.
                DBUtils.getChapterInstance().insertChapters(book.chapters);
                if (!ListUtils.isEmpty(book.chapters)) {
                    Chapter chapter = book.chapters.get(0);
                    if (chapter != null && !TextUtils.isEmpty(chapter.content)) {
                        // Only the first chapter's text is cached. For bookId "b1" and chapter id
                        // 5 the file is BOOK_DIR + "b1/5.kf", and a newline is added if the text
                        // lacks a trailing one.
                        String chapterCacheDir = BaseLoader.BOOK_DIR + book.bookId + "/";
                        String path = chapterCacheDir + chapter.id + ".kf";
                        if (!chapter.content.endsWith("\n")) {
                            chapter.content = chapter.content + "\n";
                            if (LogUtils.isDebuggable()) {
                                LogUtils.d("quickOpenBook: change line");
                            }
                        }
                        if (FileUtils.writeStringToFile(chapter.content, path)) {
                            // The chapter row gets the file path and isDownload "0" only when the
                            // write succeeded and the row exists.
                            Chapter chapterInfo = DBUtils.getChapterInstance().findChapterInfo(book.bookId, chapter.id);
                            if (chapterInfo != null) {
                                chapter.isDownload = "0";
                                chapter.filePath = path;
                                DBUtils.getChapterInstance().updateChapter(chapter);
                            }
                        }
                        // The catalog position is set to the first chapter whenever it has
                        // content, even if the file write failed.
                        book.currentCatalogId = book.chapters.get(0).id;
                    }
                }
                bookIds.add(book.bookId);
                bookArr.put(book.bookId);
            }
            // Books are inserted in one batch after the loop, so each book's chapters are already
            // stored when the book row is written.
            DBUtils.getBookInstance().insertBooks(bookList);
            HashMap<String, Object> mapEvent = new HashMap<>();
            // The ids go into the event as the list's toString form, for example "[b1, b2]".
            mapEvent.put("bids", bookIds.toString());
            BnLog.getInstance().aew( bookSource == 2 ? "ptnzs" :"ptnzs", mapEvent);
            SensorLog.getInstance().inBookLoading(bookArr, SpData.getGenderToSensor(), true);
            return true;
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static void initBooks() {
        insertBook();
    }

    public static void init() {
        BnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                // Returns early once books have been added, so repeated calls do nothing after the
                // first success.
                boolean isBookInit = SpData.isBookInit();
                if (isBookInit) {
                    return;
                }
                int userPhSetting = SpData.getUserPhSetting();
                if (userPhSetting == 0) {
                    return;
                }

                // 服务端拉取
                String bookList = SpData.getBookInitList();
                boolean isBookList = !TextUtils.isEmpty(bookList);
                InnerModel mInnerModel = null;
                if (isBookList) {
                    mInnerModel = new Gson().fromJson(bookList, InnerModel.class);
                }
                if (mInnerModel == null) {
                    return;
                }

                // 所有人群包都无书籍。
                if ((ListUtils.isEmpty(mInnerModel.unknown) &&
                        ListUtils.isEmpty(mInnerModel.male) &&
                        ListUtils.isEmpty(mInnerModel.female))) {
                    return;
                }

                // initBooks queues a further background task, so the insertion runs separately
                // from this check.
                initBooks();
            }
        });
    }

    public static void innerBookData() {
        BnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                // On success the model is serialised back to JSON, stored and then checked by
                // init. Errors are ignored, which leaves any previously stored list in place.
                RequestApiLib.getInstance().fetchInnerInfo(new BaseObserver<InnerModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }
                    @Override
                    public void onSuccess(InnerModel response) {
                        String bookStr = new Gson().toJson(response);
                        SpData.setBookInitList(bookStr);

                        if (LogUtils.isDebuggable()) {
                            LogUtils.d(bookStr);
                        }

                        init();
                    }
                    @Override
                    public void onError(int code, String msg) { }
                });
            }
        });
    }

    public static void innerInnerData() {
        BnSchedulers.child(() -> {
            innerAsset();
        });
    }

    private static void insertBook() {
        BnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                // 云端书籍优先
                String bookInitList = SpData.getBookInitList();
                // Books come only from the stored server list. If that string is empty nothing is
                // inserted, and if parsing or insertion fails, loadAssetBooks is called.
                if (!TextUtils.isEmpty(bookInitList)) {
                    boolean isBook = addBookList(1, bookInitList);
                    if (!isBook) {
                        loadAssetBooks();
                    }
                }
                // The flag is set and the event posted whatever the outcome, so init will not run
                // the insertion again.
                SpData.setIsBookInit(true);
                RxBus.getDefault().post(new BusEvent(10008));
            }
        });
    }

    public static boolean addBookList(final int bookSource, final String bookList) {
        return addBooks(bookSource, bookList);
    }

    public static void loadAssetBooks() {
        innerAsset();
    }

    private static void innerAsset() {
    }

}
