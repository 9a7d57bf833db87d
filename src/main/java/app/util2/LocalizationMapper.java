/*
 * Turns Play Billing ProductDetails into LocalizationInfo records for the "inapp" and "subs"
 * product types. Null or empty input returns null. An unknown type returns an empty list and
 * writes a debug log line. For subscriptions, the first offer's first pricing phase supplies the
 * main price, and its later phases supply the "Real" price.
 */
package app.util2;

import android.text.TextUtils;

import com.android.billingclient.api.ProductDetails;
import com.lib.recharge.bean.LocalizationInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 将商品详细信息转换为本地化信息的映射对象
 *
 */
public final class LocalizationMapper {

    /**
     * 将产品信息转换为本地化信息
     */
    public static ArrayList<LocalizationInfo> toLocalizationInfos(final String skuType, final List<ProductDetails> productDetailsList) {
        // Null is returned here, whereas an unknown type later returns an empty, non-null list.
        if (productDetailsList == null || productDetailsList.size() == 0) {
            return null;
        }
        final ArrayList<LocalizationInfo> list = new ArrayList<>();
        if (TextUtils.equals(skuType, "inapp")) {
            for (final ProductDetails productDetails : productDetailsList) {
                final LocalizationInfo localizationInfo = new LocalizationInfo();
                localizationInfo.setProductId(productDetails.getProductId());
                localizationInfo.setType(productDetails.getProductType());
                // Without one-time offer details, the price fields keep LocalizationInfo's
                // defaults.
                if (productDetails.getOneTimePurchaseOfferDetails() != null) {
                    localizationInfo.setFormattedPrice(productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice());
                    localizationInfo.setPriceAmountMicros(productDetails.getOneTimePurchaseOfferDetails().getPriceAmountMicros());
                    localizationInfo.setPriceCurrencyCode(productDetails.getOneTimePurchaseOfferDetails().getPriceCurrencyCode());
                }
                list.add(localizationInfo);
            }
        } else if (TextUtils.equals(skuType, "subs")) {
            //订阅数据
            for (final ProductDetails productDetails : productDetailsList) {
                final LocalizationInfo localizationInfo = new LocalizationInfo();
                localizationInfo.setProductId(productDetails.getProductId());
                localizationInfo.setType(productDetails.getProductType());
                // These defaults, "" and -1, are stored for a subscription that has no offers.
                String formattedPrice = "";
                String formattedPriceReal = "";
                String priceCurrencyCode = "";
                long priceAmountMicros = -1;
                long priceAmountMicrosReal = -1;
                // Only the first subscription offer is read, and any others are ignored.
                if (productDetails.getSubscriptionOfferDetails() != null && productDetails.getSubscriptionOfferDetails().size() > 0) {
                    final ProductDetails.SubscriptionOfferDetails offerDetails = productDetails.getSubscriptionOfferDetails().get(0);
                    if (offerDetails == null) {
                        // Returning here stops the whole loop. The list keeps only the products
                        // already added, and the current and later products are dropped. If the
                        // second of three products has a null first offer, the list holds one
                        // entry.
                        return list;
                    }
                    final ProductDetails.PricingPhases pricingPhases = offerDetails.getPricingPhases();
                    if (pricingPhases == null) {
                        return list;
                    }
                    final List<ProductDetails.PricingPhase> pricingPhaseList = pricingPhases.getPricingPhaseList();
                    if (pricingPhaseList == null || pricingPhaseList.size() == 0) {
                        return list;
                    }
                    // Phase 0 sets the main price and the currency. Every later phase overwrites
                    // the Real fields, so with phases A, B and C the Real price comes from C.
                    int index = 0;
                    for (final ProductDetails.PricingPhase pricingPhase : pricingPhaseList) {
                        if (index == 0) {
                            formattedPrice = pricingPhase.getFormattedPrice();
                            priceAmountMicros = pricingPhase.getPriceAmountMicros();
                            priceCurrencyCode = pricingPhase.getPriceCurrencyCode();
                        } else {
                            formattedPriceReal = pricingPhase.getFormattedPrice();
                            priceAmountMicrosReal = pricingPhase.getPriceAmountMicros();
                        }
                        index++;
                    }
                }
                localizationInfo.setFormattedPrice(formattedPrice);
                localizationInfo.setPriceAmountMicros(priceAmountMicros);
                localizationInfo.setPriceCurrencyCode(priceCurrencyCode);
                localizationInfo.setFormattedPriceReal(formattedPriceReal);
                localizationInfo.setPriceAmountMicrosReal(priceAmountMicrosReal);
                list.add(localizationInfo);
            }

        } else {
            // An unknown skuType leaves the list empty.
            if (PayLog.enabled) {
                PayLog.logDebug("GooglePay__源数据重组 本地化skuType 未知");
            }
        }
        return list;
    }

}
