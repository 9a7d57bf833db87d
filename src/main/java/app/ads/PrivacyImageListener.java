/*
 * Takes the result of loading an ad's privacy image and applies it to the dialog's session. A
 * loaded URI or bitmap is stored on session.privacyImage if that image exists. Every callback then
 * leaves the dialog's pending loaders settled: the success paths remove the loader and call
 * onLoaderFinished, and failure is passed to AcceptDialog.onLoaderFailed.
 */
package app.ads;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

import androidx.annotation.NonNull;

import io.bidmachine.ImageDataImpl;

import app.thumbnail.BitmapLoader;

public final class PrivacyImageListener implements BitmapLoader.Listener {
    public final AcceptDialog dialog;

    public PrivacyImageListener(AcceptDialog acceptDialog) {
        this.dialog = acceptDialog;
    }

    @Override // app.thumbnail.BitmapLoader.Listener
    public final void onUriLoaded(@NonNull BitmapLoader bitmapLoader, Uri uri) {
        AcceptDialog acceptDialog = this.dialog;
        ImageDataImpl imageDataImpl = acceptDialog.session.privacyImage;
        if (imageDataImpl != null) {
            imageDataImpl.setLocalUri(uri);
        }
        // The loader must leave the pending set before onLoaderFinished runs, so the dialog never
        // counts it as outstanding.
        acceptDialog.pendingLoaders.remove(bitmapLoader);
        acceptDialog.onLoaderFinished();
    }

    @Override // app.thumbnail.BitmapLoader.Listener
    public final void onBitmapLoaded(@NonNull BitmapLoader bitmapLoader, Bitmap bitmap) {
        AcceptDialog acceptDialog = this.dialog;
        NativeAdSession session = acceptDialog.session;
        ImageDataImpl imageDataImpl = session.privacyImage;
        if (imageDataImpl != null) {
            // The drawable uses the application context's resources for its density, not a
            // short-lived activity context.
            imageDataImpl.setImage(new BitmapDrawable(session.getApplicationContext().getResources(), bitmap));
        }
        acceptDialog.pendingLoaders.remove(bitmapLoader);
        acceptDialog.onLoaderFinished();
    }

    @Override // app.thumbnail.BitmapLoader.Listener
    public final void onFailed(@NonNull BitmapLoader bitmapLoader) {
        AcceptDialog.onLoaderFailed(this.dialog, bitmapLoader);
    }
}
