package app.callback;

/**
 * Receives the actions of a confirm dialog: shown, confirmed, cancelled, closed with back, or
 * left through its out button.
 */
public interface DialogCallback {
    void onShow();

    void onConfirm();

    void onCancel();

    void onBack();

    void onOut();

    /**
     * The dialog was cancelled from outside its buttons; handled as a cancel.
     */
    default void onDialogCanceled() {
        onCancel();
    }
}
