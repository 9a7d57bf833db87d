/*
 * Rewrites the displayed price of payment-list entities using store price data held in
 * LocalizationInfo objects. convertList and convertSingleData treat the first LocalizationInfo as
 * the reference: if it has no formatted price, nothing changes, and otherwise its currency code
 * picks a DecimalFormat. convertValue then reads each entity's productId by reflection and finds
 * the entry with the same product id. It writes localPrice's result back into the entity, so the
 * list or object returned is the one passed in.
 */
package com.ixtarex.buenovela.utils;

import android.text.TextUtils;

import com.ixtarex.buenovela.model.SubPaymentListModel;
import com.lib.recharge.bean.LocalizationInfo;

import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class ConversionUtils {

    /**
     * Any exception, including the one from get(0) on an empty lInfoList, is logged, and the list
     * is returned as it stands.
     */
    public static <T> List<T> convertList(List<T> listData, List<LocalizationInfo> lInfoList) {
        try {
            LocalizationInfo lInfo = lInfoList.get(0);
            if (lInfo.getFormattedPrice() == null) {
                return listData;
            }

            String currencyCode = lInfo.getPriceCurrencyCode();
            DecimalFormat decimalFormat = getDecimalFormat(getCurrencySeparator(currencyCode));

            // Each entity is updated in place by convertValue's reflective write; the list itself
            // is never rebuilt.
            for (T entity : listData) {
                entity = convertValue(entity, decimalFormat, lInfoList, lInfo);
            }

        } catch (Exception e) {
            LogUtils.d(e.getMessage());
        }

        return listData;
    }

    /**
     * Unlike convertList, nothing here catches exceptions, so an empty lInfoList makes get(0)
     * throw to the caller.
     */
    public static <T> T convertSingleData(T entity, List<LocalizationInfo> lInfoList) {
        LocalizationInfo lInfo = lInfoList.get(0);
        if (lInfo.getFormattedPrice() == null) {
            return entity;
        }
        String currencyCode = lInfo.getPriceCurrencyCode();
        DecimalFormat decimalFormat = getDecimalFormat(getCurrencySeparator(currencyCode));

        entity = convertValue(entity, decimalFormat, lInfoList, lInfo);
        return entity;
    }

    /**
     * An entity comes back unchanged if no entry matches its productId, if the match has no
     * formatted price, or if localPrice returns an empty string.
     */
    public static <T> T convertValue(T entity, DecimalFormat decimalFormat,
                                     List<LocalizationInfo> lInfoList, LocalizationInfo defaultLInfo) {
        try {
            // get productId
            String productId = (String) getReflectData(entity, "productId");

            for (LocalizationInfo lInfo : lInfoList) {
                if (TextUtils.equals(productId, lInfo.getProductId())) {

                    if (lInfo.getFormattedPrice() == null) {
                        break;
                    }

                    // set new formatPrice
                    String newPrice = localPrice(lInfo, decimalFormat);

                    if (!TextUtils.isEmpty(newPrice)) {
                        setReflectData(entity, "discountPrice", newPrice);
                    }
                    break;
                }
            }
        } catch (Exception e) {
            LogUtils.d(e.getMessage());
        }
        return entity;
    }


    /**
     * Only IDR prices are reformatted. The prefix is the formatted price cut at the index
     * StringUtil.findFirstIndexNumberOfStr returns. The amount is micros divided by 1,000,000 to
     * give units and by 1,000 more to give thousands, with "rb" appended. For example,
     * 25,500,000,000 micros gives 25.5, shown as "25.5rb" by a format that uses a dot for
     * decimals. Every other currency returns the store's formatted price unchanged.
     */
    public static String localPrice(LocalizationInfo lInfo, DecimalFormat decimalFormat) {
        if (TextUtils.equals("IDR", lInfo.getPriceCurrencyCode())) {
            String irSymbol = lInfo.getFormattedPrice().substring(
                    0, StringUtil.findFirstIndexNumberOfStr(lInfo.getFormattedPrice()));
            return irSymbol + decimalFormat.format(lInfo.getPriceAmountMicros() / 1000000f / 1000f) + "rb";
        }
        return lInfo.getFormattedPrice();
    }

    /**
     * The local price of one product, formatted as convertList formats it; "" when the list has
     * no prices or no entry for the product.
     */
    public static String convertByProductId(String productId, List<LocalizationInfo> lInfoList) {
        // An empty lInfoList throws at get(0), which is caught here and turns into "".
        try {
            LocalizationInfo first = lInfoList.get(0);
            if (TextUtils.isEmpty(productId) || first.getFormattedPrice() == null) {
                return "";
            }
            DecimalFormat decimalFormat = getDecimalFormat(getCurrencySeparator(first.getPriceCurrencyCode()));
            for (LocalizationInfo lInfo : lInfoList) {
                if (TextUtils.equals(productId, lInfo.getProductId())) {
                    return lInfo.getFormattedPrice() == null ? "" : localPrice(lInfo, decimalFormat);
                }
            }
        } catch (Exception e) {
            LogUtils.d(e.getMessage());
        }
        return "";
    }

    /**
     * CLP、COP返回分隔符
     */
    public static char[] getCurrencySeparator(String currency) {
        // CLP and COP return '.' for grouping and ',' for decimals; any other or empty code
        // returns null, which makes getDecimalFormat use the default locale's symbols.
        if (!TextUtils.isEmpty(currency)) {
            switch (currency) {
                case "CLP"://智利
                case "COP"://哥伦比亚
                    return new char[]{'.', ','};
            }
        }

        return null;
    }

    /**
     * 预处理数字的分隔符
     */
    public static DecimalFormat getDecimalFormat(char[] separator) {
        // The pattern groups by thousands and keeps at most two fraction digits, so 1234.5 becomes
        // "1,234.5" with English symbols, or "1.234,5" with the CLP/COP pair.
        if (separator == null || separator.length != 2) {
            return new DecimalFormat("###,###.##");
        }
        Locale locale = Locale.getDefault();
        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(locale);
        decimalFormatSymbols.setGroupingSeparator(separator[0]);
        decimalFormatSymbols.setDecimalSeparator(separator[1]);
        return new DecimalFormat("###,###.##", decimalFormatSymbols);
    }

    /**
     * getDeclaredField sees only fields declared on the entity's own class, not inherited ones; a
     * missing field prints the stack trace and yields null.
     */
    public static <T> Object getReflectData(T entity, String variate) {
        Object result = null;
        try {
            Field field = entity.getClass().getDeclaredField(variate);
            field.setAccessible(true);
            result = field.get(entity);
        } catch (SecurityException | IllegalAccessException | IllegalArgumentException | NoSuchFieldException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static <T> void setReflectData(T entity, String field, String value) {
        try {
            // SubPaymentListModel entities are written through setMoney whatever field name is
            // passed. Other types need a declared field of that name that accepts a String;
            // otherwise the exception is printed and the entity is left unchanged.
            if (entity instanceof SubPaymentListModel) {
                ((SubPaymentListModel) entity).setMoney(value);
            } else {
                Field declaredField = entity.getClass().getDeclaredField(field);
                declaredField.setAccessible(true);
                declaredField.set(entity, value);
            }
        } catch (SecurityException | IllegalAccessException | IllegalArgumentException | NoSuchFieldException e) {
            e.printStackTrace();
        }
    }
}
