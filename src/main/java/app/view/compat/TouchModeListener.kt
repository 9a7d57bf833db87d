/*
 * Mirrors the window's touch mode into the view's input mode state. Only after that write does it
 * pass view.I.Buenovela to ModeChangeDispatcher.dispatch.
 */
package app.view.compat

import android.view.ViewTreeObserver
import androidx.compose.ui.platform.AndroidComposeView
import events.ModeChangeDispatcher
import input.InputModeValue

class TouchModeListener(
    val view: AndroidComposeView
) : ViewTreeObserver.OnTouchModeChangeListener {

    override fun onTouchModeChanged(isInTouchMode: Boolean) {
        // 1 in touch mode, 2 otherwise
        view.if__3.inputModeState.value =
            if (isInTouchMode) InputModeValue(1)
            else InputModeValue(2)
        ModeChangeDispatcher.dispatch(view.I.Buenovela)
    }
}
