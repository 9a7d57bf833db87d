/*
 * Deletes the stored recommended books from the book database through DBUtils when run.
 */
package splash.handlers;

import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.ui.splash.SplashActivity;

public final class ClearRecommendBooksRunnable implements Runnable {

    @Override
    public final void run() {
        int initialFlag = SplashActivity.INITIAL_FLAG;
        DBUtils.getBookInstance().deleteRecommendBooks();
    }
}
