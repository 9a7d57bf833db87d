package app.drawing;

import android.graphics.Path;
import android.graphics.PathMeasure;

import com.airbnb.lottie.utils.Utils;

/** Trims a path to a fraction of its length; Lottie's path utilities do the work. */
public final class DocLoader {
    public static final ThreadLocal<PathMeasure> threadLocal = new ThreadLocal<>();

    /** start and end are fractions of the path's length (0..1), offset a fraction of a turn. */
    public static void applyTransform(Path path, float start, float end, float offset) {
        Utils.applyTrimPathIfNeeded(path, start, end, offset);
    }
}
