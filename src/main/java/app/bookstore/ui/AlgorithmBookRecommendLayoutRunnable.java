/*
 * Balances a recommend card's text once its views are laid out: the more lines the book name
 * takes, the fewer lines the introduction may use, and the name's line count is saved on the bound
 * book item.
 */
package app.bookstore.ui;

import com.ixtarex.buenovela.view.bookstore.component.AlgorithmBookRecommendComponent;

public final class AlgorithmBookRecommendLayoutRunnable implements Runnable {

    public final AlgorithmBookRecommendComponent component;

    public AlgorithmBookRecommendLayoutRunnable(AlgorithmBookRecommendComponent component) {
        this.component = component;
    }

    @Override
    public void run() {
        int lineCount = component.binding.bookName.getLineCount();
        // Two or more name lines cap the introduction at 3 lines; one line, or 0 before any text
        // layout exists, allows 4.
        if (lineCount >= 2) {
            component.binding.bookIntroduction.setMaxLines(3);
        } else {
            component.binding.bookIntroduction.setMaxLines(4);
        }
        component.bookItem.setBookNameLineCount(lineCount);
    }
}
