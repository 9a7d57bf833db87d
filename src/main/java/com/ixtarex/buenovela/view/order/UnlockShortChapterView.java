/*
 * Inflates the chapter-unlock payment layout, keeps track of which sub-payment item is current,
 * and reports item exposure and selection through RechargeUtils. Callers must set orderInfo,
 * bookId, sourceType and selectedPayment before the static list callbacks run, because those
 * callbacks read orderInfo.shortMemberTracks without a null check. When
 * orderInfo.showAppPayNowGuide() is false, selecting an item starts an in-app recharge at once.
 * When it is true, selecting an item only records currentPayment and refreshes the discount badge,
 * and trackPayNowClick or jumpToRecharge starts the in-app or web payment later. selectThirdPay
 * and showGooglePayLayout switch between the two button sets.
 */
package com.ixtarex.buenovela.view.order;

import format.PromotionTypeFormatter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import app.analytics.EventLogger;

import app.order.CloseOrBackClickListener;

import app.util4.AppLogger;
import app.util4.LinkOpener;
import app.util4.ListUtils;
import app.util4.Navigator;
import app.util4.RechargeUtils;
import app.util4.SpHelper;

import cache2.CacheRepository;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewUnlockShortChapterBinding;
import com.ixtarex.buenovela.model.OrderInfo;
import com.ixtarex.buenovela.model.Ptv;
import com.ixtarex.buenovela.model.RechargeMoneyInfo;
import com.ixtarex.buenovela.model.SubPaymentListModel;

import java.util.HashSet;
import java.util.List;

import w9.HttpConfig;

public class UnlockShortChapterView extends ConstraintLayout {
    public static final int DEFAULT_INDEX = 0;

    public final ViewUnlockShortChapterBinding binding;
    public CloseClickListener closeClickListener;
    public OrderInfo orderInfo;
    public String bookId;
    public long chapterId;
    public boolean exposureReported;
    public int sourceType;
    public SubPaymentListModel selectedPayment;
    public SubPaymentListModel currentPayment;

    public boolean isSelectionLocked;
    public long lastUpdateTime;
    
    public void setOnCloseClickListener(CloseClickListener listener) {
        this.closeClickListener = listener;
    }

    public UnlockShortChapterView(Context context) {
        this(context, null);
    }

