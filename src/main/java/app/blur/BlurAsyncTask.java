package app.blur;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import app.util4.BitmapUtils;
import app.util4.ViewHolder;

/**
 * Blurs the source bitmap in the background and shows the result in the holder's image view. A
 * failed blur leaves the view as it is.
 */
public final class BlurAsyncTask extends AsyncTask<Bitmap, Void, Bitmap> {
    public final BlurUtil.BitmapSource source;
    public final ViewHolder holder;

    public BlurAsyncTask(BlurUtil.BitmapSource source, ViewHolder holder) {
        this.source = source;
        this.holder = holder;
    }

    @Override
    protected Bitmap doInBackground(Bitmap... bitmaps) {
        return BitmapUtils.blur(holder.view.getContext(), bitmaps[0], 100, 100);
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        if (result != null && holder.view instanceof ImageView) {
            ((ImageView) holder.view).setImageBitmap(result);
        }
    }
}
