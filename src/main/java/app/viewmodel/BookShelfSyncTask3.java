/*
 * Merges a server shelf snapshot (`syncBookShelf.list`) into the local book database, then
 * publishes the resulting shelf to the view model. Recommended books are deleted first. Each
 * non-null entry is then deleted, inserted or updated according to its `status` and `bookMark`. An
 * update may post a `ChapterListSyncTask` when the server's chapter list version is newer. After
 * the loop, all shelf books are reloaded. If the `sp.change.pay` preference is set, per-book
 * manual auto-pay flags are copied onto those books and a `CancelMapClearTask` is queued. The
 * shelf list is posted last in every case.
 */
package app.viewmodel;

import android.text.TextUtils;

import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.db.manager.BookManager;
import com.ixtarex.buenovela.model.SyncBookShelf;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.analytics.EventLogger;
import app.analytics.ReportParams;
import exposure.ExposureBuilder;
import format.PromotionTypeFormatter;
import scheduler.TaskScheduler;
import app.network.ThreadPools;
import app.util4.AppLogger;
import app.util4.JsonUtils2;
import app.util4.ListUtils;
import app.util4.SpHelper;
import app.util4.UserPrefs;

public final class BookShelfSyncTask3 implements Runnable {

    public final BookShelfViewModel viewModel;

    public final SyncBookShelf syncBookShelf;

    public BookShelfSyncTask3(BookShelfViewModel viewModel, SyncBookShelf syncBookShelf) {
        this.viewModel = viewModel;
        this.syncBookShelf = syncBookShelf;
    }

