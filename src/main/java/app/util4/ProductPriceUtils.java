/*
 * Copies store prices from LocalizationInfo entries onto app product objects. applyLocalizations
 * calls applyLocalization for each item; that reads the item's productId field by reflection,
 * finds the entry with the same id and writes display prices through setFieldValue, which calls
 * setters on SubPaymentListModel and uses reflection on other types. findLocalization and
 * findPriceMicros use the same guard: a list whose first entry has a null formatted price is
 * treated as having no prices. discountPercent turns two prices into a rounded percentage off.
 */
package app.util4;

import android.text.TextUtils;

import app.util2.PayLog;
import com.ixtarex.buenovela.model.SubPaymentListModel;
import com.lib.recharge.bean.LocalizationInfo;

import java.lang.reflect.Field;
import java.util.List;

/**
 * No fields, so callers on different threads share no state here.
 */
public final class ProductPriceUtils {

    public static void applyLocalizations(List list, List localizationInfos) {
        try {
            // The first entry gates the whole list: a null formatted price there means nothing is
            // applied. An empty list, or a first entry that is not a LocalizationInfo, throws
            // here, and the exception is caught and logged.
            if (((LocalizationInfo) localizationInfos.get(0)).getFormattedPrice() == null) {
                return;
            }
            for (Object o : list) {
                // applyLocalization catches its own exceptions, so one bad item does not stop the
                // items after it.
                applyLocalization(o, localizationInfos);
            }
        } catch (Exception e) {
            PayLog.log("  ConversionUtils:: " + e.getMessage());
        }
    }

