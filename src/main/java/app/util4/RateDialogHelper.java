/*
 * Shows a RatingDialog on the main thread unless the status flag is set or the show count has
 * reached 2. Once the dialog is shown, the flag is set and the count raised, so later calls return
 * early.
 */
package app.util4;

import app.dialog.RatingDialog;
import app.network.ThreadPools;
import com.ixtarex.buenovela.base.BaseActivity;

public final class RateDialogHelper {

    // 键名：
    // - sp.rate.dialog.status : 是否已处理过（不再自动弹）
    // - sp.rate.dialog.num    : 累计弹出次数（上限 2）
    private static final String KEY_RATE_STATUS = "sp.rate.dialog.status";
    private static final String KEY_RATE_NUM    = "sp.rate.dialog.num";

    public static void show(final BaseActivity baseActivity, final String source) {
        // 若已记录过“处理状态”，即使没超过次数也不再自动弹
        if (UserPrefs.getBoolean(KEY_RATE_STATUS, false)) return;

        // 已达上限则不再弹
        if (UserPrefs.getInt(KEY_RATE_NUM, 0) >= 2) return;

        ThreadPools.executeOnMain(new Runnable() {
            @Override
            public final void run() {
                final BaseActivity bookStoreActivity = baseActivity;
                // If the activity is finishing by the time the task runs, nothing is shown or
                // recorded.
                if (CommonUtils2.isActivityFinishing(bookStoreActivity)) return;

                RatingDialog ratingDialog = new RatingDialog(bookStoreActivity, source);
                ratingDialog.show();

                // 记录已弹过并处理过
                UserPrefs.setBoolean(KEY_RATE_STATUS, true);
                UserPrefs.setInt(KEY_RATE_NUM, UserPrefs.getInt(KEY_RATE_NUM, 0) + 1);
            }
        });
    }
}
