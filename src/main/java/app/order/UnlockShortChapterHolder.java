/*
 * Plain holder that keeps a reference to one UnlockShortChapterView and has no behavior of its
 * own.
 */
package app.order;

import com.ixtarex.buenovela.view.order.UnlockShortChapterView;

public final class UnlockShortChapterHolder {
    public final UnlockShortChapterView view;

    public UnlockShortChapterHolder(UnlockShortChapterView view) {
        this.view = view;
    }
}
