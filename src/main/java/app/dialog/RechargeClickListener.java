/*
 * One click listener serves two targets chosen by type. Type 0 cancels a SaveChapterStyle2Dialog.
 * Any other value handles a tap on a recharge amount in RechargeActivity. The tap marks the amount
 * selected, clears any subscription choice, may move the pay way to one the amount supports, and
 * logs the recharge. It then shows the pay-now guide, opens a third-party or external payment, or
 * starts an in-app recharge.
 */
package app.dialog;

import app.viewmodel.RechargeViewModel2;

import android.app.Activity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.model.RechargeMoneyInfo;
import com.ixtarex.buenovela.model.SubPaymentListModel;
import com.ixtarex.buenovela.ui.recharge.RechargeActivity;
import com.ixtarex.buenovela.view.recharge.NewRechargeItemViewStyle;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import app.adapter.RechargeAdapter;
import app.adapter.RechargeStyleListener;
import app.adapter.SubscriptionAdapter;
import exposure.ExposureBuilder;
import pay.PayChannels;
import app.recharge.RechargeMoneyHandler;
import toast.ToastUtils;
import app.util4.AppLogger;
import app.util4.ClickThrottle;
import app.util4.ListUtils;
import app.util4.RechargeUtils;
import app.util4.UserPrefs;
import cache2.CacheRepository;

import java.util.ArrayList;

public final class RechargeClickListener implements View.OnClickListener {

    /**
     * 0 requires target to be a SaveChapterStyle2Dialog and any other value a
     * NewRechargeItemViewStyle; a mismatched pair throws ClassCastException.
     */
    public final int type;
    public final KeyEvent.Callback target;

