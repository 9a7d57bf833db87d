package listener;

/**
 * Hears a switch to another book on the detail page: its index in the list and its id.
 */
public interface OnBookSelectedListener {
    void onBookSelected(int index, String bookId);
}
