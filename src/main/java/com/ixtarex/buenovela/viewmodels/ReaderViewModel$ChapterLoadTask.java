/*
 * First background step of downloadChapters. It checks whether the book's chapters are in the
 * local table. If not, it fetches the chapter list from the server, which
 * ReaderViewModel$ChapterLoadObserver handles; if they are, it goes straight to
 * selectNextDownloadChapter with the current chapter id.
 */
package com.ixtarex.buenovela.viewmodels;

import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Chapter;
import com.ixtarex.buenovela.net.RequestApiLib;
import app.util4.ListUtils;
import com.ixtarex.buenovela.utils.LogUtils;

import java.util.List;

import reader.xo.model.XoFile;

public class ReaderViewModel$ChapterLoadTask implements Runnable {
    public final ReaderViewModel viewModel;
    public final XoFile file;

    public ReaderViewModel$ChapterLoadTask(ReaderViewModel viewModel, XoFile xoFile) {
        this.viewModel = viewModel;
        this.file = xoFile;
    }

    @Override
    public void run() {
        List<Chapter> chapterList = DBUtils.getChapterInstance().findAllByBookId(file.bookId);
        long chapterId = 0;
        try {
            // file.chapterId is a string. A non-numeric value throws NumberFormatException, which
            // the catch only logs, so neither branch runs.
            chapterId = Long.parseLong(file.chapterId);
            if (ListUtils.isEmpty(chapterList)) {
                // The request is sent with count 0 and the current chapter id, and the observer
                // receives the same id to continue from.
                RequestApiLib.getInstance().fetchChapterList(file.bookId, 0, chapterId, new ReaderViewModel$ChapterLoadObserver(this, chapterId));
            } else {
                viewModel.selectNextDownloadChapter(file.bookId, chapterId);
            }
        } catch (Exception e) {
            LogUtils.d(e.getMessage());
        }

    }
}
