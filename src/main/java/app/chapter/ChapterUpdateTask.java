/*
 * Merges a chapter list for one book into the local chapter table, run as a Runnable. Local rows
 * are indexed by id. Each incoming chapter whose id is already stored has its catalogue fields
 * copied onto that row, and the rest are collected for insertion. New rows are inserted before
 * existing ones are updated, and an optional LiveData is then posted true.
 */
package app.chapter;

import androidx.lifecycle.MutableLiveData;

import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Chapter;
import com.ixtarex.buenovela.db.manager.ChapterManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util4.ListUtils;

public final class ChapterUpdateTask implements Runnable {
    public ChapterUpdateTask(MutableLiveData liveData, String bookId, List chapters) {
        this.bookId = bookId;
        this.chapters = chapters;
        this.liveData = liveData;
    }

    @Override
    public void run() {
        List<Chapter> localChapters = new ArrayList();

        // 已存在章节
        List<Chapter> updateChapters = new ArrayList();

        // 新增章节
        List<Chapter> newChapters = new ArrayList<>();

        // Keyed by chapter id over the rows already stored for bookId, so fields not copied below,
        // such as filePath, keep their stored values.
        Map<Long, Chapter> newInfoMap = new HashMap<>();
        ChapterManager chapterManager = ChapterManager.getInstance();
        List<Chapter> chapterInfos = chapterManager.findAllByBookId(bookId);

        if (ListUtils.isNotEmpty(chapterInfos)) {
            for (Chapter info : chapterInfos) {
                newInfoMap.put(info.id, info);
            }
        }
        for (Chapter info : (List<Chapter>) chapters) {
            Chapter chapterInfo = newInfoMap.get(info.id);
            if (chapterInfo != null) {
                chapterInfo.id = info.id;
                chapterInfo.nextChapterId = info.nextChapterId;
                chapterInfo.prevChapterId = info.prevChapterId;
                chapterInfo.chapterName = info.chapterName;
                chapterInfo.index = info.index;
                chapterInfo.price = info.price;
                chapterInfo.buyWay = info.buyWay;
                chapterInfo.payWay = info.payWay;
                chapterInfo.consumeType = info.consumeType;
                chapterInfo.type = info.type;
                // Only an incoming "0" overrides isRead: a stored "1" with an incoming "0" becomes
                // "0", while any other incoming value leaves the stored one as it is.
                if ("0".equals(info.isRead)) {
                    chapterInfo.isRead = info.isRead;
                }
                chapterInfo.charged = info.charged;
                updateChapters.add(chapterInfo);
            } else {
                newChapters.add(info);
            }
        }
        if (!ListUtils.isEmpty(newChapters)) {
            DBUtils.getChapterInstance().insertChapters(newChapters);
        }
        if (!ListUtils.isEmpty(updateChapters)) {
            DBUtils.getChapterInstance().updateChapters(updateChapters);
        }
        // 缓存章节完成
        if (liveData != null) {
            // Posted even when the incoming list was empty and nothing was written; postValue lets
            // this run from the background thread.
            liveData.postValue(true);
        }

    }

    public final String bookId;
    public final List chapters;
    public final MutableLiveData liveData;
}
