/*
 * Binds subscription plans into SubscViewItemStyle rows. Each row shows coins, price, a
 * billing-cycle label, an optional bonus and one of three price presentations chosen by the plan's
 * discount type. Selection is shown through the row background, and a SubscriptionClickListener
 * handles clicks. When a recharge host is set, each row also reports a one-time exposure log
 * through that host's activity and view model. Rows are recycled, so every bind first resets the
 * optional views before turning on the ones that apply.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import format.PromotionTypeFormatter;
import app.listener.SubscriptionClickListener;
import app.recharge.RechargeContext;
import exposure.ExposureBuilder;
import app.viewmodel.RechargeViewModel2;
import com.ixtarex.buenovela.model.RechargeMoneyInfo;
import com.ixtarex.buenovela.model.SubPaymentListModel;
import com.ixtarex.buenovela.ui.recharge.RechargeActivity;
import com.ixtarex.buenovela.view.recharge.SubscViewItemStyle;

import java.util.ArrayList;

public final class SubscriptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Items are SubPaymentListModel instances, cast on each bind.
     */
    public ArrayList items;
    /**
     * When null, rows are still marked as exposed but no exposure log is sent.
     */
    public RechargeContext rechargeHost;

    public final class ItemHolder extends RecyclerView.ViewHolder {
        public final SubscViewItemStyle itemStyle;
        final SubscriptionAdapter outer;

        public ItemHolder(SubscViewItemStyle subscViewItemStyle) {
            super(subscViewItemStyle);
            this.itemStyle = subscViewItemStyle;
            this.outer = SubscriptionAdapter.this;
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int i) {
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof ItemHolder) {
            ItemHolder subscriptionViewHolder = (ItemHolder) viewHolder;
            // The model is looked up by the holder's current binding position rather than the
            // position parameter.
            SubPaymentListModel subPaymentListModel = (SubPaymentListModel) this.items.get(viewHolder.getBindingAdapterPosition());
            HolderBinding holderBinding = new HolderBinding(subscriptionViewHolder);
            SubscViewItemStyle subscViewItemStyle = subscriptionViewHolder.itemStyle;
            subscViewItemStyle.binding.tvCoins.setText("" + subPaymentListModel.getCoins());
            subscViewItemStyle.binding.tvPrice.setText(subPaymentListModel.getMoney());
            // Cycle units outside 1 to 5 keep this default, the same text as unit 1.
            String string = subscViewItemStyle.getResources().getString(2131953287);
            if (subPaymentListModel.getSubscriptionCycleUnit() == 1) {
                string = subscViewItemStyle.getResources().getString(2131953287);
            } else if (subPaymentListModel.getSubscriptionCycleUnit() == 2) {
                string = subscViewItemStyle.getResources().getString(2131953289);
            } else if (subPaymentListModel.getSubscriptionCycleUnit() == 3) {
                string = subscViewItemStyle.getResources().getString(2131953283);
            } else if (subPaymentListModel.getSubscriptionCycleUnit() == 4) {
                string = subscViewItemStyle.getResources().getString(2131953284);
            } else if (subPaymentListModel.getSubscriptionCycleUnit() == 5) {
                string = subscViewItemStyle.getResources().getString(2131953291);
            }
            subscViewItemStyle.binding.tvTime.setText(string);
            subscViewItemStyle.binding.tvTime.setVisibility(View.VISIBLE);
            if (subPaymentListModel.getBonus() == 0) {
                subscViewItemStyle.binding.tvBonus.setVisibility(View.GONE);
            } else {
                subscViewItemStyle.binding.tvBonus1.setText("+" + subPaymentListModel.getBonus() + " ");
                subscViewItemStyle.binding.tvBonus.setVisibility(View.VISIBLE);
            }
            // Hide every optional part first so a recycled row does not keep another plan's
            // discount or bonus views.
            subscViewItemStyle.binding.tvFreeTrialMBDesc.setVisibility(View.GONE);
            subscViewItemStyle.binding.rechargeMoneyOriginal.setVisibility(View.GONE);
            subscViewItemStyle.binding.tvDiscount.setVisibility(View.GONE);
            subscViewItemStyle.binding.llGiveBonus.setVisibility(View.GONE);
            // Without localization info the discount is shown; with it, only when a localized price exists
            boolean z = subPaymentListModel.getLocalizationInfo() == null || !TextUtils.isEmpty(subPaymentListModel.getLocalizationInfo().getFormattedPriceReal());
            // Discount type 1: the price slot shows the plan's free name, the cycle label is
            // hidden and the struck original price carries the cycle text. The description is a
            // format pattern built from the discount message plus the cycle text, filled with the
            // free name and a price.
            if (subPaymentListModel.getDiscountType() == 1 && z) {
                if (!TextUtils.isEmpty(subPaymentListModel.getDiscountTypeMsg())) {
                    if (subPaymentListModel.isLocalization() && subPaymentListModel.getLocalizationInfo() != null) {
                        // With localization the real formatted price fills the pattern; otherwise
                        // the plain money string does.
                        subscViewItemStyle.binding.tvFreeTrialMBDesc.setText(String.format(subPaymentListModel.getDiscountTypeMsg() + string, subPaymentListModel.getFreeName(), subPaymentListModel.getLocalizationInfo().getFormattedPriceReal()));
                    } else {
                        subscViewItemStyle.binding.tvFreeTrialMBDesc.setText(String.format(subPaymentListModel.getDiscountTypeMsg() + string, subPaymentListModel.getFreeName(), subPaymentListModel.getMoney()));
                    }
                    subscViewItemStyle.binding.tvFreeTrialMBDesc.setVisibility(View.VISIBLE);
                }
                subscViewItemStyle.binding.tvPrice.setText(subPaymentListModel.getFreeName());
                subscViewItemStyle.binding.tvPrice.setAllCaps(true);
                subscViewItemStyle.binding.tvTime.setVisibility(View.GONE);
                if (subPaymentListModel.isLocalization() && subPaymentListModel.getLocalizationInfo() != null) {
                    subscViewItemStyle.setOriginalPrice(subPaymentListModel.getLocalizationInfo().getFormattedPriceReal() + string);
                } else {
                    subscViewItemStyle.setOriginalPrice(subPaymentListModel.getMoney() + string);
                }
                subscViewItemStyle.setDiscount(subPaymentListModel.getDiscountSubscriptMsg());
            } else if (subPaymentListModel.getDiscountType() == 2 && z) {
                if (!TextUtils.isEmpty(subPaymentListModel.getDiscountTypeMsg())) {
                    if (subPaymentListModel.isLocalization() && subPaymentListModel.getLocalizationInfo() != null) {
                        subscViewItemStyle.binding.tvFreeTrialMBDesc.setText(String.format(subPaymentListModel.getDiscountTypeMsg() + string, subPaymentListModel.getMoney(), subPaymentListModel.getLocalizationInfo().getFormattedPriceReal()));
                    } else {
                        subscViewItemStyle.binding.tvFreeTrialMBDesc.setText(String.format(subPaymentListModel.getDiscountTypeMsg() + string, subPaymentListModel.getDiscountMoney(), subPaymentListModel.getMoney()));
                    }
                    subscViewItemStyle.binding.tvFreeTrialMBDesc.setVisibility(View.VISIBLE);
                }
                if (subPaymentListModel.isLocalization() && subPaymentListModel.getLocalizationInfo() != null) {
                    subscViewItemStyle.binding.tvPrice.setText(subPaymentListModel.getMoney());
                    subscViewItemStyle.setOriginalPrice(subPaymentListModel.getLocalizationInfo().getFormattedPriceReal());
                } else {
                    subscViewItemStyle.binding.tvPrice.setText(subPaymentListModel.getDiscountMoney());
                    subscViewItemStyle.setOriginalPrice(subPaymentListModel.getMoney());
                }
                int discountMoneyRate = subPaymentListModel.getDiscountMoneyRate();
                // The badge only appears for a positive rate; a rate of 0 or below passes null to
                // clear it.
                subscViewItemStyle.setDiscount(discountMoneyRate > 0 ? String.format(subscViewItemStyle.getContext().getString(2131952855), PromotionTypeFormatter.format(discountMoneyRate, "")) : null);
            } else {
                // Plans that take neither discount branch show a gift-percent badge unless the
                // rate string is exactly "0".
                if (subPaymentListModel.getGiftRate().equals("0")) {
                    subscViewItemStyle.binding.llGiveBonus.setVisibility(View.GONE);
                } else {
                    subscViewItemStyle.binding.tvPercent.setText("+" + subPaymentListModel.getGiftRate() + "% ");
                    subscViewItemStyle.binding.llGiveBonus.setVisibility(View.VISIBLE);
                }
            }
            // Background resources differ only by the plan's selected flag.
            if (subPaymentListModel.getSelected()) {
                subscViewItemStyle.binding.itemSelect.setBackgroundResource(2131232873);
            } else {
                subscViewItemStyle.binding.itemSelect.setBackgroundResource(2131232871);
            }
            subscViewItemStyle.binding.clRoot.setOnClickListener(new SubscriptionClickListener(holderBinding, subPaymentListModel));
            // haveExposure stops repeat reports from rebinding the same model, and exposedIds also
            // stops them across models on the same activity.
            if (!subPaymentListModel.getHaveExposure()) {
                RechargeContext rechargeContext = subscriptionViewHolder.outer.rechargeHost;
                if (rechargeContext != null) {
                    RechargeActivity activity = rechargeContext.activity;
                    // Each item is reported at most once per recharge page
                    if (!activity.exposedIds.contains(subPaymentListModel.getId())) {
                        RechargeMoneyInfo info = RechargeMoneyInfo.convertSubSubPaymentModel(subPaymentListModel, activity.bookId);
                        boolean paAgreement = rechargeContext.info.isPaAgreement();
                        // The discount type is reported as 0 unless localization info has a
                        // non-empty real formatted price.
                        int discountType = subPaymentListModel.getLocalizationInfo() != null
                                && !TextUtils.isEmpty(subPaymentListModel.getLocalizationInfo().getFormattedPriceReal())
                                ? subPaymentListModel.getDiscountType() : 0;
                        RechargeViewModel2 viewModel = (RechargeViewModel2) activity.viewModel;
                        StringBuilder builder = new StringBuilder();
                        viewModel.reportRechargeLog("1", ExposureBuilder.build(activity.sourceType, "", builder), info, 0, 0.0d, "", "", "",
                                (int) subPaymentListModel.getCoins(), (int) subPaymentListModel.getBonus(), 0.0d, activity.channelId, 2,
                                paAgreement, "", discountType, null);
                        activity.exposedIds.add(info.getId());
                    }
                }
                // The flag is set even with no host, so a host attached later never logs this
                // model.
                subPaymentListModel.setHaveExposure(true);
            }
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // A single view type is used, and the context field must be set before the first holder is
        // created.
        return new ItemHolder(new SubscViewItemStyle(this.context));
    }
}