    public RechargeClickListener(KeyEvent.Callback target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:{
                SaveChapterStyle2Dialog dialog = (SaveChapterStyle2Dialog) target;
                // The dialog listener is called before the dismiss, and it is still called even
                // when the activity is destroyed and the dismiss is skipped.
                if (dialog.listener != null) {
                    dialog.listener.cancel();
                }
                Activity activity = dialog.activity;
                // 只有在Activity仍然有效时才dismiss dialog
                if (activity != null && !activity.isDestroyed()) {
                    dialog.dismiss();
                }
            }
            break;
            default:{
                NewRechargeItemViewStyle item = (NewRechargeItemViewStyle) target;
                NewRechargeItemViewStyle.RechargeItemListener listener = item.listener;
                RechargeMoneyInfo cacheResult = item.rechargeMoneyInfo;
                // The item's listener must be a RechargeStyleListener, since its holder is the
                // path to the adapter.
                RechargeAdapter.ViewHolder holder = ((RechargeStyleListener) listener).holder;
                RechargeAdapter chapterRechargeAdapter = holder.getAdapter();
                if (cacheResult != null && !ListUtils.isEmpty(chapterRechargeAdapter.items)) {
                    for (RechargeMoneyInfo data : (ArrayList<RechargeMoneyInfo>) chapterRechargeAdapter.items) {
                        // Every row whose id matches the tapped amount is selected and every other
                        // row is cleared.
                        if (TextUtils.equals(data.getId(), cacheResult.getId())) {
                            data.setSelected(true);
                        } else {
                            data.setSelected(false);
                        }
                    }
                    chapterRechargeAdapter.notifyDataSetChanged();
                }
                RechargeMoneyHandler u = holder.getAdapter().exposureCallback;
                if (u != null) {
                    // The remaining steps need both the adapter's exposureCallback and the tapped
                    // amount.
                    if (cacheResult != null) {
                        RechargeActivity activity = u.activity;
                        SubscriptionAdapter payDataHelper = activity.payDataHelper;
                        if (payDataHelper != null) {
                            if (!ListUtils.isEmpty(payDataHelper.items)) {
                                // All subscription rows are deselected and subPaymentModel is
                                // cleared, so no subscription is left selected next to the amount.
                                for (SubPaymentListModel model : (ArrayList<SubPaymentListModel>) payDataHelper.items) {
                                    model.setSelected(false);
                                }
                                payDataHelper.notifyDataSetChanged();
                            }
                            activity.subPaymentModel = null;
                        }
                        if (AppLogger.debugEnabled) {
                            AppLogger.logDebug("ThirdPayNow currentPtv != null.");
                        }
                        boolean isShowGuidePop = activity.rechargeInfo != null && activity.rechargeInfo.showAppPayNowGuide();
                        // The pay way id is taken before any reselection, so the final branch can
                        // see whether the selection moved.
                        String selectedPaywayId = activity.selectedPayWay.getId();
                        // Only when the screen has not yet been exposed and no guide popup applies
                        // does the pay way follow this amount's supported ids. The list scrolls to
                        // the new pay way only when there are more than 3 types.
                        if (!activity.hasExposed && !isShowGuidePop) {
                            List<String> supportPTIds = cacheResult.getSupportPTIds();
                            activity.payWayState.updateSupportState(supportPTIds, false);
                            activity.selectedPayWay = activity.payWayState.selectedPayType;
                            if (activity.payWayState.payTypes.size() > 3) {
                                activity.scrollToPayWay(activity.payWayState.selectedIndex);
                            }
                            activity.moneyAdapterData.ptvInfo = activity.selectedPayWay;
                        }
                        boolean isPaAgreement = activity.rechargeInfo != null && activity.rechargeInfo.isPaAgreement();
                        String productId = activity.selectedMoneyInfo != null ? activity.selectedMoneyInfo.getProductId() : "";
                        final int discount = RechargeUtils.getDiscountRatio(cacheResult, activity.selectedPayWay);
                        // For 10 coins at a discount ratio of 33, ceil(3.3) gives 4 real coins; a
                        // ratio of 100 leaves the count unchanged.
                        int realCoins = (int) Math.ceil(cacheResult.getCoins() * discount / 100f);
                        String into = PayChannels.getChannelName(activity.selectedPayWay.getId());
                        // The log is sent before any payment branch, with the price parsed from
                        // the product id passed in two places.
                        StringBuilder builder = new StringBuilder();
                        ((RechargeViewModel2) activity.viewModel).reportRechargeLog("2", ExposureBuilder.build(activity.sourceType, "", builder), cacheResult, 0,
                                RechargeUtils.parsePriceFromProductId(cacheResult.getProductId()), "", "", into, cacheResult.getCoins(),
                                realCoins, RechargeUtils.parsePriceFromProductId(cacheResult.getProductId()), activity.channelId, 1, isPaAgreement,
                                productId, 0, RechargeUtils.buildDiscountParams(cacheResult,activity.selectedPayWay,discount));
                        // With the guide popup, the amount is stored and the pay-now share area is
                        // refreshed; no payment starts.
                        if (isShowGuidePop) {
                            activity.payMoneyInfo=cacheResult;
                            RechargeActivity.updatePayNowShareVisibility(activity);
                        } else {
                            if (activity.selectedPayWay.needGoH5Pay()) {
                                // The pay source and the time of leaving the app are recorded
                                // before the third-party page opens.
                                CacheRepository.getInstance().recordPaySource("recharge");
                                UserPrefs.setPaymentOut(System.currentTimeMillis());
                                activity.openTpPay(cacheResult, activity.selectedPayWay);
                            } else if (activity.selectedPayWay.needOutSide()) {
                                activity.openJumpOutPay(cacheResult.getProductId(), activity.selectedPayWay.getId());
                            } else {
                                // The in-app recharge starts only if the pay way is unchanged. If
                                // it moved from an unsupported way to another, a tip is shown
                                // instead, and the throttle limits how often it appears.
                                if (TextUtils.equals(selectedPaywayId, activity.selectedPayWay.getId())) {
                                    ((RechargeViewModel2) activity.viewModel).startRecharge(activity, cacheResult, activity.isFromOrder, activity.selectedPayWay.getId(), activity.fromPage,
                                            activity.channelId, activity.promoType, activity.sourceType, activity.payTracks, activity.thirdPayTracks, 0, 1, isPaAgreement);
                                } else {
                                    if (!ClickThrottle.isFastClick()) {
                                        ToastUtils.showTip(activity.getString(R.string.change_payway_tips));
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break;
        }
        // Both types record the click with the analytics auto-track helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
