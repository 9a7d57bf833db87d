/*
 * Turns Play Billing ProductDetails into LocalizationInfo beans. For INAPP products it copies the
 * one-time offer's price; for SUBS it reads the pricing phases of the first subscription offer;
 * for any other type it logs and returns an empty list. Null or empty input returns null instead
 * of a list.
 */
package com.lib.recharge.utils;

import android.text.TextUtils;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.lib.recharge.bean.LocalizationInfo;

import java.util.ArrayList;
import java.util.List;
import app.util2.PayLog;

public class DataFormatUtils {

    /**
     * 格式化获取Google本地化的商品信息
     */

    public static  List<LocalizationInfo> getGoogleLocalization(List<ProductDetails> googleSkuDetails, String skuType){

        // Callers must tell null (nothing to convert) apart from an empty list (unknown type, or
        // an early stop in the subscription branch).
        if (googleSkuDetails == null || googleSkuDetails.size() == 0) {
            return null;
        }

        List<LocalizationInfo> localizationInfos = new ArrayList<>();

        if (TextUtils.equals(skuType, BillingClient.ProductType.INAPP)) {

            for (ProductDetails mProductDetail : googleSkuDetails) {
                LocalizationInfo productSKUBean = new LocalizationInfo();
                productSKUBean.setProductId(mProductDetail.getProductId());
                productSKUBean.setType(mProductDetail.getProductType());
                // A product without a one-time offer is still added, with only its id and type set
                // and the price fields left at the bean's defaults.
                if (mProductDetail.getOneTimePurchaseOfferDetails() != null) {
                    productSKUBean.setFormattedPrice(mProductDetail.getOneTimePurchaseOfferDetails().getFormattedPrice());
                    productSKUBean.setPriceAmountMicros(mProductDetail.getOneTimePurchaseOfferDetails().getPriceAmountMicros());
                    productSKUBean.setPriceCurrencyCode((mProductDetail.getOneTimePurchaseOfferDetails().getPriceCurrencyCode()));

                }
                localizationInfos.add(productSKUBean);
            }

        } else if (TextUtils.equals(skuType, BillingClient.ProductType.SUBS)) {

            for (ProductDetails mProductDetail : googleSkuDetails) {
                LocalizationInfo productSKUBean = new LocalizationInfo();
                productSKUBean.setProductId(mProductDetail.getProductId());
                productSKUBean.setType(mProductDetail.getProductType());

                // These stay as set when a product has no subscription offer, leaving empty
                // strings and -1 micros on the bean.
                String formattedPrice = "";
                long priceAmountMicros = -1;
                String priceCurrencyCode = "";
                String formattedPriceReal = "";
                long priceAmountMicrosReal = -1;

                if (mProductDetail.getSubscriptionOfferDetails() != null && mProductDetail.getSubscriptionOfferDetails().size() > 0) {

                    ProductDetails.SubscriptionOfferDetails mSubscriptionOfferDetail = mProductDetail.getSubscriptionOfferDetails().get(0);
                    // These early returns end the whole conversion, not just this product: the
                    // list holds only the products before this one, and this one and any later
                    // ones are dropped.
                    if (mSubscriptionOfferDetail == null) return localizationInfos;

                    ProductDetails.PricingPhases pricingPhases = mSubscriptionOfferDetail.getPricingPhases();
                    if (pricingPhases == null) return localizationInfos;

                    List<ProductDetails.PricingPhase> pricingPhaseList = pricingPhases.getPricingPhaseList();

                    if (null == pricingPhaseList || pricingPhaseList.size() == 0) {
                        return localizationInfos;
                    }

                    // Phase 0 fills the first price fields and every later phase overwrites the
                    // Real fields, so with three phases the Real values come from the third.
                    // Example: phases of 0 micros then 4990000 micros give priceAmountMicros 0 and
                    // priceAmountMicrosReal 4990000. The currency code is taken from phase 0 only.
                    int phase = 0;
                    for (ProductDetails.PricingPhase pricingPhase : pricingPhaseList) {
                        if (0 == phase){
                            formattedPrice = pricingPhase.getFormattedPrice();
                            priceAmountMicros = pricingPhase.getPriceAmountMicros();
                            priceCurrencyCode = pricingPhase.getPriceCurrencyCode();
                        }else {
                            priceAmountMicrosReal = pricingPhase.getPriceAmountMicros();
                            formattedPriceReal = pricingPhase.getFormattedPrice();
                        }
                        phase ++;
                    }

                }

                //会默认使用第一个价格
                productSKUBean.setFormattedPrice(formattedPrice);
                productSKUBean.setPriceAmountMicros(priceAmountMicros);
                productSKUBean.setPriceCurrencyCode(priceCurrencyCode);
                productSKUBean.setFormattedPriceReal(formattedPriceReal);
                productSKUBean.setPriceAmountMicrosReal(priceAmountMicrosReal);
                localizationInfos.add(productSKUBean);

            }
        } else {
            // The list returned after this branch is empty but not null.
            if (PayLog.enabled) {
                PayLog.logDebug("GooglePay__源数据重组 本地化skuType 未知");
            }
        }

        return localizationInfos;
    }

}
