/*
 * Builds sample subscription plans and membership-state records, picks the preselected plan from a
 * list, fills in store-localized prices and discount percentages on subscription entries, and
 * assembles parameter maps for plan clicks and popup exposure. processMemberListData first
 * attaches localization info to discounted entries. When local-currency display is requested, it
 * then sets discount rates and strike-through prices and converts the whole list through
 * ConversionUtils. The click and exposure methods map the selected plan's subscription cycle unit
 * to a card type label and put it, with the other arguments, into a locally built HashMap.
 */
package com.ixtarex.buenovela.utils;

import app.util4.ListUtils;
import app.util4.ProductPriceUtils;
import android.text.TextUtils;

import com.ixtarex.buenovela.model.DurationMemberVo;
import com.ixtarex.buenovela.model.SubPaymentListModel;
import com.ixtarex.buenovela.viewmodels.AppViewModel;
import com.lib.recharge.bean.LocalizationInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class TimeSubsUtil {

    /**
     * Returns four hard-coded plans: a weekly free trial, a time-limited discount, a plain yearly
     * plan and a yearly plan with an original price. Their cycle units 2 and 5 match the "week"
     * and "year" labels in the log methods.
     */
    public static List<SubPaymentListModel> genSubListForLocalTest() {
        List<SubPaymentListModel> list = new ArrayList<>();

        SubPaymentListModel item1 = new SubPaymentListModel();
        item1.setDurationMemberName("Weekly");
        item1.setMoney("US$14.99");
        // The %s markers are format slots, filled wherever this template is rendered; item1 leaves
        // them unfilled.
        item1.setDiscountTypeMsg("%s for 3 days, then %s/w");
        item1.setDiscountSubscriptMsg("Get for FREE");
        item1.setFreeMemberName("FREE Trial Membership");
        item1.setNoAds(1);
        item1.setNoAdsMsg("No Ads");
        item1.setCancelAnytime(1);
        item1.setCancelAnytimeMsg("Cancel anytime");
        item1.setSubscriptionCycleUnit(2);
        item1.setSubscriptionCycleUnitMsg("Billed monthly");

        list.add(item1);

        SubPaymentListModel item2 = new SubPaymentListModel();
        item2.setDurationMemberName("Time-limit Discount");
        item2.setProductId("plus_gn_1000");
        item2.setId("205");
        item2.setActivityId("FH7DlA341xe2bWIZ31vrbjk+AvmhFxMaNZSA9fL1U3V3BNV4fq4C4/RTGo6oMw4S8aboanAW+VZEpqaYXanKCVim4JK5CWrXDsSG6CVloeQ=");
        item2.setMoney("US$ 74.99");
        item2.setDiscountMoney("US$ 19.99");
        item2.setDiscountType(2);
        item2.setCoinsV2Discount(55555);
        // item2 is the only entry with the selected flag set, so getDefaultSelectSubPayment
        // returns it for this list.
        item2.setSelected(true);
        item2.setEnlargeShow(1);
        item2.setDiscountTypeMsg("then %s");
        item2.setSubscriptionCycleUnitMsg("Billed monthly");
        item2.setDiscountType(2);
        item2.setSubscriptionCycleUnit(2);
        list.add(item2);

        SubPaymentListModel item3 = new SubPaymentListModel();
        item3.setDurationMemberName("Yearly");
        item3.setMoney("US$14.99");
        item3.setDiscountTypeMsg("then %s/w");
        item3.setSubscriptionCycleUnit(5);
        item3.setSubscriptionCycleUnitMsg("Billed monthly");

        list.add(item3);

        SubPaymentListModel item4 = new SubPaymentListModel();
        item4.setDurationMemberName("Yearly");
        item4.setMoney("US$14.99");
        item4.setOriginalPrice("US$19.99");
        item4.setEnlargeShow(1);
        item4.setDiscountTypeMsg("then %s/w");
        item4.setSubscriptionCycleUnitMsg("Billed monthly");
        item4.setSubscriptionCycleUnit(5);

        list.add(item4);
        return list;
    }

    /**
     * A single record describing an expired weekly membership, with a failed-payment message.
     */
    public static DurationMemberVo genSubMemberStateInfoForLocalTest() {
        DurationMemberVo vmodel = new DurationMemberVo();
        vmodel.setDurationMemberName("Weekly Membership");
        vmodel.setDurationMemberStatusName("Expired");
        vmodel.setDurationMemberStatusMsg("Fee deduction failed.Your account balance is insufficient.Please check.");
        return vmodel;
    }

    /**
     * Wraps the same kind of record in a one-element list; each call creates new objects.
     */
    public static List<DurationMemberVo> genSubMemberStateInfoListForLocalTest() {
        List<DurationMemberVo> list = new ArrayList<>();
        DurationMemberVo vmodel = new DurationMemberVo();
        vmodel.setDurationMemberName("Weekly Membership");
        vmodel.setDurationMemberStatusName("Expired");
        vmodel.setDurationMemberStatusMsg("Fee deduction failed.Your account balance is insufficient.Please check.");
        list.add(vmodel);

        return list;
    }

    /**
     * Scans in list order and returns the first entry whose selected flag is true, so with several
     * selected the earliest wins. It returns null when ListUtils reports the list empty or when no
     * entry is selected.
     */
    public static SubPaymentListModel getDefaultSelectSubPayment(@NotNull List<SubPaymentListModel> subPaymentList) {
        if (ListUtils.isEmpty(subPaymentList)) return null;

        for (SubPaymentListModel model : subPaymentList) {
            if(model.getSelected()){
                return model;
            }
        }

        return null;
    }

    /**
     * Passes empty bookId and chapterId, so the full overload leaves both keys out of the map.
     */
    public static void logCZLBDMKP(String action, String pageFrom, SubPaymentListModel selectPaymentModel, int subscribeShowStyle) {
        logCZLBDMKP(action, pageFrom, selectPaymentModel, subscribeShowStyle, "", "");
    }

    /**
     * 弹框点击
     *
     * @param action
     */
    public static void logDGTCDMKP(String action, SubPaymentListModel selectPaymentModel, String bookId, long chapterId) {
        // The card type stays "dialog" only when no plan is given. With a plan, units 5, 2 and 1
        // map to year, week and month, and any other unit gives an empty string; item3 with unit
        // 5, for example, gives "year".
        String cardType = "dialog";
        if (selectPaymentModel != null) {
            if(selectPaymentModel.getSubscriptionCycleUnit() == 5){
                cardType = "year";
            } else if(selectPaymentModel.getSubscriptionCycleUnit() == 2){
                cardType = "week";
            } else if(selectPaymentModel.getSubscriptionCycleUnit() == 1){
                cardType = "month";
            } else {
                cardType = "";
            }
        }

        Map<String, Object> params = new HashMap<>();
        params.put("action", action);
        params.put("card_type", cardType);
        // Unlike the list-click variant, the show style here is fixed at 1 instead of being passed
        // in.
        params.put("subscribeShowStyle", 1);
        params.put("bookId", bookId);
        params.put("chapterId", chapterId);
    }


    /**
     * Passes 0 for other_state, so the three-argument version leaves that key out.
     */
    public static void logDGTCDMZT(int durationMemberShowType, String durationMemberState) {
        logDGTCDMZT(durationMemberShowType, durationMemberState, 0);
    }

    /**
     * Mutates the entries in place. The same list reference is returned unless the currency branch
     * replaces it with the result of convertList. Each lookup reads the current value of the
     * subscription LiveData.
     */
    public static List<SubPaymentListModel> processMemberListData(List<SubPaymentListModel> originList, AppViewModel appViewModel, int currencyCode) {
        for (SubPaymentListModel memberModel : originList) {
            // Only discount types 1 and 2 receive localization info, looked up by product id; when
            // no match is found, the entry keeps whatever info it already had.
            if (memberModel.getDiscountType() == 1 || memberModel.getDiscountType() == 2) {
                LocalizationInfo memberLocalInfo = ProductPriceUtils.findLocalization(memberModel.getProductId(), appViewModel.getSubscriptionLiveData().getValue());
                if (memberLocalInfo != null) {
                    memberModel.setLocalizationInfo(memberLocalInfo);
                }
            }
        }

        // currencyCode 1 asks for local-currency processing, and a stored currency code of "-1"
        // turns it off even then.
        if (currencyCode == 1 && !TextUtils.equals("-1", SpData.getCurrencyCode())) {

            //先处理本地的划线价
            for (SubPaymentListModel memberModel : originList) {
                // For type 2, the store's price micros serve as the crossed-out price and the real
                // micros as the price paid. The percent is stored only when it is positive, so a
                // zero or negative result leaves the earlier rate untouched.
                if (memberModel.getDiscountType() == 2) {
                    LocalizationInfo memberLocalInfo = ProductPriceUtils.findLocalization(memberModel.getProductId(), appViewModel.getSubscriptionLiveData().getValue());
                    if (memberLocalInfo != null) {
                        // The discount is computed only when the localization carries a non-empty
                        // formatted real price.
                        if (!TextUtils.isEmpty(memberLocalInfo.getFormattedPriceReal())) {
                            long originPrice = memberLocalInfo.getPriceAmountMicros();//划线的价格

                            int discount = ProductPriceUtils.discountPercent(memberLocalInfo.getPriceAmountMicrosReal(), originPrice);
                            if (discount > 0) {
                                memberModel.setDiscountMoneyRate(discount);
                            }
                        }
                    }
                } else if (memberModel.getDiscountType() == 0) {
                    // For type 0, a separate underlined product supplies the strike-through price.
                    // The discount is worked out between that product's price micros and this
                    // entry's price micros, and is stored as the coinsV2 discount.
                    if (!TextUtils.isEmpty(memberModel.getUnderlinedProductId())) {
                        String originMoney = ConversionUtils.convertByProductId(memberModel.getUnderlinedProductId(), appViewModel.getSubscriptionLiveData().getValue());
                        if (!TextUtils.isEmpty(originMoney)) {
                            memberModel.setOriginalPrice(originMoney);
                        }
                        long priceAmountMicros = ProductPriceUtils.findPriceMicros(memberModel.getProductId(), appViewModel.getSubscriptionLiveData().getValue());
                        long originPrice = ProductPriceUtils.findPriceMicros(memberModel.getUnderlinedProductId(), appViewModel.getSubscriptionLiveData().getValue());
                        int discount = ProductPriceUtils.discountPercent(originPrice, priceAmountMicros);
                        if (discount > 0) {
                            memberModel.setCoinsV2Discount(discount);
                        }
                    }
                }
            }

            // Conversion runs after the discount fields are set, so the converted list already
            // carries them.
            originList = ConversionUtils.convertList(originList, appViewModel.getSubscriptionLiveData().getValue());
        }

        return originList;
    }

    /**
     * 充值列表点击
     *
     * @param action
     * @param pageFrom
     * @param selectPaymentModel
     * @param subscribeShowStyle
     */
    public static void logCZLBDMKP(String action, String pageFrom, SubPaymentListModel selectPaymentModel, int subscribeShowStyle, String bookId, String chapterId) {
        // With no plan, or with a unit other than 5, 2 or 1, the card type stays empty; this
        // differs from the dialog variant, which defaults to "dialog".
        String cardType = "";
        if (selectPaymentModel != null) {
            if(selectPaymentModel.getSubscriptionCycleUnit() == 5){
                cardType = "year";
            } else if(selectPaymentModel.getSubscriptionCycleUnit() == 2){
                cardType = "week";
            } else if(selectPaymentModel.getSubscriptionCycleUnit() == 1){
                cardType = "month";
            }
        }

        Map<String, Object> params = new HashMap<>();
        params.put("action", action);
        params.put("pageFrom", pageFrom);
        params.put("card_type", cardType);
        params.put("subscribeShowStyle", subscribeShowStyle);
        // bookId and chapterId are added only when non-empty.
        if (!TextUtils.isEmpty(bookId)) {
            params.put("bookId", bookId);
        }
        if (!TextUtils.isEmpty(chapterId)) {
            // chapterId is parsed to a long, so non-numeric text throws NumberFormatException
            // here.
            params.put("chapterId", Long.parseLong(chapterId));
        }

    }


    /**
     * 弹窗曝光
     *
     * @param durationMemberShowType
     * @param durationMemberState
     */
    public static void logDGTCDMZT(int durationMemberShowType, String durationMemberState, int other_state) {
        // other_state is added only when positive.
        Map<String, Object> params = new HashMap<>();
        params.put("durationMemberShowType", durationMemberShowType);
        if (other_state > 0) {
            params.put("other_state", other_state);
        }
        params.put("subscribeShowStyle", 1);
        // The membership state is stored under the pageFrom key, and only when it is non-empty.
        if (!TextUtils.isEmpty(durationMemberState)) {
            params.put("pageFrom", durationMemberState);
        }
    }

}
