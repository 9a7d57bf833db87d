/*
 * Formats numbers, text and URLs for display and checks comment input, all as static helpers. The
 * count formatters share one rule: below 1000 they show the plain number; otherwise they divide by
 * 1000 or 1,000,000 and round half up to one decimal, then add a suffix. formatWordCount goes
 * through formatLocalized, which picks the suffix from the app language and otherwise falls back
 * to formatLongCount. String lookups use either the application context held by HttpConfig or a
 * caller's context, guarded against a finishing activity.
 */
package app.util4;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;

import androidx.annotation.StringRes;
import androidx.core.content.res.ResourcesCompat;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;

import app.ui.spec.StringUtils2;
import strings.StringBuilders;
import app.indexing.ParamIndex;
import w9.HttpConfig;
import toast.ToastUtils;

public final class TextFormatUtils {

    /** A score with one decimal, as the author row shows it: 4.56 gives "4.6". */
    public static String formatScore(double score) {
        return new DecimalFormat("0.0").format(score);
    }

    public static String formatCount(double count) {
        // Below 1000 the count rounds to a whole number, so 999.6 shows as "1000".
        if (count < 1000)
            return StringUtils2.concat(new DecimalFormat("0").format(count), "");
        if (count < 1000000) {
            BigDecimal pd = new BigDecimal((double) count / 1000);
            // doubleValue keeps the trailing ".0". For example, 1250 gives 1.25 and shows as
            // "1.3K", 2000 shows as "2.0K", and 1500000 shows as "1.5M".
            return pd.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue() + "K";
        } else {
            BigDecimal pd = new BigDecimal((double) count / 1000000);
            return pd.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue() + "M";
        }
    }

    /**
     * Gates a comment post in this order: a click too soon after the last one is ignored, and a
     * logged-out user is sent to login. Then the text must be non-empty and 10 to 300 characters
     * long, and each of those two checks shows its own toast. Any failure returns false.
     */
    public static boolean isValidContent(final BaseActivity activity, String text) {
        if (ClickThrottle.isFastClick())
            return false;

        if (!UserPrefs.isLoggedIn()) {
            Navigator.openLogin(activity);
            return false;
        }

        if (text.length() == 0 || TextUtils.isEmpty(text)) {
            ToastUtils.show(R.string.editor_post_list_no_empty);
            return false;
        }

        if (text.length() < 10 || text.length() > 300) {
            ToastUtils.show(R.string.editor_post_list_comment_length);
            return false;
        }

        return true;
    }

    /**
     * Marks every case-insensitive occurrence of tag in text. It uses the special font where
     * TypefaceSpan accepts a Typeface (Android P and later) and bold otherwise. The time taken is
     * logged when debug logging is on.
     */
    public static SpannableString highlightMatch(@NotNull String text, String tag) {
        long timeDef = System.currentTimeMillis();

        SpannableString sp = new SpannableString(text);
        try {
            if (TextUtils.isEmpty(tag)) return sp;

            // Pattern.quote makes the tag match literally, so characters such as '.' or '(' aren't
            // read as regex.
            Pattern pattern = Pattern.compile(Pattern.quote(tag), Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
            Matcher matcher = pattern.matcher(text);
            Typeface typeface = ResourcesCompat.getFont(HttpConfig.appContext, R.font.special_textfont2);
            while (matcher.find()) {
                if (typeface != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    sp.setSpan(new TypefaceSpan(typeface), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else
                    sp.setSpan(new StyleSpan(Typeface.BOLD), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } catch (Throwable e) {
        }
        // Any failure above is swallowed, and the string is returned with whatever spans were set
        // before the failure.
        if (AppLogger.debugEnabled)
            AppLogger.log("getSpecialFontTxt:: timeDef: " + (System.currentTimeMillis() - timeDef));
        return sp;
    }

    /**
     * Sets key to value in the URL's query string. The key is found regardless of case, while the
     * rest of the URL keeps its own case. An empty url, key or value returns url unchanged.
     */
    public static String replaceUrlParam(String url, String key, String value) {
        if (TextUtils.isEmpty(url))
            return url;
        if (TextUtils.isEmpty(key))
            return url;
        if (TextUtils.isEmpty(value))
            return url;
        String lowUrl = url.toLowerCase();
        String lowKey = key.toLowerCase();

        int index;
        if (-1 == (index = lowUrl.indexOf("?" + lowKey + "=")))
            index = lowUrl.indexOf("&" + lowKey + "=");

        // A missing key is appended with '&' if the URL already has a '?', and with '?' otherwise.
        // For example, "a?x=1" with y=5 gives "a?x=1&y=5", and "a" gives "a?y=5".
        if (-1 == index) {
            url = StringBuilders.from(url).append(-1 != lowUrl.indexOf('?') ? '&' : '?').append(key).append("=").append(value).toString();
        } else {
            String string;
            // The old value runs from start up to the next '&', or to the end of the URL, and that
            // whole span is replaced by value.
            int start = ParamIndex.valueStart(index, 2, lowKey);
            index = lowUrl.indexOf("&", start);
            if (-1 == index)
                index = lowUrl.length();
            string = url.substring(0, start);
            url = string + value + url.substring(index);
        }
        return url;
    }

    public static String getStringRes(@StringRes int id) {
        return HttpConfig.appContext.getResources().getString(id);
    }

    public static String formatWordCount(long count) {
        return formatLocalized(count);
    }

    public static String formatLongCount(long count) {
        // The same thresholds as formatCount, but for a long, so values below 1000 print exactly
        // as they are.
        if (count < 1000) {
            return count + "";
        }

        if (count < 1000000) {
            BigDecimal pd = new BigDecimal((double) count / 1000);
            return pd.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue() + "K";
        }

        BigDecimal pd = new BigDecimal((double) count / 1000000);
        return pd.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue() + "M";
    }

    public static String getStringSafe(Context context, @StringRes int id) {
        // Returns "" instead of looking up text when the context is null or is a finishing
        // activity.
        if (context == null) {
            return "";
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing()) {
                return "";
            }
        }
        return context.getString(id);
    }

    /**
     * Portuguese and Spanish show only thousands, with "mil" and "m" as suffixes. For example,
     * 2500 gives "2.5mil" or "2.5m", and 2,000,000 gives "2000.0m" in Spanish. Every other
     * language falls through to formatLongCount.
     */
    public static String formatLocalized(long value) {
        if (LanguageUtils.getLanguage().equals("pt")) {
            if (value < 1000) {
                return StringUtils2.concat(new DecimalFormat("0").format((double) value), "");
            } else {
                BigDecimal pd = new BigDecimal((double) value / 1000);
                return pd.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue() + "mil";
            }
        }
        if (LanguageUtils.getLanguage().equals("es")) {
            if (value < 1000) {
                return StringUtils2.concat(new DecimalFormat("0").format((double) value), "");
            } else {
                BigDecimal pd = new BigDecimal((double) value / 1000);
                return pd.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue() + "m";
            }
        }
        return formatLongCount(value);
    }

    public static String toStringOrEmpty(Object obj) {
        return obj == null ? "" : obj.toString();
    }

    public static boolean isBlank(String s) {
        // Whitespace-only strings and the literal text "null" also count as blank.
        return s == null || s.trim().length() == 0 || s.equals("null");
    }

    /** The names other callers use for toStringOrEmpty and getStringSafe. */
    public static String toStringValue(Object obj) {
        return toStringOrEmpty(obj);
    }

    public static String getString(Context context, @StringRes int id) {
        return getStringSafe(context, id);
    }
}
