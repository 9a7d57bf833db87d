/*
 * Imports the built-in books saved under book_init_list into the local database for the user's
 * gender. Each book in the chosen list is flagged as added, stamped with the current time and a
 * reader-source event, and its chapters are inserted; a first chapter with content is also written
 * to a file and its row pointed at it. The books are then inserted together, their ids reported to
 * two analytics sinks, the is_book_init flag set and a completion event dispatched.
 */
package z9;

import android.text.TextUtils;

import app.analytics.BigDataReporter;
import app.analytics.ReportParams;
import app.callback3.RxBus;
import app.chapter.BasePayController;
import app.startup.ResultDispatcher;
import app.util4.AppLogger;
import app.util4.FileUtils;
import app.util4.ListUtils;
import app.util4.SpHelper;
import app.util4.UserPrefs;

import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.db.entity.Chapter;
import com.ixtarex.buenovela.log.SensorLog;
import com.ixtarex.buenovela.model.InnerModel;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

public final class BookInitWorker implements Runnable {

    @Override
    public final void run() {
        // --- load from sp ---
        SpHelper.getInstance().getClass();
        String json = SpHelper.getString("book_init_list");
        // Empty or missing JSON skips straight to setting the done flag, so the import is never
        // retried.
        if (!TextUtils.isEmpty(json)) {
            try {
                if (!TextUtils.isEmpty(json)) {
                    InnerModel model = new Gson().fromJson(json, InnerModel.class);
                    if (model == null) {
                        SensorLog.getInstance().inBookLoading(null, UserPrefs.getGenderText(), false);
                    } else {
                        int gender = UserPrefs.getGender();
                        List<Book> books;
                        // Gender 1 takes the male list, 2 the female list, and any other value,
                        // including 0, the unknown list.
                        if (gender == 1) {
                            books = model.male;
                        } else if (gender == 2) {
                            books = model.female;
                        } else {
                            books = model.unknown;
                        }
                        // A null model or an empty list is logged as a failed loading with no ids,
                        // and the flag is still set below.
                        if (ListUtils.isEmpty(books)) {
                            SensorLog.getInstance().inBookLoading(null, UserPrefs.getGenderText(), false);
                        } else {
                            ArrayList<String> addBookIds = new ArrayList<>();
                            JSONArray jsonArray = new JSONArray();
                            for (int i = 0; i < books.size(); i++) {
                                Book book = books.get(i);
                                book.isAddBook = 1;
                                book.initStatus = 1;
                                book.lastReadTime = "" + System.currentTimeMillis();
                                book.readerFrom = ReportParams.buildEventJson(
                                        "nzs", "nzs", "内置书", "zone_nzs", "内置书",
                                        "1", book.bookId, book.bookName,
                                        "" + i, "BOOK", "", "", "", "", "").toString();
                                // Chapters are inserted before the file write, because the
                                // findChapterInfo lookup below must find the first chapter for its
                                // file path to be recorded.
                                DBUtils.getChapterInstance().insertChapters(book.chapters);
                                if (!ListUtils.isEmpty(book.chapters)) {
                                    Chapter chapter = book.chapters.get(0);
                                    if (chapter != null && !TextUtils.isEmpty(chapter.content)) {
                                        String filePath = BasePayController.chapterDir + book.bookId
                                                + "/" + chapter.id + ".kf";
                                        // A trailing newline is appended when missing, so the
                                        // written file always ends with a line break.
                                        if (!chapter.content.endsWith("\n")) {
                                            chapter.content = chapter.content + "\n";
                                            if (AppLogger.debugEnabled) {
                                                AppLogger.logDebug("quickOpenBook: change line");
                                            }
                                        }
                                        // The chapter row gets isDownload "0" and the file path
                                        // only when the write succeeded and the row exists;
                                        // otherwise the file may exist with no path recorded.
                                        if (FileUtils.writeStringToFile(chapter.content, filePath)
                                                && DBUtils.getChapterInstance()
                                                        .findChapterInfo(book.bookId, chapter.id.longValue()) != null) {
                                            chapter.isDownload = "0";
                                            chapter.filePath = filePath;
                                            DBUtils.getChapterInstance().updateChapter(chapter);
                                        }
                                        // currentCatalogId is set to the first chapter's id
                                        // whenever it has content, even if the file write failed.
                                        book.currentCatalogId = book.chapters.get(0).id;
                                    }
                                }
                                addBookIds.add(book.bookId);
                                jsonArray.put(book.bookId);
                            }
                            // Books are inserted after the loop so the per-book fields set above,
                            // including currentCatalogId, are saved in one batch.
                            DBUtils.getBookInstance().insertBooks(books);
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("bids", addBookIds.toString());
                            BigDataReporter.getInstance().logEvent("ptnzs", map);
                            SensorLog.getInstance().inBookLoading(jsonArray, UserPrefs.getGenderText(), true);
                        }
                    }
                }
            } catch (JsonSyntaxException e) {
                // Only JSON syntax errors are caught; on one the flag below is still set, so
                // malformed data is not parsed again.
                e.printStackTrace();
            }
        }
        SpHelper.getInstance().getClass();
        // The flag is set whatever happened above, so BookInitHelper.schedule will not queue this
        // worker again.
        SpHelper.putBoolean("is_book_init", true);
        ResultDispatcher.dispatch(10008, RxBus.InstanceHolder.BOOK_INIT);
    }
}
