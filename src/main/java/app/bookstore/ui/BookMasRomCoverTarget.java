/*
 * Image target for the banner background. When a cover bitmap has loaded, it blurs it with
 * BitmapUtils.blur, using the banner component's context and the values 150 and 150, and shows the
 * result in the component's imgBgCover view.
 */
package app.bookstore.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtarex.buenovela.view.bookstore.component.BookMasRomBannerComponent;

import image.ResourceTarget;
import app.util4.BitmapUtils;

public final class BookMasRomCoverTarget extends ResourceTarget<Bitmap> {
    public final BookMasRomBannerComponent component;

    public BookMasRomCoverTarget(BookMasRomBannerComponent bookMasRomBannerComponent) {
        this.component = bookMasRomBannerComponent;
    }

    /**
     * This method is left empty, so clearing the load leaves the last blurred background on
     * screen.
     */
    @Override
    public final void onLoadCleared(@Nullable Drawable drawable) {
    }

    @Override
    public final void onResourceReady(@NonNull Bitmap resource) {
        BookMasRomBannerComponent bookMasRomBannerComponent = this.component;
        Bitmap background = BitmapUtils.blur(bookMasRomBannerComponent.context, resource, 150, 150);
        // When blur returns null, the previous background is kept.
        if (background != null) {
            bookMasRomBannerComponent.binding.imgBgCover.setImageBitmap(background);
        }
    }
}
