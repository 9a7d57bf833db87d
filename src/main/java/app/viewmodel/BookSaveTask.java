/*
 * Adds a store item's book to the local shelf database on whatever thread runs it. run looks the
 * book up by id and takes one of three paths. A missing book is built and inserted; a stored book
 * whose isAddBook is not 1 is refreshed and updated; a book already marked with isAddBook 1 is
 * left alone. The first two paths each call RechargeReporter.logAddShelf once, and the third
 * reports nothing.
 */
package app.viewmodel;

import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.model.SectionInfo;
import com.ixtarex.buenovela.model.StoreItemInfo;

import app.analytics.RechargeReporter;

public final class BookSaveTask implements Runnable {
    public final StoreViewModel viewModel;
    public final StoreItemInfo itemInfo;
    public final SectionInfo sectionInfo;
    public final int position;

    public BookSaveTask(StoreViewModel storeViewModel, StoreItemInfo storeItemInfo, SectionInfo sectionInfo, int i) {
        this.viewModel = storeViewModel;
        this.itemInfo = storeItemInfo;
        this.sectionInfo = sectionInfo;
        this.position = i;
    }

    @Override
    public final void run() {
        Book findBookInfo = DBUtils.getBookInstance().findBookInfo(this.itemInfo.getBookId());
        if (findBookInfo == null) {
            findBookInfo = new Book();
            this.viewModel.applyBookFromSection(findBookInfo, this.sectionInfo, this.itemInfo, this.position);
            // These fields are copied after applyBookFromSection, so the store item's values win
            // over anything that call set for the same fields.
            findBookInfo.bookId = this.itemInfo.getBookId();
            findBookInfo.bookName = this.itemInfo.getBookName();
            findBookInfo.cover = this.itemInfo.getCover();
            findBookInfo.pseudonym = this.itemInfo.getPseudonym();
            findBookInfo.introduction = this.itemInfo.getIntroduction();
            findBookInfo.viewCountDisplay = this.itemInfo.getViewCountDisplay();
            findBookInfo.language = this.itemInfo.getLanguage();
            DBUtils.getBookInstance().insertBook(findBookInfo);
            RechargeReporter.logAddShelf();
        } else if (findBookInfo.isAddBook != 1) {
            this.viewModel.applyBookFromSection(findBookInfo, this.sectionInfo, this.itemInfo, this.position);
            DBUtils.getBookInstance().updateBook(findBookInfo);
            RechargeReporter.logAddShelf();
        }
    }
}
