/*
 * An EditText that catches the back key before the input method handles it. When a listener is
 * set, releasing back clears focus from the editText of the create-book-info activity that the
 * listener belongs to. The event then continues to the normal handling.
 */
package com.ixtarex.buenovela.ui.writer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.ixtarex.buenovela.databinding.ActivityCreateBookInfoBinding;
import com.ixtarex.buenovela.ui.writer.createbook.CreateBookInfoActivity;
import com.ixtarex.buenovela.ui.writer.createbook.CreateBookInfoActivity.KeyboardHideHandler;

public class NewEditText extends AppCompatEditText {

    /**
     * Set through setOnKeyBoardHideListener. While it is null, the back key gets only the default
     * handling.
     */
    public KeyBoardHideListener keyBoardHideListener;

    /**
     * A marker type with no methods. onKeyPreIme casts the stored listener to
     * CreateBookInfoActivity's KeyboardHideHandler.
     */
    public interface KeyBoardHideListener{

    }

    public NewEditText(Context context) {
        super(context);
    }

    public NewEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only the release of the back key triggers the action, so one press clears focus once;
        // the key-down event passes untouched.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            KeyBoardHideListener keyBoardHideListener = this.keyBoardHideListener;
            if (keyBoardHideListener != null){
                // The listener must be a KeyboardHideHandler, and its activity's binding must be
                // an ActivityCreateBookInfoBinding. Focus is cleared on that binding's editText,
                // which need not be this view.
                KeyboardHideHandler keyboardHideHandler = (KeyboardHideHandler) keyBoardHideListener;
                int i = CreateBookInfoActivity.defaultValue;
                ((ActivityCreateBookInfoBinding) keyboardHideHandler.activity.binding).editText.clearFocus();
            }
        }
        // The superclass result is always returned, so the back key still reaches the input method
        // afterwards.
        return super.onKeyPreIme(keyCode, event);
    }

    public void setOnKeyBoardHideListener(KeyBoardHideListener listener){
        keyBoardHideListener = listener;
    }
}
