/*
 * A BaseDialog variant that always uses the transparent dialog style with an empty module. Its
 * tracking hooks and page-name setter become final no-ops, and setContentView, show and dismiss
 * can no longer be overridden. Because fillScreen is abstract again, each subclass supplies its
 * own window sizing.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.HashMap;

import app.analytics.BigDataReporter;
import app.util4.CommonUtils2;

public abstract class TrackedDialog extends BaseDialog{
    /**
     * Final and empty, so no subclass can report page views or clicks or rename the page through
     * these calls.
     */
    public final void trackPage(String event, String name, String eventCode) { }
    public final void trackEvent(String event, String name, String eventCode) { }
    public final void setPageName(String pageName) { }
    public TrackedDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public final void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        initViews();
        initData();
        initListeners();
        fillScreen();
    }

    public final void setContentView(View view) {
        super.setContentView(view);
        initViews();
        initData();
        initListeners();
        fillScreen();
    }

    public final void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        initViews();
        initData();
        initListeners();
        fillScreen();
    }

    public final void show() {
        if (context instanceof Activity) {
            if(CommonUtils2.isActivityInvalid((Activity)context)){
                return;
            }
        }
        try {
            super.show();
            if(TextUtils.isEmpty(pageName)){
                pageName = getClass().getSimpleName();
            }
            // pageModule is always empty for this class, so the show event carries an empty
            // module.
            if (!TextUtils.equals("LoadingDialog", pageName)) {
                HashMap<String, Object> paramsMap = new HashMap<>();
                paramsMap.put("page", pageName);
                paramsMap.put("module", pageModule);
                BigDataReporter.getInstance().logEvent("tczs", paramsMap);
            }
        }catch (Exception e){

        }
    }

    public final void dismiss() {
        try {
            super.dismiss();
        }catch (Exception e){

        }
    }

    /**
     * Redeclared abstract, so BaseDialog's full-display sizing is not inherited and each subclass
     * decides the window size.
     */
    public abstract void fillScreen();
}
