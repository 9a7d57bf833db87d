// Stand-in for TradPlus (com.tradplusad:tradplus, not served here): the cross-promotion popup that
// asks to confirm an APK download. The app's shared click listeners route its two buttons here;
// each closes the popup.
package com.tradplus.crosspro.ui;

import android.view.View;
import android.widget.PopupWindow;

public class ApkConfirmCNPopupWindow extends PopupWindow {
    /** The confirm button. */
    public static void Buenovela(ApkConfirmCNPopupWindow popup, View view) {
        popup.dismiss();
    }

    /** The cancel button. */
    public static void l(ApkConfirmCNPopupWindow popup, View view) {
        popup.dismiss();
    }
}
