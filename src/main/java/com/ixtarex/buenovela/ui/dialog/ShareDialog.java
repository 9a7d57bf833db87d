/*
 * Shows a bottom dialog that shares shareUrl to Facebook or Twitter, or copies it to the
 * clipboard. Each choice logs a share event tagged with its type and then closes the dialog. The
 * layout is inflated in onCreate, and initData looks up the buttons from it.
 */
package com.ixtarex.buenovela.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.base.BaseDialog;
import com.ixtarex.buenovela.log.BnLog;
import com.ixtarex.buenovela.log.SensorLog;
import com.ixtarex.buenovela.utils.ClipboardUtils;
import app.share.ShareHelper;
import com.ixtarex.buenovela.view.toast.ToastAlone;

import java.util.HashMap;

public class ShareDialog extends BaseDialog {
    public LinearLayout facebookButton;
    public LinearLayout twitterButton; //推特
    public LinearLayout copyButton;
    public ImageView closeIcon;
    /**
     * These package names are passed to ShareHelper.shareTo to pick the target app.
     */
    public final String facebookPackage = "com.facebook.katana";
    public final String twitterPackage = "com.twitter.android";
    public String bookId;
    public String shareUrl;
    public int lengthType;

    public ShareDialog(BaseActivity activity, String bookId, String bookName, String shareUrl, String page,int lengthType) {
        super(activity, page);
        this.bookId = bookId;
        this.shareUrl = shareUrl;
        this.lengthType = lengthType;
    }

    /**
     * This form leaves bookId null and sets lengthType to 1, so share events carry a null book id.
     */
    public ShareDialog(BaseActivity activity, String shareUrl,String page) {
        super(activity, page);
        this.lengthType = 1;
        this.shareUrl = shareUrl;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is set here rather than in the constructor, so the lookups in initData
        // depend on onCreate having run first.
        setContentView(R.layout.share_layout);
    }

    @Override
    public void initData() {
        facebookButton = findViewById(R.id.Facebook);
        twitterButton = findViewById(R.id.twitter);
        copyButton = findViewById(R.id.copy);
        closeIcon = findViewById(R.id.ic_common_close);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void initListener() {
        closeIcon.setOnClickListener(v -> closeDialog(v));
        facebookButton.setOnClickListener(v -> shareToFacebook(v));
        twitterButton.setOnClickListener(v -> shareToTwitter(v));
        copyButton.setOnClickListener(v -> copyLink(v));
    }

    @Override
    public void fitWindowToScreen() {
        Window win = getWindow();
        // Anchors the dialog to the bottom of the screen and stretches it to the full display
        // width.
        win.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = win.getWindowManager().getDefaultDisplay().getWidth();
        win.setAttributes(lp);
    }


    private void shareToFacebook(View v) {
        // Uses the inherited context. The event is logged and the dialog closed whatever shareTo
        // does.
        ShareHelper.shareTo(context, shareUrl, facebookPackage);
        trackShare("FACEBOOK");
        dismiss();
    }

    public final void shareToTwitter(View v) {
        ShareHelper.shareTo(context, shareUrl, twitterPackage);
        trackShare("TWITTER");
        dismiss();
    }

    private void closeDialog(View v) {
        dismiss();
    }

    public final void copyLink(View v) {
        ClipboardUtils.copyText(context, shareUrl);
        trackShare("COPYLINK");
        dismiss();
        // The success toast is shown after dismiss, through ToastAlone rather than the dialog's
        // window.
        ToastAlone.showSuccess(R.string.str_toast_success);
    }

    public final void trackShare(String type) {
        // Every share logs "sjfx" with page, bid and type to BnLog. When module is "sjxq", the
        // same map, now with lengthType added, is also sent to SensorLog as "xqfx".
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", module);
        map.put("bid", bookId);
        map.put("type", type);
        BnLog.getInstance().logEvent("sjfx", map);
        if(module.equals("sjxq")){
            map.put("lengthType",lengthType);
            SensorLog.getInstance().logEvent("xqfx",map);
        }

    }
}