    public UnlockShortChapterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnlockShortChapterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The view spans the parent's width, and its height follows the inflated content.
        setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));

        // With attachToRoot set to true, the layout's root becomes a child of this
        // ConstraintLayout, and binding holds its views for every later visibility and text
        // update.
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                R.layout.view_unlock_short_chapter,
                this,
                true);

        binding.ivClose.setOnClickListener(new CloseOrBackClickListener(this, 0));
    }

    public interface CloseClickListener {
    }

    /**
     * Ids of RechargeMoneyInfo items whose exposure has already been reported by this view. An
     * item that is bound again, for example after scrolling back into view, is not reported a
     * second time.
     */
    public final HashSet<String> trackedIds = new HashSet<>();

    // Marks only the item at the given position as selected
    public static void updateSelection(UnlockShortChapterView view, List list, int position) {
        // For a list of 3 and position 1, items 0 and 2 are deselected and item 1 is selected.
        // Position 3 fails the size check and changes nothing. A negative position passes the
        // check, matches no index, and so deselects every item.
        if (!ListUtils.isEmpty(list) && position < list.size()) {
            for (int index = 0; index < list.size(); index++) {
                ((SubPaymentListModel) list.get(index)).setSelected(index == position);
            }
        }
    }

    /** The names the sub-member list callbacks use for updateSelection, onPaymentSelected and reportExposure. */
    public static void updateItemSelection(UnlockShortChapterView view, List list, int position) {
        updateSelection(view, list, position);
    }

    public static void handleItemSelected(UnlockShortChapterView view, SubPaymentListModel item) {
        onPaymentSelected(view, item);
    }

    public static void handleItemExposed(UnlockShortChapterView view, SubPaymentListModel model) {
        reportExposure(view, model);
    }

    /**
     * Sends event "1" (exposure) for an item. subsId is the product id of selectedPayment, or ""
     * when none is selected. openType is "PLAYER" only when sourceType is 4. The price parsed from
     * the product id is passed both as the amount and as the fee.
     */
    public static void reportExposure(UnlockShortChapterView view, SubPaymentListModel model) {
        RechargeMoneyInfo rechargeMoneyInfo = RechargeMoneyInfo.convertSubSubPaymentModel(model, view.bookId);
        String subsId = view.selectedPayment != null ? view.selectedPayment.getProductId() : "";
        String openType = view.sourceType == 4 ? "PLAYER" : "READER";
        double fee = RechargeUtils.parsePriceFromProductId(rechargeMoneyInfo.getProductId());
        if (!view.trackedIds.contains(rechargeMoneyInfo.getId())) {
            int type = 0;
            // The discount type is reported only when the item has a non-empty localized real
            // price; otherwise type stays 0.
            if (model.getLocalizationInfo() != null && !TextUtils.isEmpty(model.getLocalizationInfo().getFormattedPriceReal())) {
                type = model.getDiscountType();
            }
            RechargeUtils.reportRechargeEvent("1", rechargeMoneyInfo, 0, fee, "", "",
                    (int) model.getCoins(), (int) model.getBonus(), fee, openType, 4, view.bookId, subsId, view.orderInfo.shortMemberTracks, 4, type);
            view.trackedIds.add(rechargeMoneyInfo.getId());
        }
    }

    /**
     * Shows the largest extra discount among the current item's ptl entries as a badge on the
     * more-options row. The row must already be visible, so showGooglePayLayout makes it visible
     * before calling here. Example: entries with ids "1"→30, "2"→50 and "3"→20 give 30, because
     * the entry with id "2" is skipped.
     */
    public final void updateMoreOptionsDiscount() {
        ViewUnlockShortChapterBinding binding = this.binding;
        if (orderInfo == null || binding == null) {
            return;
        }
        if (AppLogger.debugEnabled) {
            AppLogger.logError("ThirdPayNow updateMoreOptionsDiscountInfo.");
        }
        if (binding.rlMoreOptions.getVisibility() != VISIBLE) return;

        // ptl stays null when the pay-now guide is off or no item is current, so the maximum stays
        // 0 and the badge is hidden.
        List<Ptv> ptl = null;
        if (orderInfo.showAppPayNowGuide() && currentPayment != null) {
            ptl = currentPayment.getPtl();
            if (AppLogger.debugEnabled) {
                AppLogger.logDebug("ThirdPayNow currentSubPayment : " + currentPayment.getMoney());
            }
        }

        int maxExtraDiscountMoney = 0;
        if (ListUtils.isNotEmpty(ptl)) {
            for (Ptv paymentOption : ptl) {
                if (!TextUtils.equals(paymentOption.getId(), "2")) {
                    if (paymentOption.getExtraDiscountMoney() > maxExtraDiscountMoney) {
                        maxExtraDiscountMoney = paymentOption.getExtraDiscountMoney();
                    }
                    if (AppLogger.debugEnabled) {
                        AppLogger.logDebug("ThirdPayNow getExtraDiscountMoney : " + paymentOption.getExtraDiscountMoney());
                    }
                }
            }
        }
        if (AppLogger.debugEnabled) {
            AppLogger.logDebug("ThirdPayNow maxExtraDiscountMoney : " + maxExtraDiscountMoney);
        }

        // Clickability and the background are reset on every call, whether or not a discount is
        // shown.
        binding.rlMoreOptions.setClickable(true);
        binding.llMoreOptionsBtn.setBackgroundResource(R.drawable.selector_dialog_recharge_pay_book);
        if (maxExtraDiscountMoney > 0) {
            String format = String.format(getContext().getString(R.string.recharge_payment_icon_info), PromotionTypeFormatter.format(maxExtraDiscountMoney, ""));
            binding.tvCoinsBonus.setText(format);
            binding.llMoreOptionsDiscount.setVisibility(VISIBLE);
        } else {
            binding.llMoreOptionsDiscount.setVisibility(GONE);
        }
    }

    /**
     * Sets currentPayment before refreshing the discount, so the badge reflects the newly chosen
     * item. The selection is then reported as event "2".
     */
    public static void onPaymentSelected(UnlockShortChapterView view, SubPaymentListModel item) {
        view.currentPayment = item;
        view.updateMoreOptionsDiscount();
        RechargeMoneyInfo rechargeMoneyInfo = RechargeMoneyInfo.convertSubSubPaymentModel(item, view.bookId);
        String subsId = view.selectedPayment != null ? view.selectedPayment.getProductId() : "";
        String openType = view.sourceType == 4 ? "PLAYER" : "READER";
        double fee = RechargeUtils.parsePriceFromProductId(rechargeMoneyInfo.getProductId());
        int type = 0;

        if (item.getLocalizationInfo() != null && !TextUtils.isEmpty(item.getLocalizationInfo().getFormattedPriceReal())) {
            type = item.getDiscountType();
        }
        RechargeUtils.reportRechargeEvent("2", rechargeMoneyInfo, 0, fee, "", "",
                (int) item.getCoins(), (int) item.getBonus(), fee, openType, 4, view.bookId, subsId, view.orderInfo.shortMemberTracks, 4, type);

        // Without the pay-now guide, a tap charges immediately. With the guide, payment waits for
        // trackPayNowClick or jumpToRecharge.
        if (!view.orderInfo.showAppPayNowGuide()) {
            RechargeUtils.startRecharge(view.getContext(),
                    rechargeMoneyInfo,
                    false,
                    "22", "ydq", openType, view.orderInfo.shortMemberTracks, view.bookId, 16, type, subsId, 4);
        }
    }

    /**
     * Opens the web pay-now page for currentPayment. The URL carries the user id, the item id as
     * tuid, the pteb flag, the source screen, the encoded common request parameters, and a source
     * string from Navigator.
     */
    public final void jumpToRecharge() {
        if (orderInfo == null || binding == null || !orderInfo.showAppPayNowGuide())
            return;

        if (currentPayment == null) {
            return;
        }

        // pteb is 1 only when the pay-now state is 2 and the discount badge is visible. With state
        // 2 and the badge hidden, pteb is 0.
        boolean showPor = SpHelper.getPayNowState() == 2 && binding.llMoreOptionsDiscount.getVisibility() == VISIBLE;
        int pteb = showPor ? 1 : 0;

        String tuid = currentPayment != null ? currentPayment.getId() : "";
        String subSource;
        if (sourceType == 4) {
            subSource = "PLAYER";
        } else {
            subSource = "READER";
        }
        try {
            StringBuilder builder = new StringBuilder(HttpConfig.getTpsUrl()).append("?id=").append(SpHelper.getNonEmptyString("sp.user.id"))
                    .append("&location=rechargepms&mt=7&tuid=").append(tuid).append("&pteb=").append(pteb)
                    .append("&subsSource=").append(subSource).append("&cliparam=").append(RechargeUtils.encodeRequestParams(HttpConfig.getCommonParams(null)))
                    .append("&source=").append(Navigator.buildSourceParam(bookId, subSource, "option", 4, orderInfo.shortMemberTracks));
            // A context that is not an Activity throws a ClassCastException here. Like any other
            // failure in building or opening the URL, it is only logged.
            LinkOpener.openUrl((Activity) getContext(), builder.toString());
        } catch (Exception e) {
            AppLogger.logError("ThirdPayNow" + " e : " + e.getMessage());
        }

        // These steps run even when opening the page failed, because the catch block does not
        // return.
        CacheRepository.getInstance().setLastSource("recharge");
        SpHelper.setPaymentOut(System.currentTimeMillis());
        EventLogger.logPayNowButton("2", SpHelper.getPayNowState(), 2, 3, "READER");
    }

    /**
     * Logs the pay-now button with action 1, then starts the same in-app recharge that
     * onPaymentSelected starts when the guide is off, using currentPayment.
     */
    public final void trackPayNowClick() {
        if (orderInfo == null || binding == null || !orderInfo.showAppPayNowGuide())
            return;

        if (currentPayment == null) {
            return;
        }
        EventLogger.logPayNowButton("2", SpHelper.getPayNowState(), 1, 3, "READER");

        // Start recharge with the current payment
        RechargeMoneyInfo rechargeMoneyInfo = RechargeMoneyInfo.convertSubSubPaymentModel(currentPayment, bookId);
        int type = 0;
        if (currentPayment.getLocalizationInfo() != null && !TextUtils.isEmpty(currentPayment.getLocalizationInfo().getFormattedPriceReal())) {
            type = currentPayment.getDiscountType();
        }
        String subsId = selectedPayment != null ? selectedPayment.getProductId() : "";
        String openType;
        if (sourceType == 4) {
            openType = "PLAYER";
        } else {
            openType = "READER";
        }

        RechargeUtils.startRecharge(getContext(),
                rechargeMoneyInfo,
                false,
                "22", "ydq", openType, orderInfo.shortMemberTracks, bookId, 16, type, subsId, 4);
    }

    /** Shows the pay-now web payment: the jump-out button and the in-app purchase link, without Google Pay and more options. */
    public final void selectThirdPay() {
        if (orderInfo == null || binding == null) return;
        binding.llJumpOutPayNow.setVisibility(VISIBLE);
        binding.tvPayWithInAppPurchase.setVisibility(VISIBLE);
        binding.llGooglePay.setVisibility(GONE);
        binding.rlMoreOptions.setVisibility(GONE);
    }

    /**
     * The reverse of selectThirdPay: hides the jump-out button and the purchase link, and shows
     * llGooglePay and the more-options row.
     */
    public final void showGooglePayLayout() {
        if (orderInfo == null || binding == null) return;
        binding.llJumpOutPayNow.setVisibility(GONE);
        binding.tvPayWithInAppPurchase.setVisibility(GONE);
        binding.llGooglePay.setVisibility(VISIBLE);
        binding.rlMoreOptions.setVisibility(VISIBLE);
        // In right-to-left layouts, the share icon is mirrored by a 180° turn around its vertical
        // axis.
        if (getResources() != null && getResources().getConfiguration().getLayoutDirection() == LAYOUT_DIRECTION_RTL) {
            binding.llMoreOptionsShareIcon.setRotationY(180);
        }
        // Runs after rlMoreOptions is made visible, so the visibility check in
        // updateMoreOptionsDiscount passes.
        updateMoreOptionsDiscount();
    }

}
