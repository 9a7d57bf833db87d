// Stand-in for the Vungle (Liftoff) SDK (not served here): its ad activity, with the renamed
// insets call that recharge.PurchasesCallback makes in its SDK branch (which the app never runs).
package com.vungle.ads.internal.ui;

import android.app.Activity;
import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public class AdActivity extends Activity {
    public static WindowInsetsCompat Buenovela(AdActivity activity, View view, WindowInsetsCompat insets) {
        return insets;
    }
}
