/*
 * A mutable holder for a native ad's assets: text fields, icon, main image, rating, and an
 * optional label and privacy sheet. Callers set the public fields directly. Five of them are
 * exposed through the NativeAdContent getters below.
 */
package app.ads;

import androidx.annotation.Nullable;

import io.bidmachine.ImageData;
import io.bidmachine.ImageDataImpl;
import io.bidmachine.LabelData;
import io.bidmachine.PrivacySheetData;

public class NativeAdData implements NativeAdContent {
    public String callToAction;
    public boolean clickable;
    public String description;
    public String detailText;
    public String extraText;
    public ImageDataImpl icon;
    public ImageDataImpl image;

    /**
     * Both label and privacySheet are nullable, so readers must check each one before use.
     */
    @Nullable
    public LabelData label;

    @Nullable
    public PrivacySheetData privacySheet;
    public float rating;
    public String sourceText;
    public String title;

    @Override // app.ads.NativeAdContent
    public final String getCallToAction() {
        return this.callToAction;
    }

    @Override // app.ads.NativeAdContent
    public final String getDescription() {
        return this.description;
    }

    @Override // app.ads.NativeAdContent
    @Nullable
    public final ImageData getIcon() {
        return this.icon;
    }

    @Override // app.ads.NativeAdContent
    public final float getRating() {
        return this.rating;
    }

    @Override // app.ads.NativeAdContent
    public final String getTitle() {
        return this.title;
    }
}
