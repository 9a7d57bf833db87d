package com.ixtarex.buenovela.utils;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.ixtarex.buenovela.AppContext;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.view.toast.ToastAlone;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * String helpers: resource strings, empty checks, search highlights and URL parameters.
 */
public final class StringUtil {

    /** Colour of a highlighted search word when the caller gives none. */
    private static final int HIGHLIGHT_COLOR = Color.parseColor("#FF5A3C");

    private StringUtil() {
    }

    public static String getStrWithResId(int resId) {
        return getStrWithResId(AppContext.getInstance(), resId);
    }

    public static String getStrWithResId(Context context, int resId) {
        if (context == null) context = AppContext.getInstance();
        return context.getString(resId);
    }

    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0 || "null".equalsIgnoreCase(str.trim());
    }

    public static String getDefaultWhitNull(String str, String defaultStr) {
        return isEmpty(str) ? defaultStr : str;
    }

    /** A comment may be posted when it holds some text; otherwise the user is told so. */
    public static boolean isCommentVerified(String content, Context context) {
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(content.trim())) {
            ToastAlone.showShort(getStrWithResId(context, R.string.str_content_word_empty));
            return false;
        }
        return true;
    }

    public static CharSequence getHighlightTxt(String content, String highlight) {
        return getHighlightTxt(content, highlight, HIGHLIGHT_COLOR);
    }

    /** Colours every occurrence of highlight in content, ignoring case. */
    public static CharSequence getHighlightTxt(String content, String highlight, int color) {
        SpannableString spannable = new SpannableString(content == null ? "" : content);
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(highlight)) return spannable;
        Matcher matcher = Pattern.compile(Pattern.quote(highlight), Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE).matcher(content);
        while (matcher.find()) {
            spannable.setSpan(new ForegroundColorSpan(color), matcher.start(), matcher.end(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /** Adds key=value to the url's query, replacing a value that is there already. */
    public static String putUrlValue(String url, String key, String value) {
        if (TextUtils.isEmpty(url)) return url;
        Uri uri = Uri.parse(url);
        Uri.Builder builder = uri.buildUpon().clearQuery();
        for (String name : uri.getQueryParameterNames()) {
            if (!name.equals(key)) {
                for (String v : uri.getQueryParameters(name)) builder.appendQueryParameter(name, v);
            }
        }
        builder.appendQueryParameter(key, value);
        return builder.build().toString();
    }

    public static String getLastChar(String str) {
        if (TextUtils.isEmpty(str)) return "";
        return str.substring(str.length() - 1);
    }

    /** Index of the first digit in str, or str's length when it has none. */
    public static int findFirstIndexNumberOfStr(String str) {
        if (str == null) return 0;
        for (int i = 0; i < str.length(); i++) {
            if (Character.isDigit(str.charAt(i))) return i;
        }
        return str.length();
    }
}
