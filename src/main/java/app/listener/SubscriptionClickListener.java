/*
 * A tap reaches the row's adapter through the bound holder, then re-marks and redraws the
 * subscription list. When the adapter has a recharge host, it switches the activity from coin
 * package to this subscription and logs the click with the converted payment info. It then either
 * refreshes the pay-now share row or starts the recharge.
 */
package app.listener;

import android.text.TextUtils;
import android.view.View;

import com.ixtarex.buenovela.model.RechargeMoneyInfo;
import com.ixtarex.buenovela.model.SubPaymentListModel;
import com.ixtarex.buenovela.ui.recharge.RechargeActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import app.adapter.HolderBinding;
import app.adapter.SubscriptionAdapter;
import app.recharge.RechargeContext;
import app.util4.ListUtils;
import app.viewmodel.RechargeViewModel2;
import exposure.ExposureBuilder;

/**
 * Tap on a subscription row of the recharge page: selects that row alone, clears the coin
 * package selection, reports the click and starts the subscription (or, with the pay-now guide,
 * only keeps it for the pay-now row).
 */
public final class SubscriptionClickListener implements View.OnClickListener {

    public final HolderBinding binding;
    public final SubPaymentListModel model;

    public SubscriptionClickListener(HolderBinding binding, SubPaymentListModel model) {
        this.binding = binding;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        // The holder's binding adapter is cast straight to SubscriptionAdapter, so the row must
        // belong to one.
        SubscriptionAdapter adapter = (SubscriptionAdapter) binding.holder.getBindingAdapter();
        if (!ListUtils.isEmpty(adapter.items)) {
            for (SubPaymentListModel item : (ArrayList<SubPaymentListModel>) adapter.items) {
                // Selection goes by id: every row whose id equals the tapped model's is selected,
                // and all others are cleared.
                item.setSelected(TextUtils.equals(item.getId(), model.getId()));
            }
            adapter.notifyDataSetChanged();
        }
        RechargeContext rechargeContext = adapter.rechargeHost;
        // Without a recharge host, only the list selection and the click report happen.
        if (rechargeContext != null) {
            RechargeActivity activity = rechargeContext.activity;
            if (activity.moneyAdapterData != null && !ListUtils.isEmpty(activity.moneyAdapterData.items)) {
                for (RechargeMoneyInfo info : (ArrayList<RechargeMoneyInfo>) activity.moneyAdapterData.items) {
                    info.setSelected(false);
                }
                activity.moneyAdapterData.notifyDataSetChanged();
            }
            // Clearing payMoneyInfo and setting subPaymentModel leaves the subscription as the
            // activity's one chosen payment, matching the cleared coin list above.
            activity.payMoneyInfo = null;
            activity.subPaymentModel = model;
            RechargeMoneyInfo info = RechargeMoneyInfo.convertSubSubPaymentModel(model, activity.bookId);
            boolean paAgreement = rechargeContext.info.isPaAgreement();
            // The discount type counts only with a non-empty localized real price; a model with a
            // discount type but no localization info logs and pays with 0.
            int discountType = model.getLocalizationInfo() != null
                    && !TextUtils.isEmpty(model.getLocalizationInfo().getFormattedPriceReal())
                    ? model.getDiscountType() : 0;
            RechargeViewModel2 viewModel = (RechargeViewModel2) activity.viewModel;
            StringBuilder builder = new StringBuilder();
            // Coins and bonus are narrowed to int for the log; the same discountType and
            // paAgreement go to startRecharge below.
            viewModel.reportRechargeLog("2", ExposureBuilder.build(activity.sourceType, "", builder), info, 0, 0.0d, "", "", "",
                    (int) model.getCoins(), (int) model.getBonus(), 0.0d, activity.channelId, 2,
                    paAgreement, "", discountType, null);
            if (activity.rechargeInfo != null && activity.rechargeInfo.showSubCoinAppPnGuide()) {
                RechargeActivity.updatePayNowShareVisibility(activity);
            } else {
                viewModel.startRecharge(activity, info, activity.isFromOrder, "22", activity.fromPage, activity.channelId,
                        activity.promoType, activity.sourceType, activity.payTracks, activity.thirdPayTracks, discountType, 6, paAgreement);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
