/*
 * Forwards window insets to a fragment: it reads the system-bar insets and hands their top and
 * bottom to onSystemBarsChanged, while left and right are only logged. Unlike the activity
 * listener, it caches and saves nothing. It returns the insets unconsumed, so child views still
 * see them.
 */
package app.core;

import android.view.View;

import com.ixtarex.buenovela.base.BaseFragment;

import insets.InsetsListener;

import app.util4.AppLogger;
import androidx.core.graphics.Insets;

public final class FragmentInsetsListener implements InsetsListener {
    public final BaseFragment fragment;

    public FragmentInsetsListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final androidx.core.view.WindowInsetsCompat onApplyWindowInsets(View v, androidx.core.view.WindowInsetsCompat insetsX) {
        BaseFragment frag = this.fragment;
        // 7 = status bar, navigation bar and caption bar insets
        Insets systemBars = insetsX.getInsets(7);
        if (AppLogger.debug) {
            AppLogger.logDebug("onApplyWindowInsets : " + frag.getTagName() + ", top : " + systemBars.top + ", bottom : " + systemBars.bottom
                    + ", left : " + systemBars.left + ", right : " + systemBars.right);
        }
        frag.onSystemBarsChanged(systemBars.top, systemBars.bottom);
        return insetsX;
    }

}
