package nl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

import fo.I_2;
import media.MediaTypes;

/**
 * The image picker contract: asks the system's document picker for one item of the requested
 * media type, which needs no storage permission, and returns its Uri, or null when none is chosen.
 */
public final class p_2 extends ActivityResultContract<I_2, Uri> {

    @Override
    public Intent createIntent(Context context, I_2 input) {
        return new Intent(Intent.ACTION_OPEN_DOCUMENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType(((MediaTypes.MediaType) input.mediaType).mimeType);
    }

    @Override
    public Uri parseResult(int resultCode, Intent intent) {
        return resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null;
    }
}
