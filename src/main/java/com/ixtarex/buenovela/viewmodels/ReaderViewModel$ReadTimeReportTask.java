/*
 * Background job that sends one read-duration report for the chapter in an XoFile. It looks up the
 * chapter only to get its index, sends no report when the chapter is not in the local table, and
 * receives readTime already clamped by scheduleReadTimeReport.
 */
package com.ixtarex.buenovela.viewmodels;

import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Chapter;
import com.ixtarex.buenovela.net.RequestApiLib;

import reader.xo.model.XoFile;

public class ReaderViewModel$ReadTimeReportTask implements Runnable {
    public final XoFile file;
    public final long readTime;

    public ReaderViewModel$ReadTimeReportTask(ReaderViewModel viewModel, XoFile file, long readTime) {
        this.file = file;
        this.readTime = readTime;
    }

    @Override
    public void run() {
        Chapter chapter = DBUtils.getChapterInstance().findChapterInfo(file.bookId, file.chapterId);
        if (chapter == null) return;

        RequestApiLib.getInstance().reportReadDuration(file.bookId, file.chapterId, chapter.index, readTime, new ReaderViewModel$ReadTimeReportObserver(this));
    }
}
