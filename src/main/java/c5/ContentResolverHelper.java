/*
 * Opens content at a URI through the resolver, asking only for an image MIME type.
 */
package c5;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileNotFoundException;

public final class ContentResolverHelper {
	public static AssetFileDescriptor openImageAsset(ContentResolver resolver, Uri uri, Bundle bundle)
			throws FileNotFoundException {
		// The null is the cancellation signal; a missing or unmatched stream surfaces as
		// FileNotFoundException.
		return resolver.openTypedAssetFile(uri, "image/*", bundle, null);
	}
}
