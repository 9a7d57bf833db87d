/*
 * Callback that receives the index of a clicked item.
 */
package app.ui;

public interface PageChangeListener {
    void onItemClick(int index);
}
