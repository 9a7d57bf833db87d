/*
 * Presents a committed content item (content URI, clip description, optional link URI) through one
 * InputContentImpl, so callers need not branch on API level. From API 25 the values live in a
 * platform InputContentInfo, while below it LegacyImpl just stores the three values. The raw-value
 * constructor picks the variant by SDK level. The other constructor takes an already built
 * Api25Impl, as ContentInputConnection does.
 */
package app.ime;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public final class InputContentCompat {
    public final InputContentImpl impl;

    /**
     * Used when a platform InputContentInfo already exists, so no SDK check is made here.
     */
    public InputContentCompat(@NonNull Api25Impl impl) {
        this.impl = impl;
    }

    public InputContentCompat(@NonNull Uri contentUri, @NonNull ClipDescription description, @Nullable Uri linkUri) {
        if (Build.VERSION.SDK_INT >= 25) {
            this.impl = new Api25Impl(contentUri, description, linkUri);
        } else {
            this.impl = new LegacyImpl(contentUri, description, linkUri);
        }
    }

    @RequiresApi(api = 25)
    public static final class Api25Impl implements InputContentImpl {
        @NonNull
        public final InputContentInfo inputContentInfo;

        /**
         * The argument is cast, so anything but an InputContentInfo throws ClassCastException
         * here.
         */
        public Api25Impl(@NonNull Object inputContentInfo) {
            this.inputContentInfo = (InputContentInfo) inputContentInfo;
        }

        public Api25Impl(@NonNull Uri contentUri, @NonNull ClipDescription description, @Nullable Uri linkUri) {
            this.inputContentInfo = new InputContentInfo(contentUri, description, linkUri);
        }

        @Override
        @NonNull
        public final Uri getContentUri() {
            return this.inputContentInfo.getContentUri();
        }

        @Override
        @NonNull
        public final ClipDescription getDescription() {
            return this.inputContentInfo.getDescription();
        }

        @Override
        @Nullable
        public final Uri getLinkUri() {
            return this.inputContentInfo.getLinkUri();
        }

        @Override
        public final void requestPermission() {
            // Delegates the permission request for the content URI to the platform object.
            this.inputContentInfo.requestPermission();
        }

        @Override
        @NonNull
        public final Object unwrap() {
            return this.inputContentInfo;
        }
    }

    public static final class LegacyImpl implements InputContentImpl {
        @NonNull
        public final Uri contentUri;
        @NonNull
        public final ClipDescription description;
        @Nullable
        public final Uri linkUri;

        public LegacyImpl(@NonNull Uri contentUri, @NonNull ClipDescription description, @Nullable Uri linkUri) {
            this.contentUri = contentUri;
            this.description = description;
            this.linkUri = linkUri;
        }

        @Override
        @NonNull
        public final Uri getContentUri() {
            return this.contentUri;
        }

        @Override
        @NonNull
        public final ClipDescription getDescription() {
            return this.description;
        }

        @Override
        @Nullable
        public final Uri getLinkUri() {
            return this.linkUri;
        }

        /**
         * Does nothing, because legacy content has no platform object to request permission
         * through.
         */
        @Override
        public final void requestPermission() {
        }

        @Override
        @Nullable
        public final Object unwrap() {
            // There is no platform object below API 25, so callers must handle null.
            return null;
        }
    }

    /**
     * Content URI and description are declared non-null, while the link URI and the unwrapped
     * platform object may be null.
     */
    public interface InputContentImpl {
        @NonNull
        Uri getContentUri();

        @NonNull
        ClipDescription getDescription();

        @Nullable
        Uri getLinkUri();

        void requestPermission();

        @Nullable
        Object unwrap();
    }
}
