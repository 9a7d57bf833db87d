/*
 * Text transformation that shows a view's text in upper case using the stored locale, while the
 * underlying text stays unchanged.
 */
package sa;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import androidx.annotation.RestrictTo;

import java.util.Locale;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public final class AllCapsTransformationMethod implements TransformationMethod {
    public Locale locale;

    @Override
    public final CharSequence getTransformation(CharSequence source, View view) {
        // A null source gives null. A null locale makes toUpperCase throw, so locale must be set
        // before any text is transformed.
        return source != null ? source.toString().toUpperCase(this.locale) : null;
    }

    /**
     * Focus changes need no work, because the output depends only on the source text and the
     * locale.
     */
    @Override
    public final void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
    }
}
