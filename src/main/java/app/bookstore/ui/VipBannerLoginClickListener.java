/*
 * Click listener told apart by mode. In mode 0, an unthrottled tap on the VIP banner opens
 * HttpConfig.getSubscriptionUrl() through Navigator.openWeb with the source "vipbanner". It then
 * reports "2" through the static VipBannerComponent.report. Any other mode passes the view to the
 * TJSplitWebView group's a method, with no tracking call.
 */
package app.bookstore.ui;

import android.view.View;
import android.view.ViewGroup;

import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.view.bookstore.component.VipBannerComponent;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.tapjoy.TJSplitWebView;

import w9.HttpConfig;
import app.util4.ClickThrottle;
import app.util4.Navigator;

public final class VipBannerLoginClickListener implements View.OnClickListener {
    public final ViewGroup group;
    public final int mode;

    public VipBannerLoginClickListener(ViewGroup viewGroup, int mode) {
        this.mode = mode;
        this.group = viewGroup;
    }

    @Override
    public final void onClick(View view) {
        ViewGroup viewGroup = this.group;
        switch (this.mode) {
            case 0:
                VipBannerComponent vipBannerComponent = (VipBannerComponent) viewGroup;
                vipBannerComponent.getClass();
                if (ClickThrottle.isThrottled()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // The component's context must be a BaseActivity, or the cast throws before the
                // report is sent.
                Navigator.openWeb((BaseActivity) vipBannerComponent.getContext(), HttpConfig.getSubscriptionUrl(), "vipbanner");
                VipBannerComponent.report("2");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            default:
                ((TJSplitWebView) viewGroup).a(view);
                return;
        }
    }
}
