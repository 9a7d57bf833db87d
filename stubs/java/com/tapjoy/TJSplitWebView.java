// Stand-in for Tapjoy (not served here): its split web view, with the renamed click steps the
// app's shared click listeners call. Nothing shows one, and the steps do nothing.
package com.tapjoy;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class TJSplitWebView extends FrameLayout {
    public TJSplitWebView(Context context) {
        super(context);
    }

    public void a(View v) {
    }

    public void b(View v) {
    }

    public void c(View v) {
    }

    public void d(View v) {
    }

    public void e(View v) {
    }
}
