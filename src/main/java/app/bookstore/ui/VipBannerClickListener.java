/*
 * Click listener shared by two kinds of view group, told apart by mode. In mode 0 the group is a
 * VipBannerComponent. Each unthrottled click flips its showBanner flag, toggles the description
 * area and swaps the label text and its bottom drawable. Any other mode casts the group to
 * TJSplitWebView and passes the view to its b method.
 */
package app.bookstore.ui;

import android.view.View;
import android.view.ViewGroup;

import com.ixtarex.buenovela.view.bookstore.component.VipBannerComponent;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.tapjoy.TJSplitWebView;

import app.util4.ClickThrottle;

public final class VipBannerClickListener implements View.OnClickListener {
    public final ViewGroup group;
    public final int mode;

    public VipBannerClickListener(ViewGroup viewGroup, int mode) {
        this.mode = mode;
        this.group = viewGroup;
    }

    @Override
    public final void onClick(View view) {
        ViewGroup viewGroup = this.group;
        switch (this.mode) {
            case 0:
                VipBannerComponent vipBannerComponent = (VipBannerComponent) viewGroup;
                // This throws NullPointerException if the group is null, before any state changes.
                vipBannerComponent.getClass();
                // A throttled click changes nothing and is only tracked.
                if (ClickThrottle.isThrottled()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // When showBanner is true the description is shown and the flag is
                // cleared. The else branch hides it again and swaps the text and
                // drawable back.
                if (vipBannerComponent.showBanner) {
                    // The method never reads the current visibility. showBanner and the two
                    // layouts therefore stay in step only if the component starts with them
                    // matching.
                    vipBannerComponent.showBanner = false;
                    vipBannerComponent.binding.layoutDescParent.setVisibility(View.VISIBLE);
                    vipBannerComponent.binding.layoutDescParentLine.setVisibility(View.VISIBLE);
                    vipBannerComponent.binding.tvOpenedDesc.setText(2131953390);
                    // The drawable goes in the bottom slot, the fourth argument of
                    // setCompoundDrawablesWithIntrinsicBounds.
                    vipBannerComponent.binding.tvOpenedDesc.setCompoundDrawablesWithIntrinsicBounds(null, null, null, vipBannerComponent.getResources().getDrawable(2131231540));
                } else {
                    vipBannerComponent.showBanner = true;
                    vipBannerComponent.binding.layoutDescParent.setVisibility(View.GONE);
                    vipBannerComponent.binding.layoutDescParentLine.setVisibility(View.GONE);
                    vipBannerComponent.binding.tvOpenedDesc.setText(2131953391);
                    vipBannerComponent.binding.tvOpenedDesc.setCompoundDrawablesWithIntrinsicBounds(null, null, null, vipBannerComponent.getResources().getDrawable(2131231539));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            // This path makes no tracking call.
            default:
                ((TJSplitWebView) viewGroup).b(view);
                return;
        }
    }
}
