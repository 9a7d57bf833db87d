/*
 * Implements the BookAgeView listener interface for one row, keeping the BookAgeAdapter holder it
 * was created for.
 */
package app.writer;

import com.ixtarex.buenovela.ui.writer.view.BookAgeView;

public final class BookAgeListenerAdapter implements BookAgeView.OnBookAgeViewListener {

    public final BookAgeAdapter.BookAgeViewHolder holder;

    public BookAgeListenerAdapter(BookAgeAdapter.BookAgeViewHolder holder) {
        this.holder = holder;
    }

}
