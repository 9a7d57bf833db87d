/*
 * Holds a single Unity BannerView, annotated non-null, fixed at construction and exposed as a
 * final field.
 */
package md;

import androidx.annotation.NonNull;

import com.unity3d.services.banners.BannerView;

public final class BannerWrapper {

    public final BannerView bannerView;

    public BannerWrapper(@NonNull BannerView bannerView){
        this.bannerView = bannerView;
    }
}
