package reader.listeners;

import android.view.View;

import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.view.reader.ReaderMenuMain;
import com.ixtarex.buenovela.view.reader.ReaderNewTitle;

import com.ixtarex.buenovela.cache.BookObserver;

import io.reactivex.disposables.Disposable;

/**
 * Book observer that adjusts the reader title bar once the book record is loaded.
 */
public final class ReaderTitleBookCallback extends BookObserver {

    public final ReaderMenuMain menu;

    public ReaderTitleBookCallback(ReaderMenuMain menu) {
        this.menu = menu;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onBookLoaded(Book data) {
        final ReaderNewTitle title = this.menu.titleBar;
        // lengthType is stored as the title's readerMode. The download button is hidden when
        // either promotionType or lengthType equals 2 and shown for any other pair, so
        // promotionType 1 with lengthType 2 hides it.
        final int length = (title.readerMode = data.lengthType);
        if (title.promotionType == 2 || length == 2) {
            title.downloadButton.setVisibility(View.GONE);
        } else {
            title.downloadButton.setVisibility(View.VISIBLE);
        }
    }
}
