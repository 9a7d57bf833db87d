// Stand-in for TradPlus (com.tradplusad:tradplus, not served here): the cross-promotion popup that
// asks to confirm an APK download. The app's shared click listener routes its button here; it
// closes the popup.
package com.tradplus.crosspro.ui;

import android.view.View;
import android.widget.PopupWindow;

public class ApkConfirmPopupWindow extends PopupWindow {
    public static void novelApp(ApkConfirmPopupWindow popup, View view) {
        popup.dismiss();
    }
}
