/*
 * Localizes a list of payment items in place, using the product list currently held in the view
 * model's LiveData. The first pass attaches the matching LocalizationInfo to every item whose
 * discount type is 1 or 2. The second pass runs only when flag is 1 and the saved currency code is
 * not "-1". In it, type 2 items get a discount rate, and type 0 items with an underlined product
 * get a struck-through original price and a coins discount. The pass ends by handing the whole
 * list to ProductPriceUtils.applyLocalization.
 */
package app.util4;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.ixtarex.buenovela.model.SubPaymentListModel;
import com.lib.recharge.bean.LocalizationInfo;

import java.util.Iterator;
import java.util.List;

import app.util2.PayLog;
import app.viewmodel.RechargeViewModel;

/**
 * 支付列表价格本地化处理
 *
 * 处理海外渠道的价格本地化，包括：
 * - 价格本地化
 * - 折扣计算
 * - 货币转换
 */
public final class PaymentListPricing {
    /**
     * 应用本地化到支付列表
     *
     * 为折扣类型为1或2的支付列表项设置本地化信息；标志位为1时再计算折扣和划线原价。
     *
     * @param paymentList 支付列表
     * @param viewModel 用于获取本地化的ViewModel
     * @param flag 是否处理折扣的标志位
     */
    public static void applyPricing(List<SubPaymentListModel> paymentList, RechargeViewModel viewModel, int flag) {
        for (SubPaymentListModel subPaymentListModel : paymentList) {
            // Items of other discount types are left unchanged in this pass, and a failed lookup
            // keeps the item's earlier info.
            if (subPaymentListModel.getDiscountType() == 1
                    || subPaymentListModel.getDiscountType() == 2) {
                LocalizationInfo dualLocalization = ProductPriceUtils.findLocalization(subPaymentListModel.getProductId(), viewModel.localizationLiveData.getValue());
                if (dualLocalization != null) {
                    subPaymentListModel.setLocalizationInfo(dualLocalization);
                }
            }
        }
        // A saved code of "-1" skips the whole second pass, including the final applyLocalization
        // call.
        if (flag == 1 && !TextUtils.equals("-1", UserPrefs.getPriceCurrencyCode())) {
            for (SubPaymentListModel subPaymentListModel : paymentList) {
                if (subPaymentListModel.getDiscountType() == 2) {
                    LocalizationInfo discountLocalization = ProductPriceUtils.findLocalization(subPaymentListModel.getProductId(), viewModel.localizationLiveData.getValue());
                    if (null != discountLocalization) {
                        // A discount rate is computed only when the store reports a real
                        // (pre-discount) price.
                        if (!TextUtils.isEmpty(discountLocalization.getFormattedPriceReal())) {
                            long priceMicros = discountLocalization.getPriceAmountMicros();
                            long realPriceMicros = discountLocalization.getPriceAmountMicrosReal();
                            // The first argument is the reference price and the second the charged
                            // price, the same order used for the underlined discount below.
                            int discountRate = ProductPriceUtils.discountPercent(realPriceMicros, priceMicros);
                            // A zero or negative rate is not stored, so the item keeps any rate it
                            // already had.
                            if (discountRate > 0) {
                                subPaymentListModel.setDiscountMoneyRate(discountRate);
                            }
                        }
                    }
                } else if (subPaymentListModel.getDiscountType() == 0 && !TextUtils.isEmpty(subPaymentListModel.getUnderlinedProductId())) {
                    String underlinedProductId = subPaymentListModel.getUnderlinedProductId();
                    List<LocalizationInfo> underlinedLocalizations = viewModel.localizationLiveData.getValue();
                    String originalPrice = "";
                    if (!TextUtils.isEmpty(underlinedProductId)) {
                        try {
                            // Matching is attempted only when the list is non-empty and its first
                            // entry has a formatted price.
                            if (!ListUtils.isEmpty(underlinedLocalizations)
                                    && underlinedLocalizations.get(0).getFormattedPrice() != null) {
                                Iterator<LocalizationInfo> it = underlinedLocalizations.iterator();
                                while (true) {
                                    if (!it.hasNext()) {
                                        break;
                                    }
                                    LocalizationInfo localizationInfo = it.next();
                                    // The scan is linear, and only the first entry with the
                                    // underlined product ID is used.
                                    if (TextUtils.equals(underlinedProductId, localizationInfo.getProductId())) {
                                        if (localizationInfo.getFormattedPrice() != null) {
                                            if (AppLogger.debugEnabled) {
                                                AppLogger.logDebug(
                                                        "PriceCurrencyCode : " + localizationInfo.getPriceCurrencyCode()
                                                                + ", FormattedPrice : " + localizationInfo.getFormattedPrice()
                                                                + ", PriceAmountMicros : " + localizationInfo.getPriceAmountMicros()
                                                                + ", FormattedPriceReal : " + localizationInfo.getFormattedPriceReal()
                                                                + ", PriceAmountMicrosReal : " + localizationInfo.getPriceAmountMicrosReal()
                                                );
                                            }
                                            // For IDR the price is shown in thousands with an "rb"
                                            // suffix. For example, 15,000,000,000 micros is 15000
                                            // rupiah, which passes 15.0 to formatCurrency.
                                            if (TextUtils.equals("IDR", localizationInfo.getPriceCurrencyCode())
                                                    && localizationInfo.getPriceAmountMicros() != 0) {
                                                originalPrice = ProductPriceUtils.formatCurrency(localizationInfo.getPriceAmountMicros() / 1000000.0f / 1000.0f) + "rb";
                                            } else {
                                                originalPrice = localizationInfo.getFormattedPrice();
                                            }
                                            TextUtils.isEmpty(originalPrice);
                                        }
                                        // 只取第一个匹配的商品
                                        break;
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Any exception during the lookup is only logged, and originalPrice
                            // keeps whatever value it had reached.
                            PayLog.debug("  ConversionUtils:: " + e.getMessage());
                        }
                    }
                    // An empty result leaves the item's existing original price in place.
                    if (!TextUtils.isEmpty(originalPrice)) {
                        subPaymentListModel.setOriginalPrice(originalPrice);
                    }
                    String productId = subPaymentListModel.getProductId();
                    List<LocalizationInfo> localizationInfoList = viewModel.localizationLiveData.getValue();
                    long priceAmountMicros = ProductPriceUtils.findPriceMicros(productId, localizationInfoList);
                    LiveData<List<LocalizationInfo>> liveData = viewModel.localizationLiveData;
                    long underlinedPriceMicros = ProductPriceUtils.findPriceMicros(subPaymentListModel.getUnderlinedProductId(), liveData.getValue());
                    // The percentage compares the underlined product's price with this product's
                    // price, and only a positive value is stored.
                    int coinsV2Discount = ProductPriceUtils.discountPercent(underlinedPriceMicros, priceAmountMicros);
                    if (coinsV2Discount > 0) {
                        subPaymentListModel.setCoinsV2Discount(coinsV2Discount);
                    }
                }
            }
            // Runs once over the whole list after the per-item updates.
            ProductPriceUtils.applyLocalization(paymentList, viewModel.localizationLiveData.getValue());

        }
    }
}
