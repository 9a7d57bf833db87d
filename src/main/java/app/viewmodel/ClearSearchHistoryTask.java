/*
 * Runnable that clears the stored search history through the search database manager.
 */
package app.viewmodel;

import com.ixtarex.buenovela.db.DBUtils;

public final class ClearSearchHistoryTask implements Runnable {

    @Override
    public void run() {
        DBUtils.getSearchInstance().clearHistory();
    }
}
