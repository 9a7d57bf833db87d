/*
 * Builds Typefaces on API 29 and later from font XML resource entries, a single font resource, or
 * font files from a content provider. Each path gathers the fonts it can load into one FontFamily
 * and wraps it with Typeface.CustomFallbackBuilder. For the multi-font paths, the typeface style
 * comes from the family member closest to the requested style, as scored by weightSlantDistance
 * through findBestFont. A font that fails with IOException is skipped, and any other Exception
 * makes the method return null. The two legacy entry points always throw RuntimeException.
 */
package fonts;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;
import androidx.core.content.res.FontResourcesParserCompat;

import fontprovider.ProviderFont;

import java.io.IOException;
import java.io.InputStream;

@RequiresApi(29)
@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public final class FontFamilyCompatApi29 extends TypefaceCompatBase {
    // The score is 2 for a slant mismatch plus the weight gap in whole hundreds. For example, 400
    // upright against 700 italic gives 2 + 3 = 5, and 400 against 450 with the same slant gives 0,
    // because 50 / 100 truncates.
    public static int weightSlantDistance(@NonNull FontStyle first, @NonNull FontStyle second) {
        return (first.getSlant() == second.getSlant() ? 0 : 2) + (Math.abs(first.getWeight() - second.getWeight()) / 100);
    }

    public static Font findBestFont(@NonNull FontFamily fontFamily, int style) {
        // Style bit 1 asks for weight 700 (otherwise 400), and bit 2 asks for italic slant 1.
        // Style 3 therefore requests 700 italic.
        FontStyle fontStyle = new FontStyle((style & 1) != 0 ? 700 : 400, (style & 2) != 0 ? 1 : 0);
        // Starts from font 0, so the family needs at least one font. Only a strictly smaller
        // distance replaces the choice, so ties keep the earlier font.
        Font font = fontFamily.getFont(0);
        int bestDistance = weightSlantDistance(fontStyle, font.getStyle());
        for (int index = 1; index < fontFamily.getSize(); index++) {
            Font candidate = fontFamily.getFont(index);
            int distance = weightSlantDistance(fontStyle, candidate.getStyle());
            if (distance < bestDistance) {
                font = candidate;
                bestDistance = distance;
            }
        }
        return font;
    }

    @Override // fonts.TypefaceCompatBase
    @Nullable
    public final Typeface createFromFontFamilyXml(Context context, FontResourcesParserCompat.FontFamilyFilesResourceEntry entry, Resources resources, int style) {
        Typeface typeface;
        try {
            FontResourcesParserCompat.FontFileResourceEntry[] fontFileResourceEntries = entry.getEntries();
            int length = fontFileResourceEntries.length;
            FontFamily.Builder builder = null;
            for (int index = 0; index < length; index++) {
                FontResourcesParserCompat.FontFileResourceEntry fontFile = fontFileResourceEntries[index];
                try {
                    Font font = new Font.Builder(resources, fontFile.getResourceId()).setWeight(fontFile.getWeight()).setSlant(fontFile.isItalic() ? 1 : 0).setTtcIndex(fontFile.getTtcIndex()).setFontVariationSettings(fontFile.getVariationSettings()).build();
                    // The first font that builds creates the family builder, and later fonts are
                    // added to it.
                    if (builder == null) {
                        builder = new FontFamily.Builder(font);
                    } else {
                        builder.addFont(font);
                    }
                } catch (IOException unused) {
                }
            }
            // Returns null when there were no entries or every entry failed with IOException.
            if (builder == null) {
                return null;
            }
            FontFamily family = builder.build();
            // The typeface takes the closest font's own style rather than the requested one. For
            // example, a bold request (700 upright) against fonts of 400 and 600 scores 3 and 1,
            // so the result is styled at 600.
            typeface = new Typeface.CustomFallbackBuilder(family).setStyle(findBestFont(family, style).getStyle()).build();
            return typeface;
        } catch (Exception unused2) {
            return null;
        }
    }

    @Override // fonts.TypefaceCompatBase
    @Nullable
    public final Typeface createFromResourceFile(Context context, Resources resources, int id, String path, int style) {
        Typeface typeface;
        try {
            Font font = new Font.Builder(resources, id).build();
            FontFamily family = new FontFamily.Builder(font).build();
            // With one font, the typeface simply takes that font's style. Any failure while
            // building returns null.
            typeface = new Typeface.CustomFallbackBuilder(family).setStyle(font.getStyle()).build();
            return typeface;
        } catch (Exception unused) {
            return null;
        }
    }

    @Override // fonts.TypefaceCompatBase
    public final ProviderFont createUnsupported(int style, ProviderFont[] fontInfos) {
        // Always throws. This path is not supported on this API level.
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    @Override // fonts.TypefaceCompatBase
    @Nullable
    public final Typeface createFromFontInfo(Context context, @NonNull ProviderFont[] fontInfos, int style) {
        ContentResolver contentResolver = context.getContentResolver();
        try {
            FontFamily.Builder builder = null;
            for (ProviderFont fontInfo : fontInfos) {
                try {
                    // Opens each provider font read-only. A null descriptor skips that font
                    // without closing anything.
                    ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(fontInfo.uri, "r", null);
                    if (descriptor != null) {
                        try {
                            Font font = new Font.Builder(descriptor).setWeight(fontInfo.weight).setSlant(fontInfo.italic ? 1 : 0).setTtcIndex(fontInfo.ttcIndex).build();
                            if (builder == null) {
                                builder = new FontFamily.Builder(font);
                            } else {
                                builder.addFont(font);
                            }
                        } catch (Throwable th) {
                            try {
                                descriptor.close();
                            } catch (Throwable th2) {
                                th.addSuppressed(th2);
                            }
                            throw th;
                        }
                    } else {
                        continue;
                    }
                    // After a successful build, the descriptor is closed before moving on to the
                    // next font.
                    descriptor.close();
                } catch (IOException unused) {
                }
            }
            // With no font opened or built, control falls through to return null.
            if (builder != null) {
                FontFamily family = builder.build();
                Typeface typeface = new Typeface.CustomFallbackBuilder(family).setStyle(findBestFont(family, style).getStyle()).build();
                return typeface;
            }
        } catch (Exception unused2) {
        }
        return null;
    }

    @Override // fonts.TypefaceCompatBase
    public final Typeface createFromInputStreamUnsupported(Context context, InputStream inputStream) {
        // Always throws. This path is not supported on this API level.
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }
}
