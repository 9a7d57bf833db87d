/*
 * Takes the result of loading an ad's label image and applies it to the dialog's session. On
 * success, the URI or the decoded bitmap is stored on session.labelImage if that image exists. The
 * loader is then removed from the dialog's pending set, and onLoaderFinished is called. A failure
 * is passed to AcceptDialog.onLoaderFailed.
 */
package app.ads;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

import androidx.annotation.NonNull;

import io.bidmachine.ImageDataImpl;

import app.thumbnail.BitmapLoader;

public final class LabelImageListener implements BitmapLoader.Listener {
    public final AcceptDialog dialog;

    public LabelImageListener(AcceptDialog acceptDialog) {
        this.dialog = acceptDialog;
    }

    @Override // app.thumbnail.BitmapLoader.Listener
    public final void onUriLoaded(@NonNull BitmapLoader bitmapLoader, Uri uri) {
        AcceptDialog acceptDialog = this.dialog;
        ImageDataImpl imageDataImpl = acceptDialog.session.labelImage;
        if (imageDataImpl != null) {
            imageDataImpl.setLocalUri(uri);
        }
        // Removing the loader first means the pending set no longer holds it when onLoaderFinished
        // runs.
        acceptDialog.pendingLoaders.remove(bitmapLoader);
        acceptDialog.onLoaderFinished();
    }

    @Override // app.thumbnail.BitmapLoader.Listener
    public final void onBitmapLoaded(@NonNull BitmapLoader bitmapLoader, Bitmap bitmap) {
        AcceptDialog acceptDialog = this.dialog;
        NativeAdSession session = acceptDialog.session;
        ImageDataImpl imageDataImpl = session.labelImage;
        if (imageDataImpl != null) {
            // The drawable is built with the application context's resources, so it takes that
            // context's display density.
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
