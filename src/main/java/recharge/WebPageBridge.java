/*
 * Exposes methods that a WebView page can call from JavaScript: close or step back, block the back
 * action, report payment status and signal that recharge is done. It holds the host activity only
 * through a WeakReference, and each method first checks that the activity still exists and
 * otherwise does nothing. The back and close methods act only when the activity is not an
 * NRWapActivity, and the other three act only when it is one. Page navigation is posted to the
 * WebView, because JavaScript interface calls arrive off the UI thread.
 */
package recharge;

import android.app.Activity;
import android.content.Intent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.lib.recharge.ui.NRWapActivity;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public final class WebPageBridge {

    /**
     * Weak, so the bridge does not keep the activity alive; get may return null on any call.
     */
    public final WeakReference<Activity> activityRef;
    public final WebView webView;

    public WebPageBridge(NRWapActivity activity, WebView view){
        this.activityRef = new WeakReference<>(activity);
        webView = view;
    }

    @JavascriptInterface
    public void closeOrBackPage(){
        // When the activity is present and not an NRWapActivity, it posts a ViewBackRunnable built
        // with this bridge and 0 to the WebView.
        if (activityRef != null && activityRef.get() !=null)
        {
            Activity activity = activityRef.get();
            if (activity != null){
                if (!(activity instanceof NRWapActivity)){
                    webView.post(new ViewBackRunnable(this, 0));
                }
            }
        }
    }

    @JavascriptInterface
    public void directClosPage(){
        if (activityRef != null && activityRef.get() !=null)
        {
            Activity activity = activityRef.get();
            if (activity != null){
                if (!(activity instanceof NRWapActivity)){
                    webView.post(new Runnable() {
                        @Override
                        public void run() {
                            // Steps back one page when the WebView has history, and finishes the
                            // activity otherwise.
                            if (webView.canGoBack()){
                                webView.goBack();
                            }else {
                                activityRef.get().finish();
                            }
                        }
                    });
                }
            }
        }
    }

    @JavascriptInterface
    public void forbidBack(){
        if (activityRef != null && activityRef.get() !=null)
        {
            Activity activity = activityRef.get();
            if (activity != null){
                if (activity instanceof NRWapActivity){
                    NRWapActivity nrWapActivity = (NRWapActivity) activity;
                    // Only ever set to false here; no method in this bridge sets it back to true.
                    nrWapActivity.allowBack = false;
                }
            }
        }
    }

    @JavascriptInterface
    public void notifyPaStatus(final String data) {
        if (activityRef != null && activityRef.get() !=null)
        {
            Activity activity = activityRef.get();
            if (activity != null){
                try {
                    // Malformed JSON is caught and printed, and setPayStatus is not called.
                    // Missing keys do not throw, because optString returns a default; for example,
                    // {"ppId":"a1","ppToken":"t9"} passes a1 and t9.
                    JSONObject jsonObject = new JSONObject(data);
                    String payId = jsonObject.optString("ppId");
                    String payToken = jsonObject.optString("ppToken");
                    if (activity instanceof NRWapActivity){
                        NRWapActivity nrWapActivity = (NRWapActivity) activity;
                        nrWapActivity.setPayStatus(payId,payToken);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @JavascriptInterface
    public void rechargeDone() {
        if (activityRef != null && activityRef.get() !=null)
        {
            Activity activity = activityRef.get();
            if (activity != null){
                if (activity instanceof NRWapActivity){
                    NRWapActivity nrWapActivity = (NRWapActivity) activity;
                    // The update broadcast goes out while the activity is still running, and the
                    // activity finishes after it.
                    nrWapActivity.sendBroadcast(new Intent("com.lib.recharge.ex.update"));
                    nrWapActivity.finish();
                }
            }
        }
    }
}
