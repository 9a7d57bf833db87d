/*
 * Binds recharge price options to cards in a RecyclerView list and reports each card's first
 * exposure. The host sets items (RechargeMoneyInfo entries), ptvInfo, the owning activity,
 * itemWidth and exposureCallback, and viewType is returned for every position. Each holder
 * installs a RechargeStyleListener that keeps a reference back to it, and bindItem follows that
 * link through getAdapter to reach exposureCallback and its activity. bindItem sizes the card's
 * bottom area, fills coins, bonus, tips and price, styles the countdown and selection state, sets
 * spacing and a corner marker, then logs exposure once per item id.
 */
package app.adapter;

import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.model.Ptv;
import com.ixtarex.buenovela.model.RechargeMoneyInfo;
import com.ixtarex.buenovela.ui.recharge.RechargeActivity;
import com.ixtarex.buenovela.view.RechargeCountDownTimer;
import com.ixtarex.buenovela.view.RechargeCountDownView;
import com.ixtarex.buenovela.view.recharge.NewRechargeItemViewStyle;

import java.text.MessageFormat;
import java.util.ArrayList;

import app.recharge.RechargeMoneyHandler;
import app.util4.RechargeUtils;
import app.util4.TextStyler;
import app.viewmodel.RechargeViewModel2;
import pay.PayChannels;
import exposure.ExposureBuilder;

