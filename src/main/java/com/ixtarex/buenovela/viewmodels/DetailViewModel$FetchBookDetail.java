/*
 * Requests a book's detail from the server, sending along shelf book ids read from the local
 * database, and hands the response to a DetailObserver that fills the view model.
 */
package com.ixtarex.buenovela.viewmodels;

import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.net.RequestApiLib;

import java.util.List;

public class DetailViewModel$FetchBookDetail implements Runnable {
    public final String bookId;

    public final DetailViewModel viewModel;

    public DetailViewModel$FetchBookDetail(DetailViewModel detailViewModel, String bookId) {
        viewModel = detailViewModel;
        this.bookId = bookId;
    }

    @Override
    public void run() {
        List<String> shelfBookIds = DBUtils.getBookInstance().findShelfBookIdLimit20();
        RequestApiLib.getInstance().fetchBookDetail(bookId, shelfBookIds, new DetailViewModel$FetchBookDetail$DetailObserver(this));
    }
}
