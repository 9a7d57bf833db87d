/*
 * Handles browser-side callbacks for the page shown in HomeSignFragment. It grants a permission
 * request only when the requesting origin matches the fragment's webUrl, copies usable page titles
 * into the toolbar, and reports console messages that contain "Error". Each file-chooser entry
 * point stores its callback on the fragment and opens the fragment's image picker. Single-Uri
 * callbacks go to filePathCallback and array callbacks go to filePathCallbacks. Progress updates
 * hide the status view and then the progress bar as loading nears its end.
 */
package app.home;

import com.ixtarex.buenovela.databinding.FragmentHomeWebBinding;

import android.annotation.TargetApi;
import android.net.Uri;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.ixtarex.buenovela.ui.home.HomeSignFragment;

import app.startup.DebugLog;
import app.util4.AppLogger;
import app.util4.TextStyler;

/**
 * Handles WebChromeClient callbacks for HomeSignFragment.
 * Manages progress bar, title updates, console error reporting, and file chooser requests.
 * Side effects: UI updates, reports errors, opens the image picker.
 */
public final class HomeSignWebChromeClient extends WebChromeClient {
    public final HomeSignFragment fragment;

    public HomeSignWebChromeClient(HomeSignFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @TargetApi(21)
    public void onPermissionRequest(PermissionRequest request) {
        // 仅对当前加载页面所在的站点授予其请求的权限，其他来源一律拒绝
        Uri origin = request.getOrigin();
        String webUrl = fragment.webUrl;
        // A null origin, or a fragment that has no webUrl yet, always leads to deny().
        if (origin != null && webUrl != null && isSameOrigin(origin, Uri.parse(webUrl))) {
            request.grant(request.getResources());
        } else {
            request.deny();
        }
    }

    /**
     * Scheme and host are compared case-insensitively and ports exactly; a null scheme or host on
     * the origin fails. Uri.getPort() gives -1 when no port is written, so an explicit 443 and an
     * omitted port count as different origins.
     */
    private static boolean isSameOrigin(Uri origin, Uri page) {
        return origin.getScheme() != null && origin.getScheme().equalsIgnoreCase(page.getScheme())
                && origin.getHost() != null && origin.getHost().equalsIgnoreCase(page.getHost())
                && origin.getPort() == page.getPort();
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);

        // 标题为空或看起来像网址时不显示在 toolbar 中
        if (AppLogger.debugEnabled) DebugLog.log("onReceivedTitle -- ", title);
        // When the title is skipped, tvLeft keeps whatever text it already had.
        if (title == null || title.contains(".com/")
                ) {
            return;
        }

        TextStyler.setTextIfNotEmpty(((FragmentHomeWebBinding) fragment.binding).tvLeft, title);
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg) {
        fragment.filePathCallback = uploadMsg;
        HomeSignFragment.openImagePicker(fragment);
    }


    /**
     * Every openFileChooser overload keeps its callback for the fragment's onActivityResult and
     * opens the same image picker; the other arguments are not used.
     */
    @SuppressWarnings("unused")
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
        fragment.filePathCallback = uploadMsg;
        HomeSignFragment.openImagePicker(fragment);
    }


    @SuppressWarnings("unused")
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        fragment.filePathCallback = uploadMsg;
        HomeSignFragment.openImagePicker(fragment);
    }


    @Override
    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        // The fragment's onActivityResult answers the callback with the picked image.
        fragment.filePathCallbacks = filePathCallback;
        HomeSignFragment.openImagePicker(fragment);
        // Returning true tells WebView the app will answer filePathCallback itself.
        return true;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        if (AppLogger.debugEnabled) {
            AppLogger.logDebug("onConsoleMessage_msg="+consoleMessage.message());
        }
        String msg = consoleMessage.message();
        // This is a case-sensitive substring test: "TypeError: x is undefined" is reported, but
        // "error loading" is not.
        if(msg.contains("Error")){
            HomeSignFragment.reportWebError(fragment, msg, "2", fragment.webUrl);
        }
        return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);

        // There are two thresholds. Example: progress 95 hides the status view and leaves the bar
        // showing 95, while progress 100 hides both.
        if (newProgress >= 90) {
            ((FragmentHomeWebBinding) fragment.binding).statusView.setVisibility(View.GONE);
        }

        if (newProgress >= 98) {
            ((FragmentHomeWebBinding) fragment.binding).progressBar.setVisibility(View.GONE);
        }else{
            // This shows the bar again when a later load reports progress below 98 after an
            // earlier load hid the bar.
            if(((FragmentHomeWebBinding) fragment.binding).progressBar.getVisibility() != View.VISIBLE){
                ((FragmentHomeWebBinding) fragment.binding).progressBar.setVisibility(View.VISIBLE);
            }
            ((FragmentHomeWebBinding) fragment.binding).progressBar.setProgress(newProgress);
        }
    }
}
