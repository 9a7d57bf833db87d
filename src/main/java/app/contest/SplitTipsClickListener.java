/*
 * On a tap, opens a fixed static HTML page under HttpConfig's base URL. For two specific tipsType
 * values, it also logs a matching edit-click event carrying the view's two tips parameters. A null
 * tipsType or null parameters are replaced by empty strings, so neither the URL call nor the
 * loggers receive null.
 */
package app.contest;

import android.content.Context;
import android.view.View;

import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.ui.writer.view.SplitTipsBookView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.analytics.EventLogger;
import w9.HttpConfig;
import app.util4.Navigator;

public final class SplitTipsClickListener implements View.OnClickListener {
    public final Context context;
    public final SplitTipsBookView splitTipsBookView;

    public SplitTipsClickListener(Context context, SplitTipsBookView splitTipsBookView) {
        this.context = context;
        this.splitTipsBookView = splitTipsBookView;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.context;
        SplitTipsBookView splittipsbookview = this.splitTipsBookView;
        int i = SplitTipsBookView.DEFAULT_STATE;
        // The context must be a BaseActivity. tipsType is also passed to openWebUrl as its tag
        // argument.
        Navigator.openWebUrl((BaseActivity) context, HttpConfig.getBaseUrl() + "other/static_file/splitBooksQA.html", splittipsbookview.tipsType == null ? "" : splittipsbookview.tipsType);
        // Any other tipsType, or a null one, opens the page without logging an event.
        if (splittipsbookview.tipsType != null) {
            if (splittipsbookview.tipsType.equals("czsjlb")) {
                // Only this branch passes the extra "view_now" argument to the logger.
                EventLogger.logEditSjClick("2", "view_now", splittipsbookview.tipsParam1 == null ? "" : splittipsbookview.tipsParam1, splittipsbookview.tipsParam2 != null ? splittipsbookview.tipsParam2 : "");
            } else if (splittipsbookview.tipsType.equals("czsjzjlb")) {
                EventLogger.logEditZjClick("2", splittipsbookview.tipsParam1 == null ? "" : splittipsbookview.tipsParam1, splittipsbookview.tipsParam2 != null ? splittipsbookview.tipsParam2 : "");
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
