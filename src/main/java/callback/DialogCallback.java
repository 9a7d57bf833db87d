package callback;

/**
 * Receives the actions of a prompt dialog: shown, confirmed, cancelled, and the dialog's other
 * ways out. The authorization dialogs have a neutral and an alternate button; the quit dialog is
 * left through exit or back. A dialog without such a way out never calls it, so those do nothing
 * unless a listener overrides them.
 */
public interface DialogCallback {
    void onShow();

    void onConfirm();

    void onCancel();

    default void onNeutral() {
    }

    default void onAlternate() {
    }

    default void onExit() {
    }

    default void onBack() {
    }
}
