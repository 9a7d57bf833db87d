package app.viewmodel;

import com.ixtarex.buenovela.db.DBUtils;

public final class BookMarkLoader implements vz.ppw_2 {
    public final String bookId;

    public BookMarkLoader(String str) {
        this.bookId = str;
    }

    @Override
    public final void Buenovela(vz.ppq_2 singleEmitter) {
        singleEmitter.onSuccess(DBUtils.getBookMarkInstance().getMarksbyBookID(this.bookId));
    }
}
