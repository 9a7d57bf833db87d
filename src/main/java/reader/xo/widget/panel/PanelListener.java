/*
 * Declares callbacks for creating and binding views for blocks, for marking where a paragraph
 * starts and ends, and for reporting the panel's layout bounds.
 */
package reader.xo.widget.panel;

import android.view.View;

import app.reader2.Paragraph;
import reader.xo.model.BlockInfo;

public interface PanelListener {
    View createBlockView(BlockInfo blockInfo, int idx);
    void onBindBlock(View view, BlockInfo blockInfo);

    void onParagraphStart(Paragraph para, String text, String extra);

    void onParagraphEnd(Paragraph paragraph, String text, String extra);

    void onPanelLayout(int l, int t, int r, int b);
}
