/*
 * Decides on a background thread whether the built-in book import should run and, if so, queues
 * BookInitWorker on the background pool.
 */
package z9;

import android.text.TextUtils;

import app.network.ThreadPools;
import app.util4.ListUtils;
import app.util4.SpHelper;
import app.util4.UserPrefs;

import com.ixtarex.buenovela.model.InnerModel;
import com.google.gson.Gson;

public final class BookInitHelper {

    /**
     * Schedule background init worker if conditions are met.
     */
    public static void schedule() {
        ThreadPools.executeBackground(new Runnable() {
            @Override
            public final void run() {
                SpHelper.getInstance().getClass();
                // BookInitWorker sets is_book_init at the end of its run, so a completed import is
                // never queued again.
                if (SpHelper.getBoolean("is_book_init", false)) {
                    return; // already done
                }
                // Gender 0 returns without queuing; schedule must be called again later for the
                // import to happen.
                if (UserPrefs.getGender() == 0) {
                    return; // no gender set yet
                }
                SpHelper.getInstance().getClass();
                String json = SpHelper.getString("book_init_list");
                InnerModel model = null;
                if (!TextUtils.isEmpty(json)) {
                    model = new Gson().fromJson(json, InnerModel.class);
                }
                // Any one non-empty list is enough to queue the worker, even if it is not the list
                // the worker will pick for the user's gender.
                if (model != null
                        && (!ListUtils.isEmpty(model.unknown)
                        || !ListUtils.isEmpty(model.male)
                        || !ListUtils.isEmpty(model.female))) {
                    ThreadPools.executeBackground(new BookInitWorker());
                }
            }
        });
    }
}
