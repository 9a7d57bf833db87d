/*
 * Base for the app's dialogs: it fixes the order of setup, guards showing and dismissing, and
 * reports each shown dialog to analytics. Setting the content view runs initViews, initData and
 * initListeners in that order, then stretches the window to the full display, so subclasses can
 * rely on their views existing when data and listeners are set. show fills in the class's simple
 * name as the page name when none is set. Several empty hooks are left for subclasses to override.
 */
package app.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.ixtarex.buenovela.R;

import java.util.HashMap;

import app.analytics.BigDataReporter;
import app.util4.AppLogger;
import app.util4.CommonUtils2;

public abstract class BaseDialog extends Dialog {
    /**
     * Module sent with the show report; only the String-module constructor sets it to anything
     * other than empty.
     */
    public final String pageModule;
    public String pageName;
    public Context context;

    public BaseDialog(@NonNull Context context) {
        super(context, R.style.Dialog_Tran);
        pageModule = "";
        pageName = "";
        this.context = context;
    }

    public BaseDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.pageModule = "";
        this.pageName = "";
        this.context = context;
    }

    public BaseDialog(@NonNull Context context, String pageModule) {
        super(context, R.style.Dialog_Tran);
        this.pageName = "";
        this.pageModule = pageModule;
        this.context = context;
    }

    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        initViews();
        initData();
        initListeners();
        fillScreen();
    }

    public void setContentView(View view) {
        super.setContentView(view);
        initViews();
        initData();
        initListeners();
        fillScreen();
    }

    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        initViews();
        initData();
        initListeners();
        fillScreen();
    }

    public void show() {
        if (context instanceof Activity) {
            // When CommonUtils2 reports the host activity as invalid, the dialog is neither shown
            // nor reported.
            if(CommonUtils2.isActivityInvalid((Activity)context)){
                return;
            }
        }
        // Any exception from showing, such as a window token that is no longer valid, is
        // swallowed, and the report below is then skipped.
        try {
            super.show();
            if(TextUtils.isEmpty(pageName)){
                pageName = getClass().getSimpleName();
            }
            if(AppLogger.debug){
                AppLogger.logDebug("CurrentDialog : ".concat(getClass().getSimpleName()));
            }
            // Dialogs whose page name is "LoadingDialog" show without an analytics event; every
            // other dialog sends "tczs" with its page and module.
            if (!TextUtils.equals("LoadingDialog", pageName)) {
                HashMap<String, Object> paramsMap = new HashMap<>();
                paramsMap.put("page", pageName);
                paramsMap.put("module", pageModule);
                BigDataReporter.getInstance().logEvent("tczs", paramsMap);
            }
        }catch (Exception e){

        }
    }

    public void dismiss() {
        try {
            super.dismiss();
        }catch (Exception e){

        }
    }

    /**
     * A click inside the dialog's web page; WebManager passes bookId, bookName and column_name.
     */
    public void trackEvent(String pageName, String moduleName, String eventType) {
        // Passes its three arguments on in order, so reportClick receives pageName as bookId,
        // moduleName as bookName and eventType as columnName.
        reportClick(pageName, moduleName, eventType);
    }

    /**
     * Hook for trackEvent: a dialog that reports clicks overrides it.
     */
    public void reportClick(String bookId, String bookName, String columnName) {
    }

    public void trackPage(String pageName, String moduleName, String eventType) {
    }

    public void setPageName(String pageName){
    }

    public void reset(){

    }

    /**
     * Called before the dialog is dismissed for good, for example when its fragment's view is
     * destroyed. It frees what releaseResources frees; the base holds nothing.
     */
    public void release() {
        // Subclasses that hold resources override releaseResources rather than this method.
        releaseResources();
    }

    public void releaseResources() {
    }

    /**
     * No-op hook. WebManager calls it when the page in the dialog asks to close it, before the
     * dialog is dismissed.
     */
    public void onClose() {
    }

    /**
     * No-op hook. WebManager passes the "type" of the page's pop-image result.
     */
    public void onPopImgResult(String type) {
    }

    public abstract void initViews();

    public abstract void initData();

    public abstract void initListeners();

    /**
     * Sizes the window to the default display's full width and height; it runs after every
     * setContentView, and a dialog that wants another size overrides it.
     */
    public void fillScreen() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        params.height = display.getHeight();
        params.width = display.getWidth();
        window.setAttributes(params);
    }
}
