package global;

import android.content.Context;

import com.ixtarex.buenovela.AppContext;

import java.util.HashMap;

/**
 * Process-wide values that pages share: the application, taken when this class is first used
 * (after the application has started), and the reader's state between pages.
 */
public final class AppGlobals {

    public static AppContext appContext = AppContext.getInstance();

    /** The same application, under the other names that callers read. */
    public static AppContext application = appContext;
    public static AppContext context = appContext;

    /** The book open in the reader; empty when none is. */
    public static String readingBookId = "";

    /** How the reader was entered, reported with reading events. */
    public static String readEnterSource = "";

    public static String readerFrom = "";
    public static String readerOpenFrom = "";

    /** The chapters unlocked by a watched ad, each as bookId + chapterId, run together. */
    public static String endInterAdShownKey = "";

    /** The chapters unlocked by a watched ad in each book, by which the reader's interstitials go. */
    public static final HashMap<String, Integer> endInterAdCounts = new HashMap<>();

    public static int endLinkShowCount;

    /** A message to show once the reader opens; cleared when shown. */
    public static String bookshelfToast = "";

    public static boolean languageChanged;

    public static Context getContext() {
        return appContext;
    }
}
