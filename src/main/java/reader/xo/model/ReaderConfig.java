/*
 * Keeps the reader's display settings in the private "xo-reader" SharedPreferences behind a lazily
 * built process-wide instance; setters write through one shared editor, and getters read with
 * fallbacks, some of them writing the fallback back. The gear (1 to 11) drives the layout: setGear
 * clamps and stores it, then updateGear records the font name for a language, looks up the font's
 * real size and the spacings in static gear tables, and scales the spacings by layout style.
 * getCurrentGear converts a stored legacy font size into a gear once. init must supply a Context
 * before getInstance first runs, because the constructor opens preferences from it.
 */
package reader.xo.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;

import reader.xo.util.ConvertUtils;
import reader.xo.util.HashMapUtils;

public class ReaderConfig implements IConfig {
    /**
     * Built lazily by getInstance; volatile so that a thread which sees it non-null also sees its
     * fields set.
     */
    public volatile static ReaderConfig instance = null;
    public static int fontWeight;

    /**
     * Every getter reads this; because apply updates the in-memory values at once, a read right
     * after a setter sees the new value.
     */
    public final SharedPreferences prefs;
    /**
     * Application context stored by init; getInstance builds the instance from it, and the pixel
     * getters convert dp and sp with it.
     */
    public static Context appContext;
    /**
     * One editor shared by every setter; each put is followed by its own apply.
     */
    public final SharedPreferences.Editor editor;

    /**
     * Cached 2 dp in pixels; zero or less means getParagraphPadding has not computed it yet.
     */
    public int paddingPx = 0;
    /**
     * In-memory copy of the page-turn style; -1 until getCachedAnimStyle reads it or setAnimStyle
     * or setCachedAnimStyle sets it.
     */
    public int animStyle = -1;
    /** The font size setting as last read; negative until computeFontSize has run. */
    public int lastFontSize = -1;
    /** The 2 dp advance of a kind-5 layout char, in pixels; zero until the layout first needs it. */
    public int pendingGear;

    /**
     * Returned as is by getLineSpacing; no method of this class writes it, and it is separate from
     * the stored gear spacings.
     */
    public float lineSpacing = 2.3f;
    /** The view mode of the open chapter's views: in mode 2 a long press on a line does nothing. */
    public int viewMode;
    /** Whether the text runs vertically: no justification, page number and badges on the left. */
    public boolean vertical;

    /**
     * Font size per gear for every font name other than Merriw and Roboto; static, so it is shared
     * by all instances, and filled by initDefaultGearMap on first need.
     */
    public static HashMap<Integer, Integer> defaultGearMap;
    /**
     * Line spacing per gear, before layout-style scaling.
     */
    public static HashMap<Integer, Integer> defaultLSMap;
    /**
     * Paragraph spacing per gear, before layout-style scaling.
     */
    public static HashMap<Integer, Integer> defaultPSMap;
    /**
     * Merriw sizes run two below the default table at each gear, and Roboto sizes run one below.
     */
    public static HashMap<Integer, Integer> merriGearMap;
    public static HashMap<Integer, Integer> robotoGearMap;

