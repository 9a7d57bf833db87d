/*
 * Keeps one process-wide instance that turns font keys into Typeface objects and caches each
 * loaded face in a map. initFonts fills the cache with the two bundled asset fonts and, if
 * currentFont names any other key, loads that one from the app's files directory. getTypeface
 * answers from the cache or falls back to loadTypeface. An empty key or "Default" gives null,
 * leaving the platform's default face in use. currentFont must be set before initFonts for it to
 * be preloaded.
 */
package com.ixtarex.buenovela.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;

import java.util.HashMap;

public class StyleManager {

    public static volatile StyleManager instance;
    public HashMap<String, Typeface> typefaceCache = new HashMap<>();

    public String currentFont;

    /**
     * Double-checked locking on the volatile field makes concurrent first calls share one
     * instance.
     */
    public static StyleManager getInstance() {
        if (instance == null) {
            synchronized (StyleManager.class) {
                if (instance == null) {
                    instance = new StyleManager();
                }
            }
        }
        return instance;
    }

    public Typeface getTypeface(Context context, String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        if (key.equals("Default")) {
            return null;
        }
        // A key that is present but mapped to null falls through to a disk load.
        if (typefaceCache.containsKey(key) && typefaceCache.get(key) != null) {
            return typefaceCache.get(key);
        }
        // On a cache miss the font is read from disk, and loadTypeface caches it on success.
        Typeface typeface = loadTypeface(context, key);
        if (typeface != null) {
            return typeface;
        }
        typeface = loadTypeface(context, key);
        return typeface;
    }

    public Typeface loadTypeface(Context context, String key) {
        if (TextUtils.isEmpty(key) || context == null) {
            return null;
        }

        String fileName;
        // Only "SourceHan" maps to an .otf file, and every other key to .ttf, e.g. key "X" gives
        // <filesDir>/gnfont/X.ttf.
        if (TextUtils.equals(key, "SourceHan")) {
            fileName = context.getFilesDir().getAbsolutePath() + "/gnfont/" + key + ".otf";
        } else {
            fileName = context.getFilesDir().getAbsolutePath() + "/gnfont/" + key + ".ttf";
        }
        Typeface typeface = null;
        // A missing or unreadable file makes createFromFile throw, and the exception is printed,
        // so null is returned and the cache is left unchanged.
        try {
            typeface = Typeface.createFromFile(fileName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (typeface != null) {
            typefaceCache.put(key, typeface);
        }
        return typeface;
    }

    public void initFonts(Context context) {
        try {
            typefaceCache.put("Default", null);
            Typeface merriwTypeface = Typeface.createFromAsset(context.getAssets(), "Merriweather-Regular.ttf");
            typefaceCache.put("Merriw", merriwTypeface);
            Typeface robotoTypeface = Typeface.createFromAsset(context.getAssets(), "RobotoSlab-Regular.ttf");
            typefaceCache.put("Roboto", robotoTypeface);

            // Keys filled in above are skipped, so only some other font is read from disk here,
            // and loadTypeface caches it.
            if (!TextUtils.isEmpty(currentFont) && !TextUtils.equals(currentFont, "Default") && !TextUtils.equals(currentFont, "Merriw") && !TextUtils.equals(currentFont, "Roboto")) {
                loadTypeface(context, currentFont);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
