/*
 * Stores and looks up reader bookmarks, keyed in practice by book id, chapter id and start
 * position, through the DAO that DaoManager supplies on every call. Lookups combine these fields
 * with AND conditions. Inserts from a reader file first check for a bookmark at the same position.
 * Deletes remove either whole rows or the first row that matches a full set of fields.
 */
package com.ixtarex.buenovela.db.manager;

import com.ixtarex.buenovela.db.dao.BookMarkDao;
import com.ixtarex.buenovela.db.entity.BookMark;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

import reader.xo.model.XoFile;

import app.util4.ListUtils;
import app.util4.BookOpener;

/**
 * @desc BookMarkDao
 */
public class BookMarkManager extends BaseDaoManager<BookMarkDao> {

    private static BookMarkManager instance;

    public static BookMarkManager getInstance() {
        if (instance == null) {
            synchronized (BookMarkManager.class) {
                if (instance == null) {
                    instance = new BookMarkManager();
                }
            }
        }
        return instance;
    }

    public void deleteAllMark() {
        getEntityDao().deleteAll();
    }

    public void deleteMark(BookMark bookList) {
        getEntityDao().deleteInTx(bookList);
    }

    public void detachBook() {
        getEntityDao().detachAll();
    }

    /**
     * greenDAO's unique throws when more than one row matches. That error, and any other, is
     * caught here and gives null, so null means either no bookmark or a duplicate.
     */
    public BookMark getBookMark(String bookid, String chapterId, long startPos) {
        try {
            QueryBuilder<BookMark> queryBuilder = getEntityDao().queryBuilder();
            queryBuilder.where(BookMarkDao.Properties.BookId.eq(bookid), BookMarkDao.Properties.ChapterId.eq(chapterId), BookMarkDao.Properties.StartPos.eq(startPos));
            return queryBuilder.unique();
        } catch (Throwable e) {
            return null;
        }
    }

    public List<BookMark> getMarksByChapter(String bookId, String chapterId) {
        QueryBuilder<BookMark> queryBuilder = getEntityDao().queryBuilder();
        queryBuilder.where(BookMarkDao.Properties.BookId.eq(bookId), BookMarkDao.Properties.ChapterId.eq(chapterId));
        return queryBuilder.list();
    }

    public List<BookMark> getMarksbyBookID(String bookId) {
        return getEntityDao().queryRaw("where bookId = ?", bookId);
    }

    /**
     * Replaces existing rows with the same key instead of failing, all in one transaction.
     */
    public void insertMark(BookMark... bookList) {
        getEntityDao().insertOrReplaceInTx(bookList);
    }

    public void insertMark(XoFile file){
        BookMarkDao dao = getEntityDao();
        QueryBuilder<BookMark> builder = dao.queryBuilder();
        // The position is the reader's file progress, matched against startPos, so a second mark
        // at the same spot is not added.
        builder.where(
                BookMarkDao.Properties.BookId.eq(file.bookId),
                BookMarkDao.Properties.ChapterId.eq(file.chapterId),
                BookMarkDao.Properties.StartPos.eq(BookOpener.getFileProgress(file)));

        BookMark notes = builder.unique();
        if (notes==null){
            // Uses plain insert, not insert-or-replace, because the lookup above has already ruled
            // out a match on these fields.
            dao.insert(BookMark.convertFromGnFile(file));
        }
    }

    public void insertMarks(List<BookMark> bookList) {
        getEntityDao().insertOrReplaceInTx(bookList);
    }

    public void updateMark(BookMark bookList) {
        getEntityDao().update(bookList);
    }

    public void updateMarks(List<BookMark> bookList) {
        getEntityDao().updateInTx(bookList);
    }

    public void deleteMark(String bookId, String chapterId, long startPos, long markTime, String showText) {
        QueryBuilder<BookMark> queryBuilder = getEntityDao().queryBuilder();
        // All five fields must match. If several rows match, only the first one is deleted.
        queryBuilder.where(BookMarkDao.Properties.BookId.eq(bookId), BookMarkDao.Properties.ChapterId.eq(chapterId), BookMarkDao.Properties.MarkTime.eq(markTime),
                BookMarkDao.Properties.StartPos.eq(startPos),
                BookMarkDao.Properties.ShowText.eq(showText));

        List<BookMark> list = queryBuilder.list();
        if (!ListUtils.isEmpty(list)) {
            deleteMark(list.get(0));
        }
    }

    @Override
    public BookMarkDao getEntityDao() {
        return DaoManager.getInstance().getBookMarkDao();
    }
}
