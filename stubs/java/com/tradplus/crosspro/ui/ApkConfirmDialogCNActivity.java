// Stand-in for TradPlus (com.tradplusad:tradplus, not served here): the cross-promotion screen that
// asks to confirm an APK download. The app's shared click listener routes its button here; it
// closes the screen.
package com.tradplus.crosspro.ui;

import android.app.Activity;
import android.view.View;

public class ApkConfirmDialogCNActivity extends Activity {
    public static void Buenovela(ApkConfirmDialogCNActivity activity, View view) {
        activity.finish();
    }
}