    @Override
    public final void run() {
        // This runs before the loop, so every `findBookInfo` lookup below sees the table as it is
        // after this deletion.
        DBUtils.getBookInstance().deleteRecommendBooks();
        SyncBookShelf syncBookShelf = this.syncBookShelf;
        for (Book item : syncBookShelf.list) {
            String bookMark;
            // Null entries are skipped without any effect.
            if (item != null) {
                bookMark = item.bookMark;
                // `DELETE` removes a book only if a local row exists, and logs a forced-delete
                // event; `USER_DELETE` deletes without a lookup or a log.
                if ("DELETE".equals(item.status)) {
                    if (DBUtils.getBookInstance().findBookInfo(item.bookId) != null) {
                        DBUtils.getBookInstance().deleteBook(item);
                        EventLogger.logForceDeleteBook(item.bookId, "xsj");
                    }
                } else if ("USER_DELETE".equals(item.status)) {
                    DBUtils.getBookInstance().deleteBook(item);
                } else {
                    // Any other status is an upsert keyed by `bookId`: insert when no local row
                    // exists, otherwise update that row.
                    Book insertRecommendBook = DBUtils.getBookInstance().findBookInfo(item.bookId);
                    if (insertRecommendBook == null) {
                        // These are the defaults for a non-empty `bookMark` that is not
                        // `RECOMMENDED`: for `bookMark` "X", `moduleIndex` stays -1 and the
                        // `zone_sjtb` zone is used.
                        int moduleIndex = -1;
                        String zoneId = "zone_sjtb";
                        String zoneName = "\u4e91\u4e66\u67b6\u540c\u6b65";
                        item.isAddBook = 1;

                        // A `latestChapterId` of 0 leaves `currentCatalogId` untouched.
                        if (item.latestChapterId != 0L) {
                            item.currentCatalogId = item.latestChapterId;
                        }
                        if (TextUtils.isEmpty(bookMark)) {
                            // An empty `bookMark` uses the item's position in the server list, so
                            // the third entry gives 2, and the item is stored as `normal`.
                            moduleIndex = syncBookShelf.list.indexOf(item);
                            item.bookMark = "normal";
                        } else if (TextUtils.equals("RECOMMENDED", bookMark)) {
                            moduleIndex = item.recommendedIndex;
                            item.initStatus = 3;
                            zoneId = "sjtjs";
                            zoneName = "\u4e66\u67b6\u63a8\u8350\u4e66";
                        }

                        // `readerFrom` is built once here for new rows, with the formatted
                        // `moduleIndex` in the promotion slot.
                        item.readerFrom = ReportParams.buildEventJson("nsj", "nsj", "\u4e66\u67b6", zoneId, zoneName, "0", item.bookId, item.bookName, PromotionTypeFormatter.format(moduleIndex, ""), "READER", item.moduleId, item.getRecommendSource(), item.sessionId, item.experimentId, item.ext).toString();

                        DBUtils.getBookInstance().insertBook(item);
                    } else {
                        // An existing row is refreshed from the server item, but `chapterIndex` is
                        // overwritten only by a positive server value, so a local reading position
                        // is not reset to 0.
                        insertRecommendBook.isAddBook = 1;

                        if (item.chapterIndex > 0) {
                            insertRecommendBook.chapterIndex = item.chapterIndex;
                        }

                        if (!TextUtils.isEmpty(bookMark)) {
                            // `readerFrom` is rebuilt only for `RECOMMENDED`; any other non-empty
                            // mark keeps the stored `readerFrom`.
                            insertRecommendBook.recommendedIndex = item.recommendedIndex;
                            insertRecommendBook.bookMark = item.bookMark;
                            if (TextUtils.equals("RECOMMENDED", bookMark)) {
                                insertRecommendBook.initStatus = 3;
                                insertRecommendBook.readerFrom = ReportParams.buildEventJson("nsj", "nsj", "\u4e66\u67b6", "sjtjs", "\u4e66\u67b6\u63a8\u8350\u4e66", "0", item.bookId, item.bookName, ExposureBuilder.format(item.recommendedIndex, "", new StringBuilder()), "READER", item.moduleId, item.getRecommendSource(), item.sessionId, item.experimentId, item.ext).toString();
                            }
                        } else {
                            insertRecommendBook.bookMark = "normal";
                        }

                        insertRecommendBook.cover = item.cover;
                        insertRecommendBook.writeStatus = item.writeStatus;
                        insertRecommendBook.chapterCount = item.chapterCount;
                        insertRecommendBook.pseudonym = item.pseudonym;
                        insertRecommendBook.promotionInfo = item.promotionInfo;
                        insertRecommendBook.freeBook = item.freeBook;
                        if (item.latestChapterId != 0L) {
                            insertRecommendBook.currentCatalogId = item.latestChapterId;
                        }
                        insertRecommendBook.publisher = item.publisher;
                        // A chapter list refresh is queued only when the server version is higher:
                        // local 3 and server 5 posts a task, while equal versions post none.
                        if (insertRecommendBook.chapterListVersion < item.chapterListVersion) {
                            String bookId = insertRecommendBook.bookId;
                            TaskScheduler.getInstance().post(new ChapterListSyncTask(viewModel, bookId, item.chapterListVersion));
                        }

                        // On a member change the new value is also written into the stored
                        // `readerFrom` JSON, so later reports carry it; an empty `readerFrom` is
                        // left empty.
                        if (insertRecommendBook.getMember() != item.getMember()) {
                            insertRecommendBook.setMember(item.getMember());
                            if (!TextUtils.isEmpty(insertRecommendBook.readerFrom)) {
                                HashMap<String, Object> map = new HashMap<>();
                                map = ReportParams.attachBookInfo(insertRecommendBook.readerFrom, map);
                                map.put("member", item.getMember());
                                insertRecommendBook.readerFrom = JsonUtils2.mapToJsonString(map);
                            }
                        }

                        // All field changes for the book are written in this one update.
                        DBUtils.getBookInstance().updateBook(insertRecommendBook);
                    }
                }
            }
        }

        // Reloaded after the merge so the list includes this pass's inserts and deletes.
        List<Book> shelfBooks = DBUtils.getBookInstance().findAllShelfBooks();

        //迁移手动设置的自动购买标识
        boolean changePay = UserPrefs.getBoolean("sp.change.pay", false);
        if (changePay) {
            if (AppLogger.debugEnabled) {
                AppLogger.logError("[VN]:: start transfer SP");
            }
            // The flag is reset before the migration runs.
            SpHelper.getInstance().putBoolean("sp.change.pay", false, true);
            List<Book> updateBooks = new ArrayList<>();
            for (Book shelfBook : shelfBooks) {
                // Only books whose per-book key is true are marked; a false or absent key leaves
                // `manualSetAutoPay` as loaded.
                boolean manualAutoPayStatus = UserPrefs.getBoolean("sp.change.auto.order." + shelfBook.bookId, false);
                if (manualAutoPayStatus) {
                    shelfBook.manualSetAutoPay = true;
                    updateBooks.add(shelfBook);
                }
            }
            // The batch update is skipped when no book was marked.
            if (!ListUtils.isEmpty(updateBooks)) {
                BookManager.getInstance().updateBooks(updateBooks);
            }


            ThreadPools.executeBackground(new CancelMapClearTask());
        }

        // `postValue` delivers the list to observers on the main thread; it is posted whether or
        // not the migration ran.
        viewModel.shelfBooks.postValue(shelfBooks);
    }
}