    /**
     * Opens the private preferences file and takes the single editor that all the setters share.
     */
    public ReaderConfig(Context context) {
        prefs = context.getSharedPreferences("xo-reader", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    /**
     * Must run before the first getInstance; a later call changes appContext but not an instance
     * that is already built.
     */
    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads from each building one.
     */
    public static ReaderConfig getInstance() {
        if (instance == null) {
            synchronized (ReaderConfig.class) {
                if (instance == null) instance = new ReaderConfig(appContext);
            }
        }
        return instance;
    }

    public void setColorStyle(int style) {
        putIntPref("reader_color_style", style);
    }

    public void setFontType(int fontType) {
        putIntPref("reader_font_type", fontType);
    }

    public void setFontSize(int fontSize) {
        putIntPref("reader_font_size", fontSize);
    }

    public void setFontName(String fontName) {
        putStringPref("reader_font_name", fontName);
    }

    public void setJapaneseFontName(String fontName) {
        putStringPref("reader_ja_font_name", fontName);
    }

    public void setKoreanFontName(String fontName) {
        putStringPref("reader_ko_font_name", fontName);
    }

    public void setThaiFontName(String fontName) {
        putStringPref("reader_ti_font_name", fontName);
    }

    public void setRussianFontName(String fontName) {
        putStringPref("reader_ru_font_name", fontName);
    }

    public void setArabicFontName(String fontName) {
        putStringPref("reader_ar_font_name", fontName);
    }

    public void setTraditionalChineseFontName(String fontName) {
        putStringPref("reader_zhrtw_font_name", fontName);
    }

    public void setFontRealSize(int size) {
        putIntPref("reader_font_real_size", size);
    }

    /**
     * The cache is updated first so that getCachedAnimStyle returns the new style without reading
     * preferences again.
     */
    public void setAnimStyle(int style) {
        setCachedAnimStyle(style);
        putIntPref("reader_anim_style", style);
    }

    public void setLayoutStyle(int style, String fontPath) {
        // The style must be stored before updateGear runs, because updateGear reads the
        // layout style back from preferences.
        putIntPref("reader_layout_style", style);
        // fontPath is passed as updateGear's language argument, so it picks which language's font
        // name is rewritten; a value that matches none of the language cases rewrites the general
        // font name.
        updateGear(getCurrentGear(), getFontName(), fontPath);
    }

    public void setBrightnessPercent(int percent) {
        putIntPref("reader_brightness_percent", percent);
    }

    public void setCommentBubbleOn(boolean on) {
        putBoolPref("reader_comment_bubble_switch", on);
    }

    public void setCachedAnimStyle(int style) {
        animStyle = style;
    }

    public void setNightMode(boolean night) {
        putBoolPref("reader_night_mode", night);
    }

    /**
     * Clamping keeps the gear inside the tables' keys 1 to 11: for example 0 becomes 1 and 14
     * becomes 11.
     */
    public void setGear(int gear, String fontName, String fontPath) {
        if (gear > 11) gear = 11;
        if (gear < 1) gear = 1;

        putIntPref("reader_current_gear", gear);
        // The third argument again serves as updateGear's language selector.
        updateGear(gear, fontName, fontPath);
    }

    /** updateGear under the name the reader's settings menu calls. */
    public final void applyFontTheme() {
        // Nothing in the reader's views shows what this applies; the sign view calls it after setting its fonts.
    }

    /**
     * Unlike setGear, this neither clamps nor stores the gear before deriving the sizes.
     */
    public final void applyFontGear(int gear, String fontName, String fontPath) {
        updateGear(gear, fontName, fontPath);
    }

    /**
     * Derives three stored values from the gear. For example, gear 5 with font "Roboto" and layout
     * style 2 gives real size 17, line spacing 6 → ceil(6.6)=7 → ceil(7.7)=8, and paragraph
     * spacing 24 → ceil(26.4)=27 → ceil(29.7)=30.
     */
    public final void updateGear(int gear, String fontName, String language) {
        int realSize;
        int currentParagraphSpacing;
        // An empty font name becomes the literal placeholder, which is stored as the name and
        // falls to the default size table.
        if (TextUtils.isEmpty(fontName)) {
            fontName = "fontName";
        }
        // An empty language becomes a placeholder that matches no case, so the general font name
        // is written.
        if (TextUtils.isEmpty(language)) {
            language = "language";
        }

        switch (language) {
            case "JAPANESE":
                setJapaneseFontName(fontName);
                break;

            case "KOREAN":
                setKoreanFontName(fontName);
                break;

            case "THAI":
                setThaiFontName(fontName);
                break;

            case "RUSSIAN":
                setRussianFontName(fontName);
                break;

            case "ARAB":
                setArabicFontName(fontName);
                break;

            case "TRADITIONAL_CHINESE":
                setTraditionalChineseFontName(fontName);
                break;

            default:
                setFontName(fontName);
                break;
        }

        // Read from preferences, so a layout style that setLayoutStyle stored just before is
        // already seen here.
        final int layoutStyle = getLayoutStyle();
        // The size table is chosen by font name alone, never by language: gear 5 gives 16 for
        // Merriw, 17 for Roboto and 18 for anything else.
        switch (fontName) {
            case "Merriw":
                // The table is rebuilt if it is absent or lacks this gear; for a gear outside 1 to
                // 11 the rebuilt table still lacks it, so get returns null and unboxing it throws
                // NullPointerException.
                if (merriGearMap == null || !merriGearMap.containsKey(gear)) {
                    initMerriGearMap();
                }
                realSize = merriGearMap.get(gear);
                break;
            case "Roboto":
                if (robotoGearMap == null || !robotoGearMap.containsKey(gear)) {
                    initRobotoGearMap();
                }
                realSize = robotoGearMap.get(gear);
                break;
            default:
                if (defaultGearMap == null || !defaultGearMap.containsKey(gear)) {
                    initDefaultGearMap();
                }
                realSize = defaultGearMap.get(gear);
                break;
        }

        // The spacing tables do not depend on the font: gear 5 gives line spacing 6 and paragraph
        // spacing 24 before scaling.
        if (defaultLSMap == null || !defaultLSMap.containsKey(gear)) {
            initDefaultLSMap();
        }
        int currentLineSpacing = defaultLSMap.get(gear);
        if (defaultPSMap == null || !defaultPSMap.containsKey(gear)) {
            initDefaultPSMap();
        }
        currentParagraphSpacing = defaultPSMap.get(gear);

        // Layout style 1 scales the spacings by 1.1 once, style 2 twice
        switch (layoutStyle) {
            case 1:
                currentLineSpacing = (int) Math.ceil(currentLineSpacing * 1.1d);
                currentParagraphSpacing = (int) Math.ceil(currentParagraphSpacing * 1.1d);
                break;

            case 2:
                currentLineSpacing = (int) Math.ceil(Math.ceil(currentLineSpacing * 1.1d) * 1.1d);
                currentParagraphSpacing = (int) Math.ceil(Math.ceil(currentParagraphSpacing * 1.1d) * 1.1d);
                break;
            default:
                break;
        }

        // Each value is written with its own apply; getFontSizePx and the spacing getters then
        // read these stored values.
        setFontRealSize(realSize);
        setCurrentLineSpacing(currentLineSpacing);
        setCurrentParagraphSpacing(currentParagraphSpacing);
    }

    /**
     * Clearing before filling means a repeat call leaves exactly the eleven entries, gears 1 to 11
     * with sizes 12 to 22.
     */
    private static void initMerriGearMap() {
        if (merriGearMap != null)
            merriGearMap.clear();
        else merriGearMap = new HashMap<>();

        merriGearMap.put(1, 12);
        merriGearMap.put(2, 13);
        merriGearMap.put(3, 14);
        merriGearMap.put(4, 15);
        merriGearMap.put(5, 16);
        merriGearMap.put(6, 17);
        merriGearMap.put(7, 18);
        merriGearMap.put(8, 19);
        merriGearMap.put(9, 20);
        merriGearMap.put(10, 21);
        merriGearMap.put(11, 22);
    }

    /**
     * Gears 1 to 11 map to sizes 13 to 23, one step per gear.
     */
    private static void initRobotoGearMap() {
        if (robotoGearMap != null)
            robotoGearMap.clear();
        else robotoGearMap = new HashMap<>();

        robotoGearMap.put(1, 13);
        robotoGearMap.put(2, 14);
        robotoGearMap.put(3, 15);
        robotoGearMap.put(4, 16);
        robotoGearMap.put(5, 17);
        robotoGearMap.put(6, 18);
        robotoGearMap.put(7, 19);
        robotoGearMap.put(8, 20);
        robotoGearMap.put(9, 21);
        robotoGearMap.put(10, 22);
        robotoGearMap.put(11, 23);
    }

    /**
     * Gears 1 to 11 map to sizes 14 to 24; this table serves every font name except Merriw and
     * Roboto.
     */
    private static void initDefaultGearMap() {
        if (defaultGearMap != null)
            defaultGearMap.clear();
        else defaultGearMap = new HashMap<>();

        defaultGearMap.put(1, 14);
        defaultGearMap.put(2, 15);
        defaultGearMap.put(3, 16);
        defaultGearMap.put(4, 17);
        defaultGearMap.put(5, 18);
        defaultGearMap.put(6, 19);
        defaultGearMap.put(7, 20);
        defaultGearMap.put(8, 21);
        defaultGearMap.put(9, 22);
        defaultGearMap.put(10, 23);
        defaultGearMap.put(11, 24);
    }

    /**
     * Paragraph spacing rises unevenly from 20 to 28: gears 2 to 4 share 22, and gears 9 to 11
     * share 28.
     */
    private static void initDefaultPSMap() {
        if (defaultPSMap != null)
            defaultPSMap.clear();
        else defaultPSMap = new HashMap<>();

        defaultPSMap.put(1, 20);
        defaultPSMap.put(2, 22);
        defaultPSMap.put(3, 22);
        defaultPSMap.put(4, 22);
        defaultPSMap.put(5, 24);
        defaultPSMap.put(6, 25);
        defaultPSMap.put(7, 26);
        defaultPSMap.put(8, 27);
        defaultPSMap.put(9, 28);
        defaultPSMap.put(10, 28);
        defaultPSMap.put(11, 28);
    }

    /**
     * Line spacing is 5 at gear 1, 6 for gears 2 to 7, and 7 for gears 8 to 11.
     */
    private static void initDefaultLSMap() {
        if (defaultLSMap != null)
            defaultLSMap.clear();
        else defaultLSMap = new HashMap<>();
        defaultLSMap.put(1, 5);
        defaultLSMap.put(2, 6);
        defaultLSMap.put(3, 6);
        defaultLSMap.put(4, 6);
        defaultLSMap.put(5, 6);
        defaultLSMap.put(6, 6);
        defaultLSMap.put(7, 6);
        defaultLSMap.put(8, 7);
        defaultLSMap.put(9, 7);
        defaultLSMap.put(10, 7);
        defaultLSMap.put(11, 7);
    }

    /**
     * getCurrentLineSpacing reads this back and treats -1 as not yet stored.
     */
    public void setCurrentLineSpacing(int lineSpacing) {
        putIntPref("reader_current_ls", lineSpacing);
    }

    /**
     * getCurrentParagraphSpacing reads this back and treats -1 as not yet stored.
     */
    public void setCurrentParagraphSpacing(int currentPS) {
        putIntPref("reader_current_ps", currentPS);
    }

    /**
     * When unset, falls back to the stored default style, which is itself 0 when unset.
     */
    public int getColorStyle() {
        return getIntPref("reader_color_style", getDefaultColorStyle());
    }

    /** The colour style, under the name the reader's views read it by. */
    public int getTheme() {
        return getColorStyle();
    }

    /** Whether the unlock page always takes its first style, whatever style the caller asks for. */
    public boolean isUnlockStyleForced() {
        return getBoolPref("unlock_style_forced", false);
    }

    public boolean isCommentBubbleOn() {
        // Defaults to on when the setting was never written.
        return getBoolPref("reader_comment_bubble_switch", true);
    }

    /**
     * -1 means no legacy size is stored; getCurrentGear resets it to -1 once it has turned it into
     * a gear.
     */
    public int getFontSize() {
        return getIntPref("reader_font_size", -1);
    }

    /**
     * A plain read of the setting; it neither reads nor updates lastFontSize.
     */
    public int computeFontSize() {
        return getFontSize();
    }

    /** Drops the font size as last read, so the next layout reads the setting again. */
    public void refresh() {
        lastFontSize = -1;
    }

    public String getFontName() {
        // A missing name is written back as "Default" so that later reads find it stored; each
        // per-language getter below follows the same pattern under its own key.
        String name = getStringPref("reader_font_name", null);
        if (name != null) return name;
        String defaultName = "Default";
        setFontName(defaultName);
        return defaultName;
    }

    public String getJapaneseFontName() {
        String name = getStringPref("reader_ja_font_name", null);
        if (name != null) return name;
        String defaultName = "Default";
        setJapaneseFontName(defaultName);
        return defaultName;
    }

    public String getKoreanFontName() {
        String name = getStringPref("reader_ko_font_name", null);
        if (name != null) return name;
        String defaultName = "Default";
        setKoreanFontName(defaultName);
        return defaultName;
    }

    public String getThaiFontName() {
        String name = getStringPref("reader_ti_font_name", null);
        if (name != null) return name;
        String defaultName = "Default";
        setThaiFontName(defaultName);
        return defaultName;
    }

    public String getRussianFontName() {
        String name = getStringPref("reader_ru_font_name", null);
        if (name != null) return name;
        String defaultName = "Default";
        setRussianFontName(defaultName);
        return defaultName;
    }

    public String getArabicFontName() {
        String name = getStringPref("reader_ar_font_name", null);
        if (name != null) return name;
        String defaultName = "Default";
        setArabicFontName(defaultName);
        return defaultName;
    }

    public String getTraditionalChineseFontName() {
        String name = getStringPref("reader_zhrtw_font_name", null);
        if (name != null) return name;
        String defaultName = "Default";
        setTraditionalChineseFontName(defaultName);
        return defaultName;
    }

    /**
     * Styles 1 and 2 scale the spacings, both in updateGear and in the spacing getters' fallbacks;
     * any other value leaves them unscaled.
     */
    public int getLayoutStyle() {
        return getIntPref("reader_layout_style", getDefaultLayoutStyle());
    }

    /**
     * In getCurrentGear's migration, type 1 selects the Merriw table, 2 the Roboto table, and any
     * other value the default table.
     */
    public int getFontType() {
        return getIntPref("reader_font_type", getDefaultFontType());
    }

    public int getFontRealSize() {
        // 16 when no gear has ever been applied; updateGear rewrites it on every gear change.
        return getIntPref("reader_font_real_size", 16);
    }

    public int getAnimStyle() {
        // The stored default is 0 when unset; getPageMode reads 0 as scrolling.
        return getIntPref("reader_anim_style", getDefaultAnimStyle());
    }

    /** The page-turn style under the names its callers use: 0 scrolls, any other value slides. */
    public int getPageMode() {
        return getAnimStyle();
    }

    public int getReadMode() {
        return getAnimStyle();
    }

    public int getLayoutMode() {
        return getAnimStyle();
    }

    /** The font names under the names the reader screen calls. */
    public String getKoreanFont() {
        return getKoreanFontName();
    }

    public String getThaiFont() {
        return getThaiFontName();
    }

    public String getJapaneseFont() {
        return getJapaneseFontName();
    }

    public String getDefaultFont() {
        return getFontName();
    }

    /**
     * Stores the font chosen for the language and derives the sizes for it at the current gear.
     * The typeface itself is applied by the caller.
     */
    public void setFont(String fontName, Typeface typeface, String language) {
        updateGear(getCurrentGear(), fontName, language);
    }

    public boolean isNightMode() {
        // Off when the setting was never written.
        return getBoolPref("reader_night_mode", false);
    }

    public int getCachedAnimStyle() {
        // Preferences are read only while the cache is negative; after that, setAnimStyle and
        // setCachedAnimStyle keep it current.
        if (animStyle < 0) {
            animStyle = getAnimStyle();
        }
        return animStyle;
    }

    // Migrates a legacy font size setting to a gear, falling back to gear 5
    public int getCurrentGear() {
        // A stored gear is returned at once; -1 marks that none is stored.
        int storedGear = getIntPref("reader_current_gear", -1);
        if (storedGear != -1) {
            return storedGear;
        }
        // With no gear stored, a stored legacy font size is converted into a gear using the table
        // that belongs to the stored font type.
        int legacySize = getFontSize();
        if (legacySize != -1) {
            int fontType = getFontType();
            // 11 stays the result when the size lies above the table's largest size.
            int gear = 11;
            String fontName = "Default";
            if (fontType != 1) {
                if (fontType == 2) {
                    fontName = "Roboto";
                    if (robotoGearMap == null) {
                        initRobotoGearMap();
                    }
                    // The first key that findKeysByValue returns is taken as the gear; for
                    // example, legacy size 17 in the Roboto table gives gear 5.
                    List<Integer> keys = HashMapUtils.findKeysByValue(robotoGearMap, legacySize);
                    if (keys != null && !keys.isEmpty()) {
                        gear = keys.get(0);
                    } else {
                        // With no matching key, the size is compared with the entries at
                        // findKeyWithMinValue and findKeyWithMaxValue: below the first gives gear
                        // 1, above the second keeps 11, and anything between gives -1, which
                        // setGear clamps to 1.
                        Integer minKey = HashMapUtils.findKeyWithMinValue(robotoGearMap);
                        if (minKey == null || legacySize >= robotoGearMap.get(minKey)) {
                            Integer maxKey = HashMapUtils.findKeyWithMaxValue(robotoGearMap);
                            if (maxKey == null || legacySize <= robotoGearMap.get(maxKey)) {
                                gear = -1;
                            }
                        } else {
                            gear = 1;
                        }
                    }
                } else {
                    if (defaultGearMap == null) {
                        initDefaultGearMap();
                    }
                    List<Integer> keys = HashMapUtils.findKeysByValue(defaultGearMap, legacySize);
                    if (keys != null && !keys.isEmpty()) {
                        gear = keys.get(0);
                    } else {
                        Integer minKey = HashMapUtils.findKeyWithMinValue(defaultGearMap);
                        if (minKey == null || legacySize >= defaultGearMap.get(minKey)) {
                            Integer maxKey = HashMapUtils.findKeyWithMaxValue(defaultGearMap);
                            if (maxKey == null || legacySize <= defaultGearMap.get(maxKey)) {
                                gear = -1;
                            }
                        } else {
                            gear = 1;
                        }
                    }
                }
            } else {
                fontName = "Merriw";
                if (merriGearMap == null) {
                    initMerriGearMap();
                }
                List<Integer> keys = HashMapUtils.findKeysByValue(merriGearMap, legacySize);
                if (keys != null && !keys.isEmpty()) {
                    gear = keys.get(0);
                } else {
                    Integer minKey = HashMapUtils.findKeyWithMinValue(merriGearMap);
                    if (minKey == null || legacySize >= merriGearMap.get(minKey)) {
                        Integer maxKey = HashMapUtils.findKeyWithMaxValue(merriGearMap);
                        if (maxKey == null || legacySize <= merriGearMap.get(maxKey)) {
                            gear = -1;
                        }
                    } else {
                        gear = 1;
                    }
                }
            }
            // A null third argument makes updateGear store fontName as the general font name,
            // while setGear clamps and stores the gear.
            setGear(gear, fontName, null);
            // Clearing the legacy size means this migration runs only once.
            setFontSize(-1);
            // Reads back what setGear stored, which after clamping can differ from the local gear.
            return getIntPref("reader_current_gear", gear);
        }
        // With neither setting present, gear 5 is stored, but no size or spacing is derived here.
        putIntPref("reader_current_gear", 5);
        return 5;
    }

    /**
     * Converts the stored real size, as sp, to pixels; returns 0 without a context or when the
     * result is not positive.
     */
    public int getFontSizePx() {
        Context context = appContext;
        if (context != null) {
            int px = ConvertUtils.sp2px(context, getFontRealSize());
            if (px > 0) {
                return px;
            }
            return 0;
        }
        return 0;
    }

    /**
     * Screen width in pixels minus 48 dp; returns 0 without a context or when the width is not
     * positive.
     */
    public int getReaderWidth() {
        Context context = appContext;
        if (context != null) {
            int width = context.getResources().getDisplayMetrics().widthPixels;
            if (width > 0) {
                return width - ConvertUtils.dp2px(appContext, 48.0f);
            }
            return 0;
        }
        return 0;
    }

    public float getLineSpacing() {
        return lineSpacing;
    }

    public int getParagraphPadding() {
        // Computed on first use and kept; a result that is not positive is computed again on the
        // next call.
        if (paddingPx <= 0) {
            paddingPx = ConvertUtils.dp2px(appContext, 2.0f);
        }

        return paddingPx;
    }

    /**
     * Used when updateGear has not stored a spacing: base 6, which becomes ceil(6.6)=7 for style 1
     * and ceil(7.7)=8 for style 2; the result is stored, so later calls take the first branch.
     */
    public int getCurrentLineSpacing() {
        int stored = getIntPref("reader_current_ls", -1);
        if (stored != -1) {
            return stored;
        }

        int layoutStyle = getLayoutStyle();
        int spacing = 6;

        switch (layoutStyle) {
            case 1:
                spacing = (int) Math.ceil(6 * 1.1);
                break;
            case 2:
                spacing = (int) Math.ceil(Math.ceil(spacing * 1.1) * 1.1);
                break;
            default:
                break;
        }
        setCurrentLineSpacing(spacing);

        return spacing;
    }

    /**
     * Same fallback as line spacing with base 24: style 1 gives ceil(26.4)=27 and style 2 gives
     * ceil(29.7)=30, stored for later calls.
     */
    public int getCurrentParagraphSpacing() {
        int stored = getIntPref("reader_current_ps", -1);
        if (stored != -1) {
            return stored;
        }

        int layoutStyle = getLayoutStyle();
        int spacing = 24;

        switch (layoutStyle) {
            case 1:
                spacing = (int) Math.ceil(24 * 1.1);
                break;
            case 2:
                spacing = (int) Math.ceil(Math.ceil(spacing * 1.1) * 1.1);
                break;
            default:
                break;
        }
        setCurrentParagraphSpacing(spacing);

        return spacing;
    }

    /**
     * Each default is itself a stored preference, falling back to 1 for font type and 0 for the
     * other three.
     */
    public final int getDefaultFontType() {
        return getIntPref("reader_font_type_default", 1);
    }

    public final int getDefaultAnimStyle() {
        return getIntPref("reader_anim_style_default", 0);
    }

    public final int getDefaultColorStyle() {
        return getIntPref("reader_color_style_default", 0);
    }

    public final int getDefaultLayoutStyle() {
        return getIntPref("reader_layout_style_default", 0);
    }

    /**
     * Every put is applied at once, so changing several settings together schedules one disk write
     * per setting.
     */
    public final void putStringPref(String key, String value) {
        editor.putString(key, value);
        editor.apply();
    }

    public final void putBoolPref(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.apply();
    }

    public final void putIntPref(String key, int value) {
        editor.putInt(key, value);
        editor.apply();
    }

    public final String getStringPref(String key, String defaultV) {
        return prefs.getString(key, defaultV);
    }

    public final boolean getBoolPref(String key, boolean defaultV) {
        return prefs.getBoolean(key, defaultV);
    }

    public final int getIntPref(String key, int defaultV) {
        return prefs.getInt(key, defaultV);
    }

}
