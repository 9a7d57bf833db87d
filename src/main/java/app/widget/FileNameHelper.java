/*
 * Measures rectangles through PrivonorBottomSheet.a and also offers appendFile, which puts the
 * path first, then the file's string form: path "/tmp/" and file "a" give "/tmp/a".
 */
package app.widget;

import android.graphics.RectF;

import geometry.RectMeasure;

import io.privonor.utils.widget.bottomsheet.PrivonorBottomSheet;

import java.io.File;

public final class FileNameHelper implements RectMeasure {

    public static String appendFile(File file, String path) {
        return new StringBuilder(path).append(file).toString();
    }

    @Override
    public float measure(RectF rectF) {
        return PrivonorBottomSheet.a(rectF);
    }
}