public final class RechargeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public  ArrayList items;
    public  Ptv ptvInfo;
    public  RechargeActivity activity;
    /**
     * May be null; bindItem then still marks items as exposed but sends no report.
     */
    public  RechargeMoneyHandler exposureCallback;
    /**
     * Compared with a width dimension in bindItem to decide whether the bottom area is stretched
     * to this width.
     */
    public float itemWidth;
    public  TextPaint textPaint;

    public  int viewType;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // The same value comes back for every position, so the list never mixes view types.
        return viewType;
    }

    @Override
    public final void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        int i = this.viewType;
        ArrayList itemList = this.items;
        if (i == 3) {
            if (holder instanceof ViewHolder) {
                ((ViewHolder) holder).bindItem((RechargeMoneyInfo) itemList.get(position), position);
            }
        } else {
            if (holder instanceof ViewHolder) {
                ((ViewHolder) holder).bindItem((RechargeMoneyInfo) itemList.get(position), position);
            }
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RechargeActivity context = this.activity;
        if (viewType == 3) {
            return new ViewHolder(new NewRechargeItemViewStyle(context));
        }
        return new ViewHolder(new NewRechargeItemViewStyle(context));
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final NewRechargeItemViewStyle styleView;

        public ViewHolder(NewRechargeItemViewStyle styleView) {
            super(styleView);
            this.styleView = styleView;
            // The listener holds this holder, and the exposure step in bindItem uses it to reach
            // the adapter.
            styleView.setListener(new RechargeStyleListener(this));
        }

        public final void bindItem(RechargeMoneyInfo moneyInfo, int position) {
            Ptv ptvInfo = RechargeAdapter.this.ptvInfo;

            int tipsTextWidth;
            // When itemWidth exceeds the width_36 dimension the bottom area gets exactly that
            // width and the tips get that width minus width_8, e.g. 300 px minus 16 px gives 284;
            // otherwise the tips width is the fixed width_214 dimension.
            if (RechargeAdapter.this.itemWidth > (int) styleView.context.getResources().getDimension(R.dimen.width_36)) {
                RelativeLayout.LayoutParams mParams = (RelativeLayout.LayoutParams) styleView.binding.layoutBottom.getLayoutParams();
                mParams.width = (int) RechargeAdapter.this.itemWidth;
                mParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                styleView.binding.layoutBottom.setLayoutParams(mParams);
                tipsTextWidth = mParams.width - (int) styleView.context.getResources().getDimension(R.dimen.width_8);
            } else {
                tipsTextWidth = (int) styleView.context.getResources().getDimension(R.dimen.width_214);
            }

            styleView.rechargeMoneyInfo = moneyInfo;
            styleView.binding.rechargeCoins.setText(moneyInfo.getCoins() + "");
            styleView.binding.unitCoins.setVisibility(View.VISIBLE);
            // The ratio is a percentage; 0 means no bonus and selects the branch that hides the
            // bonus label.
            int ratio = RechargeUtils.getDiscountRatio(moneyInfo, ptvInfo);
            if (ratio == 0) {
                styleView.binding.tvCoinsBonus.setVisibility(View.GONE);
                // 充值自定义标记
                if (TextUtils.isEmpty(moneyInfo.getPalaceStyleMarker())) {
                    // With no bonus and no custom marker both tip views are hidden; with a marker,
                    // fitText fits it into tipsTextWidth with ratio 0.
                    styleView.binding.rechargeTips.setVisibility(View.GONE);
                    styleView.binding.rechargeTips2.setVisibility(View.GONE);
                } else {
                    styleView.binding.rechargeTips.setVisibility(View.VISIBLE);
                    styleView.binding.rechargeTips2.setVisibility(View.VISIBLE);
                    SpannableStringBuilder builder = new SpannableStringBuilder(moneyInfo.getPalaceStyleMarker());
                    styleView.fitText(builder,styleView.binding.rechargeTips,0, tipsTextWidth);
                }

            } else {
                // Bonus coins round up: 500 coins at 15 gives 75, and 499 at 15 gives 74.85, shown
                // as 75; coins times ratio is an int product taken before the float division.
                int bns = (int) Math.ceil(moneyInfo.getCoins() * ratio / 100f);
                styleView.binding.tvCoinsBonus.setVisibility(View.VISIBLE);
                styleView.binding.rechargeTips.setVisibility(View.VISIBLE);
                styleView.binding.rechargeTips2.setVisibility(View.VISIBLE);

                styleView.binding.tvCoinsBonus.setText(MessageFormat.format("+{0}", String.format(styleView.getResources().getString(R.string.z_recharge_award_coins), bns)));
                if (TextUtils.isEmpty(moneyInfo.getPalaceStyleMarker())) {
                    // Without a custom marker the tips show the ratio, e.g. "+15%", and a
                    // best-value label; with one, fitText receives the ratio instead.
                    styleView.binding.rechargeTips2.setText("+" + ratio + "%");
                    styleView.binding.rechargeTips.setText(R.string.best_value);
                } else {
                    // 充值自定义标记
                    SpannableStringBuilder builder = new SpannableStringBuilder(moneyInfo.getPalaceStyleMarker());
                    styleView.fitText(builder,styleView.binding.rechargeTips,ratio, tipsTextWidth);
                }
            }


            styleView.binding.rechargeMoney.setText(moneyInfo.getDiscountPrice());
            RechargeCountDownView countDownTips = styleView.binding.rechargeCountdownTips;
            // Countdown digit and label colors and digit sizes are restyled on every bind.
            countDownTips.hourText.setTextColor(countDownTips.getResources().getColor(2131100679));
            countDownTips.minuteText.setTextColor(countDownTips.getResources().getColor(2131100679));
            countDownTips.secondText.setTextColor(countDownTips.getResources().getColor(2131100679));
            countDownTips.hourLabel.setTextColor(countDownTips.getResources().getColor(R.color.c_1e1d24));
            countDownTips.minuteLabel.setTextColor(countDownTips.getResources().getColor(R.color.c_1e1d24));
            TextStyler.setTextSize(countDownTips.hourText, 10);
            TextStyler.setTextSize(countDownTips.minuteText, 10);
            TextStyler.setTextSize(countDownTips.secondText, 10);

            // Selected cards get the selected backgrounds, dark bonus text, white price and dp_9
            // margins on the bottom area, unselected cards get dp_8; the countdown variant of the
            // card background applies only while more than one second remains before endTime.
            if (moneyInfo.isSelected()) {
                if (moneyInfo.getEndTime() > 0
                        && (moneyInfo.getEndTime() - System.currentTimeMillis() > 1000)) {
                    styleView.binding.layoutItem.setBackgroundResource(R.drawable.recharge_bg_countdown_selected);
                } else {
                    styleView.binding.layoutItem.setBackgroundResource(R.drawable.recharge_bg_selected);
                }
                styleView.binding.layoutBottom.setBackgroundResource(R.drawable.recharge_bg_selected_bottom);
                styleView.binding.tvCoinsBonus.setBackgroundResource(R.drawable.recharge_bg_coins_bonus_selected);
                styleView.binding.tvCoinsBonus.setTextColor(styleView.getResources().getColor(R.color.c_1e1d24));
                styleView.binding.rechargeMoney.setTextColor(styleView.getResources().getColor(R.color.ffffff));
                ((RelativeLayout.LayoutParams) styleView.binding.layoutBottom.getLayoutParams()).topMargin = styleView.getResources().getDimensionPixelSize(R.dimen.dp_9);
                ((RelativeLayout.LayoutParams) styleView.binding.layoutBottom.getLayoutParams()).rightMargin = styleView.getResources().getDimensionPixelSize(R.dimen.dp_9);
                ((RelativeLayout.LayoutParams) styleView.binding.layoutBottom.getLayoutParams()).bottomMargin = styleView.getResources().getDimensionPixelSize(R.dimen.dp_9);
            } else {
                if (moneyInfo.getEndTime() > 0 && (moneyInfo.getEndTime() - System.currentTimeMillis() > 1000)) {
                    styleView.binding.layoutItem.setBackgroundResource(R.drawable.recharge_bg_countdown);
                } else {
                    styleView.binding.layoutItem.setBackgroundResource(R.drawable.recharge_bg);
                }
                styleView.binding.layoutBottom.setBackgroundResource(R.drawable.recharge_bg_bottom);
                styleView.binding.tvCoinsBonus.setBackgroundResource(R.drawable.recharge_bg_coins_bonus);
                styleView.binding.tvCoinsBonus.setTextColor(styleView.getResources().getColor(R.color.ffffff));
                styleView.binding.rechargeMoney.setTextColor(styleView.getResources().getColor(R.color.colorPrimary));
                ((RelativeLayout.LayoutParams) styleView.binding.layoutBottom.getLayoutParams()).topMargin = styleView.getResources().getDimensionPixelSize(R.dimen.dp_8);
                ((RelativeLayout.LayoutParams) styleView.binding.layoutBottom.getLayoutParams()).rightMargin = styleView.getResources().getDimensionPixelSize(R.dimen.dp_8);
                ((RelativeLayout.LayoutParams) styleView.binding.layoutBottom.getLayoutParams()).bottomMargin = styleView.getResources().getDimensionPixelSize(R.dimen.dp_8);
            }

            // The countdown shows only when endTime is set and more than 1000 ms remain: 5000 ms
            // ahead shows it, 800 ms ahead hides it. Each such bind creates and starts a new timer
            // from the remaining time.
            if (moneyInfo.getEndTime() > 0 && (moneyInfo.getEndTime() - System.currentTimeMillis() > 1000)) {
                styleView.binding.layoutCountdown.setVisibility(View.VISIBLE);
                RechargeCountDownView countDownView = styleView.binding.rechargeCountdownTips;
                long remainingTime = moneyInfo.getEndTime() - System.currentTimeMillis();
                (countDownView.countDownTimer = new RechargeCountDownTimer(countDownView, remainingTime + 900L, remainingTime))
                        .start();

                styleView.setPadding(0, styleView.getResources().getDimensionPixelSize(R.dimen.dp_17), 0, 0);
                ((FrameLayout.LayoutParams) styleView.binding.layoutContent.getLayoutParams()).topMargin = styleView.getResources().getDimensionPixelSize(R.dimen.dp_11);
            } else {
                styleView.binding.layoutCountdown.setVisibility(View.GONE);
                ((FrameLayout.LayoutParams) styleView.binding.layoutContent.getLayoutParams()).topMargin = 0;

            }

            // Applied after the countdown step, so this is the top padding the card ends with:
            // none for the first card, dp_18 for every other.
            if (position == 0) {
                styleView.setPadding(0, 0, 0, 0);
            } else {
                styleView.setPadding(0, styleView.getResources().getDimensionPixelSize(R.dimen.dp_18), 0, 0);
            }

            // Marker 1 shows the hot image and 2 the sales image; any other value hides the
            // corner.
            if (moneyInfo.getMoneyMarker() == 1) {
                styleView.binding.imgCornerMarker.setBackgroundResource(R.drawable.img_marker_hot);
                styleView.binding.relCornerMarker.setVisibility(View.VISIBLE);
            } else if (moneyInfo.getMoneyMarker() == 2) {
                styleView.binding.imgCornerMarker.setBackgroundResource(R.drawable.img_marker_sales);
                styleView.binding.relCornerMarker.setVisibility(View.VISIBLE);
            } else {
                styleView.binding.relCornerMarker.setVisibility(View.GONE);
            }

            // report each recharge item's exposure only once
            if (styleView.listener != null && !moneyInfo.isHaveExposure()) {
                // The handler is reached through the listener's holder and its adapter; the holder
                // constructor sets that listener.
                RechargeMoneyHandler handler = ((RechargeStyleListener) styleView.listener).holder.getAdapter().exposureCallback;
                if (handler != null) {
                    RechargeActivity rechargeActivity = handler.activity;
                    // The activity's exposedIds set is checked as well, so two RechargeMoneyInfo
                    // objects with the same id report only once.
                    if (!rechargeActivity.exposedIds.contains(moneyInfo.getId())) {
                        RechargeMoneyInfo selectedInfo = rechargeActivity.selectedMoneyInfo;
                        // Product id of the currently selected card, or empty when none is
                        // selected.
                        String productId = selectedInfo != null ? selectedInfo.getProductId() : "";
                        // The logged ratio is computed against the activity's selectedPayWay, not
                        // against the ptvInfo used for display.
                        int discountRatio = RechargeUtils.getDiscountRatio(moneyInfo, rechargeActivity.selectedPayWay);
                        int bonusCoins = (int) Math.ceil(moneyInfo.getCoins() * discountRatio / 100f);
                        // selectedPayWay must be non-null here; it supplies both the channel name
                        // and the ratio for the log.
                        String payType = PayChannels.getChannelName(rechargeActivity.selectedPayWay.getId());
                        RechargeViewModel2 viewModel = (RechargeViewModel2) rechargeActivity.viewModel;
                        StringBuilder builder = new StringBuilder();
                        // The log carries the item, pay type, coins, bonus coins, channel id,
                        // agreement flag, selected product id and discount params built from the
                        // same ratio.
                        viewModel.reportRechargeLog("1", ExposureBuilder.build(rechargeActivity.sourceType, "", builder), moneyInfo, 0, 0.0, "", "", payType, moneyInfo.getCoins(),
                                bonusCoins, 0.0, rechargeActivity.channelId, 1, rechargeActivity.rechargeInfo.isPaAgreement(), productId, 0,
                                RechargeUtils.buildDiscountParams(moneyInfo, rechargeActivity.selectedPayWay, discountRatio));
                        // The id is recorded only after reportRechargeLog returns, so an exception there
                        // leaves it unrecorded.
                        rechargeActivity.exposedIds.add(moneyInfo.getId());
                    }
                }
                // Set whether or not a handler exists, so an item bound before exposureCallback is
                // assigned is not reported on later binds while this flag stays set.
                moneyInfo.setHaveExposure(true);
            }
        }

        /**
         * Lets code holding only the holder, such as the exposure step above, reach the outer
         * adapter's fields.
         */
        public RechargeAdapter getAdapter() {
            return RechargeAdapter.this;
        }
    }

}
