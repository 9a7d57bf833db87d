// Stand-in for ironSource's lifecycle-reporting fragment (the ironSource SDK is not served here).
// The app names it only to keep it out of the analytics SDK's fragment auto-tracking.
package com.ironsource.lifecycle;

import android.app.Fragment;

public class a_2 extends Fragment {
}
