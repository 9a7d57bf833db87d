/*
 * Takes the media loader's result for a dialog. On success it stores the URI and VAST info on the
 * session, prepares the media with the held context, removes the loader from the pending set and
 * signals completion. Errors are passed to AcceptDialog.onLoaderFailed.
 */
package app.ads;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import app.thumbnail.MediaLoader;
import app.vast.VastInfo;

public final class NativeUriListener implements MediaLoader.Listener {
    public final Context context;
    public final AcceptDialog dialog;

    public NativeUriListener(AcceptDialog acceptDialog, Context context) {
        this.dialog = acceptDialog;
        this.context = context;
    }

    @Override // app.thumbnail.MediaLoader.Listener
    public final void onError(@NonNull MediaLoader loader) {
        AcceptDialog.onLoaderFailed(this.dialog, loader);
    }

    @Override // app.thumbnail.MediaLoader.Listener
    public final void onUri(@NonNull MediaLoader loader, Uri uri, VastInfo vastInfo) {
        AcceptDialog acceptDialog = this.dialog;
        acceptDialog.session.uri = uri;
        acceptDialog.session.vastInfo = vastInfo;
        // Preparation starts here, before the loader leaves the pending set and before
        // onLoaderFinished is called.
        AcceptDialog.prepareMedia(acceptDialog, this.context, uri);
        acceptDialog.pendingLoaders.remove(loader);
        acceptDialog.onLoaderFinished();
    }
}
