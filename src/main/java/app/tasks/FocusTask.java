/*
 * Runnable with three kinds. Kinds 0 and 1 pass the target to static helpers of w1_2 and
 * ToolTipPopup. The default kind takes focus away from a SearchView's edit text and hides the soft
 * keyboard.
 */
package app.tasks;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.facebook.login.widget.ToolTipPopup;
import com.google.android.material.search.SearchView;

import q.static__2;

public final class FocusTask implements Runnable {
    public final int kind;
    public final Object target;

    public FocusTask(Object obj, int i) { this.kind = i; this.target = obj; }

    @Override public final void run() {
        switch (this.kind) {
            case 0: {
                com.applovin.impl.w1_2.Buenovela((com.applovin.impl.w1_2) this.target);
                return;
            }
            case 1: {
                ToolTipPopup.Buenovela((ToolTipPopup) this.target);
                return;
            }
            default: {
                SearchView searchView = (SearchView) this.target;
                EditText editText = searchView.ppt;
                // Focus is cleared before it is moved, and it moves to pqd only when that view
                // exists.
                editText.clearFocus();
                View view = searchView.pqd;
                if (view != null) view.requestFocus();
                // When pqk is set and ViewCompat yields a controller, hiding goes through that
                // controller with the value 8 and returns early, skipping the input method
                // manager.
                if (searchView.pqk) {
                    static__2 controller = ViewCompat.I(editText);
                    if (controller != null) {
                        controller.Buenovela(8);
                        return;
                    }
                }
                // Otherwise the input method manager hides the keyboard for the edit text's
                // window; if no manager is available, nothing more happens.
                InputMethodManager inputMethodManager = (InputMethodManager) ContextCompat.getSystemService(editText.getContext(), InputMethodManager.class);
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                    return;
                }
                return;
            }
        }
    }
}