    /**
     * On a SubPaymentListModel, "discountPriceReal" goes to its LocalizationInfo's formatted real
     * price, skipped when that is null, and any other name sets money and marks the model
     * localized, so the "discountPrice" written by applyLocalization ends up in setMoney. Other
     * types get the named field set by reflection; it must be declared on the object's own class,
     * not a superclass, and accept a String, or else the exception is printed and nothing changes.
     */
    public static <T>void setFieldValue(T data, String fieldName, String value) {
        if (data == null) {
            return;
        }
        try {
            if (data instanceof SubPaymentListModel) {
                SubPaymentListModel model = (SubPaymentListModel) data;
                if (fieldName.equals("discountPriceReal")) {
                    if (model.getLocalizationInfo() != null) {
                        model.getLocalizationInfo().setFormattedPriceReal(value);
                    }
                } else {
                    model.setMoney(value);
                    model.setLocalization(true);
                }
            } else {
                Field declaredField = data.getClass().getDeclaredField(fieldName);
                declaredField.setAccessible(true);
                declaredField.set(data, value);
            }

        } catch (SecurityException | IllegalArgumentException | IllegalAccessException | NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

    /**
     * Rounds the share of the original that the real price makes up and subtracts it from 100:
     * original 999 and real 699 give 69.97, rounded to 70, so the result is 30. A zero price, or
     * two equal prices, gives 0, and a real price above the original gives a negative result.
     */
    public static int discountPercent(long originalPrice, long realPrice) {
        try {

            if (AppLogger.debugEnabled) AppLogger.logDebug("originalPrice : " + originalPrice + ", currentPrice : " + realPrice);

            if (originalPrice == 0 || realPrice == 0 || originalPrice == realPrice) {
                return 0;
            }
            float percent = realPrice * 1.f / originalPrice * 100.f;
            int round = 100 - Math.round(percent);

            if (AppLogger.debugEnabled) AppLogger.logError("percent : " + percent + ", result : " + round);

            return round;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Returns the first entry whose product id equals productId, or null for an empty id, a list
     * ListUtils.isEmpty reports as empty, a null formatted price on the first entry, no match, or
     * an exception.
     */
    public static LocalizationInfo findLocalization(String productId, List<LocalizationInfo> localizationInfos) {
        if (TextUtils.isEmpty(productId)) {
            return null;
        }
        try {
            if (ListUtils.isEmpty(localizationInfos)) {
                return null;
            }
            if (localizationInfos.get(0).getFormattedPrice() == null) {
                return null;
            }
            for (LocalizationInfo localizationInfo : localizationInfos) {
                if (TextUtils.equals(productId, localizationInfo.getProductId())) {
                    return localizationInfo;
                }
            }
        } catch (Exception e) {
            PayLog.log("  ConversionUtils:: " + e.getMessage());
        }
        return null;
    }

    public static void applyLocalization(Object o, List localizationInfos) {
        try {
            Field declaredField;
            String productId = null;
            try {
                // The field must be declared on the item's own class. If it is missing the
                // exception is printed and productId stays null, and TextUtils.equals then matches
                // only an entry whose product id is also null.
                declaredField = o.getClass().getDeclaredField("productId");
                declaredField.setAccessible(true);
                productId = (String) declaredField.get(o);
            } catch (SecurityException | IllegalArgumentException | IllegalAccessException | NoSuchFieldException e) {
                e.printStackTrace();
            }
            for (Object item : localizationInfos) {
                LocalizationInfo localizationInfo = (LocalizationInfo) item;
                if (TextUtils.equals(productId, localizationInfo.getProductId())) {
                    if (localizationInfo.getFormattedPrice() == null) {
                        return;
                    }
                    String price;
                    // The micros path is taken only when the currency code equals the fixed value
                    // and the micros amount is not zero; otherwise the store's formatted string is
                    // used as it is. Traced: 12,000,000,000 / 1,000,000 = 12000, then / 1000 = 12,
                    // which formatCurrency renders.
                    if (TextUtils.equals("", localizationInfo.getPriceCurrencyCode()) && localizationInfo.getPriceAmountMicros() != 0) {
                        float translationPrice = localizationInfo.getPriceAmountMicros() / (1000.f * 1000.f);
                        price = formatCurrency(translationPrice / 1000) + "";
                    } else {
                        price = localizationInfo.getFormattedPrice();
                    }
                    if (!TextUtils.isEmpty(price)) {
                        // On a SubPaymentListModel this ends up in setMoney and marks the model
                        // localized.
                        setFieldValue(o, "discountPrice", price);
                    }
                    // The real price is written only when the entry has a non-empty formatted real
                    // price, even on the micros path, which then takes its value from
                    // getPriceAmountMicrosReal instead of that string.
                    if (!TextUtils.isEmpty(localizationInfo.getFormattedPriceReal())) {
                        String realPrice;
                        if (TextUtils.equals("", localizationInfo.getPriceCurrencyCode()) && localizationInfo.getPriceAmountMicrosReal() != 0) {
                            float translationPrice = localizationInfo.getPriceAmountMicrosReal() / (1000.f * 1000.f);
                            realPrice = formatCurrency(translationPrice / 1000) + "";
                        } else {
                            realPrice = localizationInfo.getFormattedPriceReal();
                        }

                        if (!TextUtils.isEmpty(realPrice)){
                            setFieldValue(o, "discountPriceReal", realPrice);
                        }
                    }
                    // The first matching entry ends the search, whether or not a field was
                    // written.
                    return;
                }
            }
        } catch (Exception e) {
            PayLog.log("  ConversionUtils:: " + e.getMessage());
        }
    }

    /**
     * Same guards and matching as findLocalization, but returns the entry's micros amount and 0
     * for every miss, so a real zero price looks the same as a miss.
     */
    public static long findPriceMicros(String productId, List<LocalizationInfo> localizationInfos) {
        if (TextUtils.isEmpty(productId)) {
            return 0L;
        }
        try {
            if (ListUtils.isEmpty(localizationInfos)) {
                return 0L;
            }
            if (localizationInfos.get(0).getFormattedPrice() == null) {
                return 0L;
            }
            for (LocalizationInfo localizationInfo : localizationInfos) {
                if (TextUtils.equals(productId, localizationInfo.getProductId())) {
                    return localizationInfo.getPriceAmountMicros();
                }
            }
        } catch (Exception e) {
            PayLog.log("  ConversionUtils:: " + e.getMessage());
        }
        return 0L;
    }

    public static String formatCurrency(double num) {
        // A new currency formatter for a fixed locale is built on each call, so concurrent callers
        // share no formatter state; one fixed piece of text in the result is then replaced before
        // returning.
        java.text.NumberFormat formatter = java.text.NumberFormat.getCurrencyInstance(new java.util.Locale("", ""));
        String format = formatter.format(num);
        if (!TextUtils.isEmpty(format) && format.contains("")) {
            format = format.replace("", "");
        }
        return format;
    }
}
