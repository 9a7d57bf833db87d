/*
 * Holds per-chapter display state plus a private current-page index, which the BasePage overrides
 * report as both the current page and the position.
 */
package reader.xo.model;

import core.BasePage;

public class ChapterPage extends BasePage {

    public int index;
    public boolean flagged;
    public boolean finished;
    public int progress;
    public int chapterId;
    public String title;
    public int pageCount;

    private ChapterPage() {
    }

    public ChapterPage(int index) {
        this.index = index;
        type = 1;
        enabled = true;
    }

    private int currentPage;

    @Override
    public void reset() {

    }

    @Override
    public float getProgress() {
        // A pageCount of -1 returns the stored progress; otherwise the page count itself is
        // returned, e.g. pageCount 12 yields 12.0.
        return pageCount == -1 ? this.progress : pageCount;
    }

    @Override
    public int getCurrentPage() {
        return currentPage;
    }

    @Override
    public int getPosition() {
        return currentPage;
    }

    @Override
    public boolean isCurrentPage(int position) {
        return currentPage == position;
    }

    @Override
    public boolean isSelected() {
        return false;
    }

    public boolean hasPages() {
        // A count of -1 or any positive count reports pages; 0 or any other negative count does
        // not.
        return pageCount == -1 || pageCount > 0;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

}
