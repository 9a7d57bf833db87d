/*
 * Click listener with two kinds: kind 0 cancels a comment menu through its listener, and any other
 * kind selects a payment type item on the recharge screen. A selection first updates the
 * RechargeActivity, reached through the item's adapter, and then that adapter itself; each
 * refreshes with notifyDataSetChanged.
 */
package app.clicks;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

import app.analytics.EventLogger;
import app.adapter.PayTypeAdapter;
import app.adapter.PayTypeListener;
import app.util4.ClickThrottle;

import com.ixtarex.buenovela.ui.recharge.RechargeActivity;
import com.ixtarex.buenovela.view.recharge.PayTypeItemView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import toast.ToastUtils;

public final class ViewClickHandler implements View.OnClickListener {
    public final int kind;
    public final KeyEvent.Callback target;

    public ViewClickHandler(KeyEvent.Callback target_, int kind_) {
        this.kind = kind_;
        this.target = target_;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                ((CommentMenuDialog) this.target).listener.cancel();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            default: {
                PayTypeItemView with = (PayTypeItemView) this.target;
                // A throttled click changes nothing and is only tracked.
                if (ClickThrottle.isThrottled()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                } else {
                    // A disabled item shows a string-resource toast instead. An enabled item with
                    // a null listener or payType does nothing beyond tracking.
                    if (with.enabled) {
                        if (with.listener != null && with.payType != null) {
                            String dspName = with.payType.getId();
                            // Logs the selection with the payType's default-selected flag and its
                            // id, before any state changes.
                            EventLogger.logDspSelection(
                                with.payType.getDefaultSelected(), 2, "2", dspName);
                            // The adapter that bound this item's holder.
                            PayTypeAdapter view = (PayTypeAdapter) ((PayTypeListener) with.listener).holder.getBindingAdapter();
                            // The listener must be a PayTypeListener whose holder is bound to a
                            // PayTypeAdapter; getBindingAdapter returns null for an unbound
                            // holder.
                            RechargeActivity activity = view.activity;
                            if (with.payType != null) {
                                // Stores the choice on the activity and in the money adapter's
                                // data, redraws that adapter, then scrolls to the item's position.
                                activity.selectedPayWay = with.payType;
                                activity.moneyAdapterData.ptvInfo = with.payType;
                                activity.moneyAdapterData.notifyDataSetChanged();
                                activity.scrollToPayWay(with.position);
                            } else {
                                ToastUtils.showToastRes(2131953347);
                            }
                            // Copies the same position and payType into the pay-type adapter
                            // before its redraw.
                            view.selectedIndex = with.position;
                            view.selectedPayType = with.payType;
                            view.notifyDataSetChanged();
                        }
                    } else {
                        Context context = with.getContext();
                        ToastUtils.showToast(context.getString(2131953104));
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
                return;
            }
        }
    }
}
