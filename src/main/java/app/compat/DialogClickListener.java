/*
 * Dialog click listener that passes the dialog and the clicked button index straight to
 * TJSplitWebView.a.
 */
package app.compat;

import android.content.DialogInterface;

import com.tapjoy.TJSplitWebView;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        TJSplitWebView.a(dialogInterface, i);
    }
}
