/*
 * Converts a Uri to a File only when all of these hold: UriUtils.isSpecial returns false, the
 * scheme is absent or file, StringsKt.Lkm accepts the path with '/', and there is at least one
 * path segment. Otherwise it returns null.
 */
package decode;

import android.content.ContentResolver;
import android.net.Uri;

import request.support.RequestOptions;

import java.io.File;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import util.uri.UriUtils;

public final class UriToFileDecoder implements ResourceDecoder<Uri, File> {

    @Nullable
    @Override
    public final File decode(@NotNull Uri model, @NotNull RequestOptions requestOptions) {
        if (!UriUtils.isSpecial(model)) {
            String scheme = model.getScheme();
            if (scheme == null || scheme.equals(ContentResolver.SCHEME_FILE)) {
                String path = model.getPath();
                // A null path is passed as an empty string, so this check never receives null.
                if (StringsKt.Lkm(path != null ? path : "", '/')
                    && CollectionsKt.firstOrNull(model.getPathSegments()) != null) {

                    // Dropping a present scheme keeps it out of the string the File is built from.
                    Uri uri = model.getScheme() != null ? model.buildUpon().scheme(null).build() : model;

                    return new File(uri.toString());
                }
            }
        }
        return null;
    }
}
