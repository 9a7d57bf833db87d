package app.listeners;

import android.view.KeyEvent;

/**
 * The name under which fb.AdUnlockDialog hands its content click (kind 1) to
 * {@link SearchBookClickListener}.
 */
public final class DialogClickListener extends SearchBookClickListener {

    public DialogClickListener(KeyEvent.Callback target, int kind) {
        super(target, kind);
    }
}
