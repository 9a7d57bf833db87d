// Stand-in for the TradPlus ad SDK (not served here): its full-screen ad screen, with the renamed
// fields the code reads (the VAST settings, the blurred background and the view that shows it).
// Nothing starts it.
package com.tp.adx.sdk.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.tp.vast.VastVideoConfig;

public class InnerActivity extends Activity {
    public VastVideoConfig l;
    public Bitmap for__3;
    public ImageView pql;
}
