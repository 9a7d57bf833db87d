/*
 * Static shortcuts to the singleton managers for books, chapters, search and bookmarks.
 * deleteAllData calls each manager's clear method once, in order: books, chapters, search history,
 * bookmarks.
 */
package com.ixtarex.buenovela.db;

import com.ixtarex.buenovela.db.manager.BookManager;
import com.ixtarex.buenovela.db.manager.BookMarkManager;
import com.ixtarex.buenovela.db.manager.ChapterManager;
import com.ixtarex.buenovela.db.manager.SearchManager;

public class DBUtils {

    public static BookManager getBookInstance() {
        return BookManager.getInstance();
    }

    public static ChapterManager getChapterInstance() {
        return ChapterManager.getInstance();
    }

    public static SearchManager getSearchInstance() {
        return SearchManager.getInstance();
    }

    public static BookMarkManager getBookMarkInstance() {
        return BookMarkManager.getInstance();
    }

    /**
     * The calls run in sequence, so if one throws, the stores after it are not cleared.
     */
    public static void deleteAllData() {
        DBUtils.getBookInstance().deleteAllBooK();
        DBUtils.getChapterInstance().deleteAllChapter();
        DBUtils.getSearchInstance().clearHistory();
        DBUtils.getBookMarkInstance().deleteAllMark();
    }
}
