/*
 * Loads chapter lists and chapter order information through the request API and keeps the local
 * chapter database in step. Order requests report through LoadChapterAndOrderListener: onStart
 * first, then one onSuccess or onError. Order results also update member state and the book's
 * unit. Database work, such as upserting chapters and dropping stored chapter files, is handed to
 * BnSchedulers.child and signals completion by posting true to an optional LiveData. A successful
 * order can also add the book to the shelf when the rules in isShortMemberUnlocked hold.
 */
package com.ixtarex.buenovela.bookload;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Chapter;
import com.ixtarex.buenovela.db.manager.BookManager;
import com.ixtarex.buenovela.db.manager.ChapterManager;
import com.ixtarex.buenovela.helper.ReCapHelper;
import com.ixtarex.buenovela.manager.MemberManager;
import com.ixtarex.buenovela.model.ChapterListInfo;
import com.ixtarex.buenovela.model.ChapterOrderInfo;
import com.ixtarex.buenovela.net.BaseObserver;
import com.ixtarex.buenovela.net.BnSchedulers;
import com.ixtarex.buenovela.net.RequestApiLib;
import com.ixtarex.buenovela.utils.ALog;
import com.ixtarex.buenovela.utils.BusEvent;
import app.util4.FileUtils;
import app.util4.ListUtils;
import com.ixtarex.buenovela.utils.LogUtils;
import com.ixtarex.buenovela.utils.ReaderUtils;
import app.callback3.RxBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BaseLoader {

    /**
     * 小说根目录
     */
    public static final String BOOK_DIR = FileUtils.getFilesPath() + "novel/books/";

    public BaseLoader() {
    }

    /**
     * 保存章节列表到数据库
     */
    public void saveChapters(List<Chapter> chapters, String bookId) {
        // No LiveData is passed, so callers get no completion signal.
        upsertChapters(chapters, null, bookId);
    }

    /**
     * 加载章节列表及订单信息
     */
    public void loadChapters(String bookId, int orderType, List<Long> chapterIds, boolean isAutoBuy, boolean isBatch, String source, boolean isDownload, boolean isFromShelf, LoadChapterAndOrderListener chapterOrder) {
        // Without a listener nothing is requested at all.
        if (chapterOrder == null) return;
        chapterOrder.onStart();
        // The catch covers only exceptions thrown while the request is being set up; errors
        // reported later arrive through onFail.
        try {
            RequestApiLib.getInstance().fetchChapterOrder(bookId, chapterIds, isAutoBuy, isBatch, orderType, source, isDownload, isFromShelf, new BaseObserver<ChapterOrderInfo>() {
                @Override
                public void onFail(int code, String msg) {
                    chapterOrder.onError(code, msg);
                }

                @Override
                public void onSuccess(ChapterOrderInfo info) {
                    // A null info skips the state updates but is still passed to the listener and
                    // to checkOrder.
                    if (info != null) {
                        MemberManager.getInstance().setShortMember(info.shortMember, info.shortMemberStatus, "BaseLoader-loadChapters");
                        BookManager.getInstance().updateBookUnit(bookId, info.unit);
                        // The shelf check is handed to BnSchedulers.child, so it may finish after
                        // the listener's onSuccess has run.
                        BnSchedulers.child(() -> addToShelfIfUnlocked(info, bookId));
                    }
                    chapterOrder.onSuccess(info);
                    ReCapHelper.INSTANCE.checkOrder(info);
                }

                // Adds the book to both the database shelf and the reader's shelf, then posts a
                // bus event carrying the book id.
                public final void addToShelfIfUnlocked(ChapterOrderInfo info, String bookId) {
                    if (isShortMemberUnlocked(info, bookId)) {
                        if (LogUtils.isDebuggable()) {
                            LogUtils.d("Member unlocked, Auto Add2Shelf.");
                        }
                        DBUtils.getBookInstance().addBookShelf(bookId);
                        ReaderUtils.addBookToShelf(bookId);
                        RxBus.getDefault().post(new BusEvent(10094, bookId));
                    }
                }
            });
        } catch (Exception e) {
            ALog.e("pay Exception---------------" + e.getMessage());
            // Setup failures are reported with the fixed code 17 and the STATUS_ERROR message,
            // after onStart has already been sent.
            chapterOrder.onError(17, "STATUS_ERROR");
        }
    }

    /**
     * 加载章节购买信息
     */
    public void loadChapterOrder(String id, int isBook, long chapterId, String payWay, String trialUseVoucher, LoadChapterAndOrderListener chapterOrder) {
        if (chapterOrder == null) return;
        chapterOrder.onStart();
        try {
            // id, chapterId and isBook are passed in the API's own argument order, which differs
            // from this method's order.
            RequestApiLib.getInstance().createChapterOrder(id, chapterId, isBook, payWay,trialUseVoucher, new BaseObserver<ChapterOrderInfo>() {
                @Override
                public void onFail(int code, String msg) {
                    chapterOrder.onError(code, msg);
                }

                @Override
                public void onSuccess(ChapterOrderInfo chapterInfo) {
                    // Unlike loadChapters, the listener is told first and the book unit is updated
                    // afterwards; no member or shelf update happens here.
                    chapterOrder.onSuccess(chapterInfo);
                    if (chapterInfo != null) {
                        BookManager.getInstance().updateBookUnit(id, chapterInfo.unit);
                    }
                }
            });
        } catch (Exception e) {
            ALog.e("pay Exception---------------" + e.getMessage());
            chapterOrder.onError(17, "STATUS_ERROR");
        }
    }

    /**
     * The reader's name for deleteChapterFiles: after a content version change, the stored files
     * of these chapters are dropped so that they load again.
     */
    public void updateChapterContents(List<Long> chapterIds, MutableLiveData<Boolean> result, String bookId) {
        deleteChapterFiles(chapterIds, result, bookId);
    }

    /**
     * 删除章节文件
     */
    public void deleteChapterFiles(List<Long> chapterIds, MutableLiveData<Boolean> result, String bookId) {
        // An empty id list returns before anything is posted, so result observers receive no
        // value.
        if (ListUtils.isEmpty(chapterIds)) return;
        BnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                List<Chapter> list = new ArrayList<>();
                for (Long chapterId : chapterIds) {
                    Chapter chapter = DBUtils.getChapterInstance().findChapterInfo(bookId, chapterId);
                    if (chapter != null) {
                        // Only chapters whose isDownload is "0" are changed: the flag becomes "1",
                        // the file is deleted and filePath is cleared. Chapters that are missing
                        // or have any other flag are skipped.
                        if (TextUtils.equals(chapter.isDownload, "0")) {
                            chapter.isDownload = "1";
                            FileUtils.delete(chapter.filePath);
                            chapter.filePath = "";
                            list.add(chapter);
                        }
                    }
                }
                if (!ListUtils.isEmpty(list)) {
                    // All changed rows are written in one update after the loop.
                    DBUtils.getChapterInstance().updateChapters(list);
                }
                if (result != null) {
                    // postValue allows the LiveData to be set from the thread this runs on; true
                    // is posted even when no chapter changed.
                    result.postValue(true);
                }
                if (LogUtils.isDebuggable()) {
                    LogUtils.d("删除-章节内容-结束时间 ");
                }
            }
        });
    }

    /**
     * 保存章节列表信息到数据库，已存在的数据只更新可新增或修改的字段
     */
    public void upsertChapters(List<Chapter> chapters, MutableLiveData<Boolean> result, String bookId) {
        // An empty list returns before the result is posted, so observers receive no value.
        if (ListUtils.isEmpty(chapters)) return;

        BnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                // 同主键、以server的为准
                List<Chapter> serverData = new ArrayList<>();
                List<Chapter> addList = new ArrayList<>();
                List<Chapter> updateList = new ArrayList<>();
                // Stored chapters keyed by id; if the database holds the same id twice, the later
                // row wins.
                HashMap<Long, Chapter> map = new HashMap<>();

                // 1、已经存在数据库的，更新
                List<Chapter> sqlData = ChapterManager.getInstance().findAllByBookId(bookId);
                if (ListUtils.isNotEmpty(sqlData)) {
                    for (Chapter chapter : sqlData) {
                        map.put(chapter.id, chapter);
                    }
                }
                for (Chapter serverChapterInfo : chapters) {
                    // For a known id the server fields are copied onto the stored record, so
                    // local-only fields such as filePath and isDownload keep their values.
                    Chapter sqlChapterInfo = map.get(serverChapterInfo.id);
                    if (sqlChapterInfo != null) {
                        sqlChapterInfo.id = serverChapterInfo.id;
                        sqlChapterInfo.nextChapterId = serverChapterInfo.nextChapterId;
                        sqlChapterInfo.prevChapterId = serverChapterInfo.prevChapterId;
                        sqlChapterInfo.chapterName = serverChapterInfo.chapterName;
                        sqlChapterInfo.index = serverChapterInfo.index;
                        sqlChapterInfo.price = serverChapterInfo.price;
                        sqlChapterInfo.buyWay = serverChapterInfo.buyWay;
                        sqlChapterInfo.payWay = serverChapterInfo.payWay;
                        sqlChapterInfo.consumeType = serverChapterInfo.consumeType;
                        sqlChapterInfo.type = serverChapterInfo.type;
                        // isRead is taken from the server only when it is "0". Stored "1" with
                        // server "0" becomes "0", while stored "0" with server "1" stays "0".
                        if ("0".equals(serverChapterInfo.isRead)) {
                            sqlChapterInfo.isRead = serverChapterInfo.isRead;
                        }
                        sqlChapterInfo.charged = serverChapterInfo.charged;
                        // An id that appears twice in the server list puts the same stored object
                        // into updateList twice.
                        updateList.add(sqlChapterInfo);
                    } else {
                        // 2、不存在数据库的，添加
                        addList.add(serverChapterInfo);
                    }
                }

                // Inserts run before updates, and each list is written in a single call.
                if (!ListUtils.isEmpty(addList)) {
                    DBUtils.getChapterInstance().insertChapters(addList);
                }
                if (!ListUtils.isEmpty(updateList)) {
                    DBUtils.getChapterInstance().updateChapters(updateList);
                }
                if (result != null) {
                    result.postValue(true);
                }
            }
        });
    }

    /**
     * 是否需要将书籍自动添加进书架：
     * 1、非书架
     * 2、会员有效
     * 3、不需要弹出支付购买
     */
    public final boolean isShortMemberUnlocked(ChapterOrderInfo chatpterOrder, String bookId) {
        // Each failed check returns false: the info must exist, need no order and list at least
        // one chapter.
        if (chatpterOrder == null) return false;
        if (chatpterOrder.needOrder) return false;
        if (ListUtils.isEmpty(chatpterOrder.list)) return false;

        // Only the first chapter's buyWay is checked. For example, shortMember 1, status 1 and a
        // first chapter with buyWay ShortMember give true only if the book is not already on the
        // shelf.
        Chapter firstChapterInfo = chatpterOrder.list.get(0);
        if (chatpterOrder.shortMember == 1
                && chatpterOrder.shortMemberStatus == 1
                && firstChapterInfo != null
                && TextUtils.equals(firstChapterInfo.buyWay, "ShortMember")) {
            if (!ReaderUtils.isInShelf(bookId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 加载章节目录、并保存
     */
    public void loadChapterList(String bookId, int type, long cid) {
        // Failures are ignored; nothing is reported to the caller.
        RequestApiLib.getInstance().fetchChapterList(bookId, type, cid, new BaseObserver<ChapterListInfo>() {
            @Override
            public void onFail(int code, String msg) {
            }

            @Override
            public void onSuccess(ChapterListInfo d) {
                if (d != null) {
                    // The list is saved without a completion signal.
                    saveChapters(d.list, bookId);
                }
            }
        });
    }

    /**
     * onStart is called before the request, followed by either onSuccess, which can receive null,
     * or onError.
     */
    public interface LoadChapterAndOrderListener {
        void onStart();

        void onSuccess(ChapterOrderInfo chapterOrderInfo);

        void onError(int code, String errorMsg);
    }

}
