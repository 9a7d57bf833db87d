package reader.listeners;

import android.view.View;

import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.view.reader.ReaderMenuMain;
import com.ixtarex.buenovela.view.reader.ReaderNewTitle;

import app.viewmodel.BookCallback;

/**
 * Shows or hides the title bar download button once the book loads.
 */
public final class ReaderTitleBookCallback extends BookCallback {

    public final ReaderMenuMain menu;

    public ReaderTitleBookCallback(ReaderMenuMain menu) {
        super(0);
        this.menu = menu;
    }

    @Override
    public void onLoadStart() {
    }

    @Override
    public void onBookLoaded(Book data) {
        final ReaderNewTitle title = this.menu.titleBar;
        // lengthType is stored as readerMode; the button hides when promotionType or lengthType is
        // 2.
        final int length = (title.readerMode = data.lengthType);
        if (title.promotionType == 2 || length == 2) {
            title.downloadButton.setVisibility(View.GONE);
        } else {
            title.downloadButton.setVisibility(View.VISIBLE);
        }
    }
}
