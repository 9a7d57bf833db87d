package ui;

import com.ixtarex.buenovela.view.bookstore.component.AlgorithmBookRecommendComponent;

/**
 * Runs after the title has been laid out: a title of two or more lines limits the intro to 3
 * lines, otherwise to 4, and the line count is recorded on the book so later binds reuse it.
 */
public final class BookNameLayoutTask implements Runnable {
    public final AlgorithmBookRecommendComponent component;

    public BookNameLayoutTask(AlgorithmBookRecommendComponent component) {
        this.component = component;
    }

    @Override
    public final void run() {
        int lineCount = component.binding.bookName.getLineCount();
        component.binding.bookIntroduction.setMaxLines(lineCount >= 2 ? 3 : 4);
        component.bookItem.setBookNameLineCount(lineCount);
    }
}
