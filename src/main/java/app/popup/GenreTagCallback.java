/*
 * Pairs a GenreTagDialog with one GenreTagItemView for that view's OnTagListener; as shown, it
 * only stores the two references.
 */
package app.popup;

import com.ixtarex.buenovela.ui.writer.view.GenreTagItemView;

public final class GenreTagCallback implements GenreTagItemView.OnTagListener {

    public final GenreTagDialog dialog;
    public final GenreTagItemView itemView;

    public GenreTagCallback(GenreTagDialog dialog, GenreTagItemView tagView) {
        this.dialog = dialog;
        this.itemView = tagView;
    }
}
