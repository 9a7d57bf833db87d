/*
 * Contract for turning a context and an untyped url value into an ImageView.
 */
package app.ui;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader {
    ImageView load(Context context, Object url);
}
