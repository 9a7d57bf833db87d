/*
 * Glide listener for a recommended-book cover that paints a fallback gradient when the image
 * cannot load. It keeps the target view and cover URL from construction, and both callbacks return
 * false, so Glide's own target handling still runs after them.
 */
package reader.listeners;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.ixtarex.buenovela.view.reader.ReaderHorEndRecommendBookViewStyle2;

public final class CoverLoadListener implements RequestListener<Drawable> {

    public final ReaderHorEndRecommendBookViewStyle2 imageView;
    public final String coverUrl;

    public CoverLoadListener(ReaderHorEndRecommendBookViewStyle2 imageView, String coverUrl) {
        this.imageView = imageView;
        this.coverUrl = coverUrl;
    }

    /**
     * On failure, the mask view behind the first image gets a gradient from createGradient, which
     * is passed the cover URL as both arguments.
     */
    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
        final ReaderHorEndRecommendBookViewStyle2 imageView = this.imageView;
        final View img1Mask = imageView.binding.img1Mask;
        final String coverUrl = this.coverUrl;
        Drawable drawable = imageView.createGradient(coverUrl, coverUrl);
        img1Mask.setBackground(drawable);
        return false;
    }

    /**
     * Returning false leaves Glide to set the loaded drawable on its target as usual.
     */
    @Override
    public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
        return false;
    }
}
