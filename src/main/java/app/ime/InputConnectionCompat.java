/*
 * Wraps an edit text's input connection so committed rich content reaches a ColorValue callback
 * built from that edit text. On API 25 and later it always wraps in ContentInputConnection.
 * Earlier it reads the accepted MIME types from the editor extras and wraps in AcceptDialog only
 * when that list is non-empty. A null editorInfo throws before any wrapping.
 */
package app.ime;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import de.ColorValue;

@SuppressLint({"PrivateConstructorForUtilityClass"})
public final class InputConnectionCompat {
    @NonNull
    public static InputConnection createInputConnection(@NonNull AppCompatEditText editText,
                                                        @NonNull InputConnection connection, @NonNull EditorInfo editorInfo) {
        ColorValue callback = new ColorValue(editText);
        if (editorInfo != null) {
            if (Build.VERSION.SDK_INT >= 25) {
                connection = new ContentInputConnection(connection, callback);
            } else {
                // This default list is used when the extras are missing or hold neither key.
                String[] mimeTypes = SexItemClickListener.MIME_TYPES;
                String[] contentMimeTypes;
                if (Build.VERSION.SDK_INT >= 25) {
                    contentMimeTypes = editorInfo.contentMimeTypes;
                    if (contentMimeTypes != null) {
                        mimeTypes = contentMimeTypes;
                    }
                } else if (editorInfo.extras != null) {
                    // Older platforms keep the accepted MIME types in the editor extras
                    contentMimeTypes = editorInfo.extras.getStringArray("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_MIME_TYPES");
                    if (contentMimeTypes == null) {
                        contentMimeTypes = editorInfo.extras.getStringArray("android.support.v13.view.inputmethod.EditorInfoCompat.CONTENT_MIME_TYPES");
                    }
                    if (contentMimeTypes != null) {
                        mimeTypes = contentMimeTypes;
                    }
                }
                // An empty array stored under a key leaves the original connection unwrapped and
                // returns it.
                if (mimeTypes.length != 0) {
                    connection = new AcceptDialog(connection, callback);
                }
            }

            return connection;
        } else {
            // The check still runs even though the parameter is annotated non-null.
            throw new NullPointerException("editorInfo must be non-null");
        }
    }
}
