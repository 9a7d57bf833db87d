/*
 * Bottom-anchored share sheet for a book link. Two buttons send the share URL to a fixed app
 * package and a third copies it to the clipboard, and each of the three logs a share event with
 * its type and then dismisses the sheet. The constructor with book data stores the id, URL and
 * length type used by the buttons and tracking; the shorter constructor leaves them null or zero.
 */
package app.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.log.SensorLog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;

import app.analytics.BigDataReporter;
import app.core.BaseDialog;
import app.util4.ScreenUtils;
import app.share.ShareHelper;
import toast.ToastUtils;

public class ShareDialog extends BaseDialog {
    public String bookId;
    public String shareUrl;
    /**
     * Sent only with the extra detail-page event in trackShareClick.
     */
    public int lengthType;
    public int shareType;
    public LinearLayout facebookButton;
    public LinearLayout twitterButton;
    public LinearLayout copyLinkButton;
    public ImageView closeButton;

    public ShareDialog(Context context, String tag) {
        super(context, tag);
    }
    public ShareDialog(BaseActivity activity, String bookId, String shareUrl, String pageName, int lengthType) {
        super(activity, pageName);
        this.bookId = bookId;
        this.shareUrl = shareUrl;
        this.lengthType = lengthType;
    }

    @Override
    public void initViews() {
        facebookButton = findViewById(R.id.ll_facebook);
        twitterButton = findViewById(R.id.ll_twitter);
        copyLinkButton = findViewById(R.id.ll_copy_link);
        closeButton = findViewById(R.id.iv_close);
    }

    @Override
    public void initListeners() {
        closeButton.setOnClickListener(view -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // Facebook 分享
        facebookButton.setOnClickListener(v -> {
            // Each share button shares first, then tracks, then dismisses; the copy button also
            // shows a success toast after the dismiss.
            ShareHelper.shareTo(context, shareUrl, "com.facebook.katana");
            trackShareClick("FACEBOOK");
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Twitter 分享
        twitterButton.setOnClickListener(v -> {
            ShareHelper.shareTo(context, shareUrl, "com.twitter.android");
            trackShareClick("TWITTER");
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // 复制链接
        copyLinkButton.setOnClickListener(v -> {
            // Any Throwable from the clipboard call is caught, so tracking, dismiss and the toast
            // still run afterwards.
            try {
                ((ClipboardManager) context.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("text", shareUrl));
            } catch (Throwable e) {
                // 剪贴板不可用时忽略
            }
            trackShareClick("COPYLINK");
            dismiss();
            ToastUtils.show(R.string.page_readpage4_reader_links_successfully);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share_bottom_sheet);
    }

    @Override
    public void fillScreen() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);  // 底部对齐
        WindowManager.LayoutParams params = window.getAttributes();
        // Only the width is set, to the screen width reported for this window; the height keeps
        // its layout value.
        params.width = ScreenUtils.getScreenWidth(window);  // 占屏幕宽度
        window.setAttributes(params);
    }

    public void trackShareClick(String type) {
        // The base event always carries page, bid and type. lengthType is added only after that
        // event is logged, and only when pageModule is "sjxq", which also logs a second event
        // through SensorLog with the same map.
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", pageModule);
        map.put("bid", bookId);
        map.put("type", type);
        BigDataReporter.getInstance().logEvent("sjfx", map);
        if(pageModule.equals("sjxq")){
            map.put("lengthType", lengthType);
            SensorLog.getInstance().logEvent("xqfx", map);
        }
    }
}
