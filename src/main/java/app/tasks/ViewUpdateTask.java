package app.tasks;

import com.applovin.impl.y3_2;
import com.ixtarex.buenovela.ui.reader.view.ShortRecommendView;
import com.tapjoy.TJSetUserIDListener;
import com.tapjoy.TJUser;

/**
 * Runs one of several deferred actions, chosen by kind; one of them toggles the read-more
 * indicator of a short recommendation by the intro's line count.
 */
public final class ViewUpdateTask implements Runnable {
    public final int kind;
    public final Object obj;

    public ViewUpdateTask(Object obj, int kind) {
        super();
        this.kind = kind;
        this.obj = obj;
    }

    @Override
    public final void run() {
        y3_2 y3;
        // Kinds 0 and 1 have fixed targets; any other kind treats obj as a TJSetUserIDListener.
        switch(this.kind) {
            case 0:
                y3 = (y3_2) this.obj;
                y3_2.RT(y3);
                break;
            case 1:
                ShortRecommendView shortRecommendView = (ShortRecommendView) this.obj;
                // Without a layout, the line count is unknown and the indicator stays hidden; it
                // shows only from 6 lines up.
                if (shortRecommendView.binding.tvShortIntro.getLayout() == null || shortRecommendView.binding.tvShortIntro.getLayout().getLineCount() < 6) {
                    // 8 is View.GONE and 0 is View.VISIBLE.
                    shortRecommendView.binding.ivPreRead.setVisibility(8);
                } else {
                    shortRecommendView.binding.ivPreRead.setVisibility(0);
                }
                break;
            default:
                TJUser.c((TJSetUserIDListener)this.obj);
        }

    }
}
