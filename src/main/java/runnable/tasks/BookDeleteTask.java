/*
 * Runnable holding one target for a deferred call: kind 0 passes it to MaxFullscreenAdImpl.o, and
 * any other kind deletes it as a Book through the book access object from DBUtils.
 */
package runnable.tasks;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Book;

public final class BookDeleteTask implements Runnable {
    // selects which wrapped call run() performs
    public final int kind;

    public final Object target;

    public BookDeleteTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                MaxFullscreenAdImpl.o((MaxFullscreenAdImpl) target);
                return;
            default:
                // Casts target to Book, so a nonzero kind given any other object type throws
                // ClassCastException when run.
                DBUtils.getBookInstance().deleteBook((Book) target);
        }
    }
}
