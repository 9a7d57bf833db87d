/*
 * Gives the given EditText focus and asks the input method to show the soft keyboard for it, in a
 * form that can be posted to run later.
 */
package app.search;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.ixtarex.buenovela.ui.search.SearchActivity;

public final class FocusAndShowInputRunnable implements Runnable {
    public final EditText editText;
    public final InputMethodManager inputMethod;

    /**
     * @param editText      EditText
     * @param inputMethod 输入法管理器
     */
    public FocusAndShowInputRunnable(EditText editText, InputMethodManager inputMethod) {
        this.editText = editText;
        this.inputMethod = inputMethod;
    }

    @Override
    public final void run() {
        int i = SearchActivity.DEFAULT_INDEX;
        View view = editText;
        view.requestFocus();
        // Focus is requested first because the input method only shows a keyboard for the focused
        // view. Flag 1 is InputMethodManager.SHOW_IMPLICIT.
        inputMethod.showSoftInput(view, 1);
    }
}
