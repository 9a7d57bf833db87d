package app.webbridge;

import app.offerwall.PlaytimeManager;

import com.ixtarex.buenovela.web.WebManager;

/**
 * The report callback that a web page's offerwall request hands to the Playtime manager: the
 * campaign list is passed back to the page through this WebManager.
 */
public final class WebReportCallback implements PlaytimeManager.ReportCallback {
    public final WebManager webManager;

    public WebReportCallback(WebManager webManager) {
        this.webManager = webManager;
    }
}
