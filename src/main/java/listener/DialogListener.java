package listener;

/**
 * Hears an ad-unlock dialog: shown, confirmed, cancelled, hidden or closed.
 */
public interface DialogListener {
    void onClose();

    void onHide();

    void onCancel();

    void onConfirm();

    void onShow();
}
