/*
 * Implements PanelListener with empty bodies and a null result from createBlockView, so a subclass
 * need only override the callbacks it uses.
 */
package reader.xo.widget.panel;

import android.view.View;

import app.reader2.Paragraph;
import reader.xo.model.BlockInfo;

public class SimplePanelListener implements PanelListener {
    @Override
    public View createBlockView(BlockInfo blockInfo, int idx) {
        return null;
    }

    @Override
    public void onBindBlock(View view, BlockInfo blockInfo) {

    }

    @Override
    public void onParagraphStart(Paragraph paragraph, String prop, String value) {

    }

    @Override
    public void onParagraphEnd(Paragraph paragraph, String prop, String value) {

    }

    @Override
    public void onPanelLayout(int l, int t, int r, int b) {

    }
}
