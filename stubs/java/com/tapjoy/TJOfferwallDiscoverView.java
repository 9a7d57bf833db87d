// Stand-in for Tapjoy (not served here): its offerwall discover view, with the renamed step that
// app.bookstore.ui.ViewActionRunnable posts. Nothing shows one, and the step does nothing.
package com.tapjoy;

import android.content.Context;
import android.widget.RelativeLayout;

public class TJOfferwallDiscoverView extends RelativeLayout {
    public TJOfferwallDiscoverView(Context context) {
        super(context);
    }

    public void a() {
    }
}
