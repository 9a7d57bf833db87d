package app.listener;

/**
 * The listener that BookDetailTopView.setChangedListener takes; the view keeps none.
 */
public interface ChangedListener {
}
