/*
 * Scrolls the catalog list so the book's current chapter sits at the top; showChapters posts it
 * after the first page.
 */
package app.dialog;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class CatalogScrollTask implements Runnable {
    public final CatalogBottomDialog dialog;

    public CatalogScrollTask(CatalogBottomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public
    void run() {
        CatalogBottomDialog catalog = dialog;
        // book is set here because showChapters posts this task only when it is non-null. The id
        // is looked up as a string, and an index outside the list ends the task without scrolling.
        int position = catalog.chapterAdapter.indexOfChapter("" + catalog.book.currentCatalogId);
        if (position < 0 || position >= catalog.chapterAdapter.chapterList.size()) {
            return;
        }
        catalog.recyclerView.recyclerView.scrollToPosition(position);
        LinearLayoutManager layoutManager = (LinearLayoutManager) catalog.recyclerView.getLayoutManager();
        if (layoutManager != null) {
            // Offset 0 puts the item at the top edge instead of just bringing it on screen.
            layoutManager.scrollToPositionWithOffset(position, 0);
        }
    }
}
