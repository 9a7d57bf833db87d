package app.util4;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;

import java.util.HashMap;

/**
 * Loads font files from the app's files directory and keeps each successfully loaded Typeface
 * under its name.
 */
public final class TypefaceCache {
    /**
     * volatile is needed for the double-checked locking in getInstance to publish a fully built
     * object.
     */
    public static volatile TypefaceCache instance;
    public final HashMap<String, Typeface> typefaces = new HashMap<>();

    public static TypefaceCache getInstance() {
        if (instance == null) {
            synchronized (TypefaceCache.class) {
                if (instance == null) {
                    instance = new TypefaceCache();
                }
            }
        }
        return instance;
    }

    /**
     * An empty path or "Default" returns null, meaning no custom typeface. On a cache miss the
     * file is loaded, and loading is tried once more if the first attempt fails.
     */
    public final Typeface getTypeface(Context context, String path) {
        if (TextUtils.isEmpty(path))
            return null;

        if (path.equals("Default"))
            return null;

        if (!typefaces.containsKey(path) || typefaces.get(path) == null) {
            Typeface typeface = loadTypeface(context, path);
            if (typeface != null)
                return typeface;
            return loadTypeface(context, path);
        }
        Typeface typeface = typefaces.get(path);
        return typeface;
    }

    public final Typeface loadTypeface(Context context, String path) {
        if (TextUtils.isEmpty(path)) return null;
        if (context == null) return null;
        Typeface createFromFile = null;
        // Only "SourceHan" is an .otf file; every other name maps to gnfont/<name>.ttf.
        String filePath = TextUtils.equals(path, "SourceHan") ? context.getFilesDir().getAbsolutePath() + "/gnfont/" + path + ".otf"
                : context.getFilesDir().getAbsolutePath() + "/gnfont/" + path + ".ttf";
        try {
            createFromFile = Typeface.createFromFile(filePath);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Failed loads are not cached, so a missing file is tried again on the next call.
        if (createFromFile != null) {
            typefaces.put(path, createFromFile);
        }
        return createFromFile;
    }
}
