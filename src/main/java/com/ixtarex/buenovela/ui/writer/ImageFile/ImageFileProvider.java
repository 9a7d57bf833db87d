/*
 * A FileProvider subclass whose only addition is a constant set to zero in a static initializer.
 */
package com.ixtarex.buenovela.ui.writer.ImageFile;

import androidx.core.content.FileProvider;

public class ImageFileProvider extends FileProvider {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
