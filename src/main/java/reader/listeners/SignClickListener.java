/*
 * Click handler for the reader's sign-in view that dispatches an event through ResultDispatcher,
 * opens the sign task page and reports the click. The same three fields, state, days and award
 * type, go to two analytics channels: a map for BigDataReporter and a JSON object for SensorLog.
 */
package reader.listeners;

import android.view.View;

import app.analytics.BigDataReporter;
import app.callback3.RxBus;
import app.startup.ResultDispatcher;
import app.util4.AppLogger;
import app.util4.Navigator;

import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.log.SensorLog;
import com.ixtarex.buenovela.view.reader.ReaderSignView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class SignClickListener implements View.OnClickListener {

    public final ReaderSignView signView;

    public SignClickListener(final ReaderSignView signView) {
        this.signView = signView;
    }

    @Override
    public void onClick(final View v) {
        ResultDispatcher.dispatch(410024, RxBus.InstanceHolder.INSTANCE);
        final ReaderSignView view = this.signView;
        // The view's context must be a BaseActivity for this cast to succeed.
        Navigator.openSignTask((BaseActivity) view.context, "ydq");
        final HashMap<String, Object> map = new HashMap<>();
        map.put("status", view.signState);
        map.put("awardNum", view.signDays);
        map.put("awardType", view.signType);
        BigDataReporter.getInstance().logClickEvent("ydq", "ydqqddj", null, map);
        // A JSONException only logs a message, so the SensorsData click tracking below still runs.
        try {
            final JSONObject json = new JSONObject();
            json.put("status", view.signState);
            json.put("awardNum", view.signDays);
            json.put("awardType", view.signType);
            SensorLog.getInstance().logEvent("ydqqddj", json);
        } catch (JSONException e) {
            AppLogger.logError("JSONException");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
