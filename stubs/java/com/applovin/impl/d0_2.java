// Stand-in for AppLovin MAX (applovin-sdk, not served here): an SDK view helper, under the renamed
// name that app.tasks.DispatchRunnable calls with a view to attach.
package com.applovin.impl;

import android.view.View;

public class d0_2 {
    /** The view the helper was last given. */
    public View view;

    public static void Buenovela(d0_2 helper, View view) {
        helper.view = view;
    }
}
