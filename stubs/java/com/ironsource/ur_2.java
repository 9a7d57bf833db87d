// Stand-in for ironSource LevelPlay (not served here): a renamed internal whose static hook the
// app's shared runnables call for their SDK kind; the stand-in does nothing there.
package com.ironsource;

import android.content.Context;

public class ur_2 {
    public static void o(Context context, nr logInfo, mr_2 sectionInfo) {
    }
}
