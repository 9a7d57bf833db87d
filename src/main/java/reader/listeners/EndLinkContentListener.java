/*
 * Click handler that collapses the end-of-chapter link view into its emptied state and logs the
 * dismissal.
 */
package reader.listeners;

import android.view.View;

import app.analytics.BigDataReporter;

import com.ixtarex.buenovela.model.ChapterLink;
import com.ixtarex.buenovela.view.reader.ReaderEndLinkView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;

public final class EndLinkContentListener implements View.OnClickListener {

    public final ReaderEndLinkView linkView;

    public EndLinkContentListener(ReaderEndLinkView linkView) {
        this.linkView = linkView;
    }

    @Override
    public void onClick(View v) {
        final ReaderEndLinkView view = linkView;
        // Hides the close button, swaps both labels to other string resources and marks the view
        // as empty through isEmpty.
        view.binding.linkClose.setVisibility(View.GONE);
        view.binding.linkContent.setText(2131953075);
        view.binding.linkIn.setText(2131953101);
        view.isEmpty = true;
        final HashMap<String, Object> map = new HashMap<>();
        // The report always carries the view's source as "bid"; the link id is added only when a
        // chapterLink is present, so a null link yields a map holding just "bid".
        map.put("bid", view.source);
        final ChapterLink link = view.chapterLink;
        if (link != null) {
            map.put("id", link.getItemId());
        }
        BigDataReporter.getInstance().logClickEvent("ydq", "zmwzlgb", null, map);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
