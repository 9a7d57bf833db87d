/*
 * Extends XoFrameLayout only by a public pageView field; touch handling is inherited unchanged.
 */
package reader.xo.widget;

import panel.listener.ReaderPanel;

public class XoPageLayout extends XoFrameLayout {
    public XoPageView pageView;
    public XoPageLayout(ReaderPanel host) {
        super(host);
    }


}
