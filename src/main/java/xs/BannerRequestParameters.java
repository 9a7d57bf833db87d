/*
 * Request parameters for one fixed banner size. The size selects the placement format at
 * construction, decides whether two parameter sets match, and must equal the dimensions of a
 * served placement.
 */
package xs;

import androidx.annotation.NonNull;

import com.explorestack.protobuf.adcom.Placement;

import io.bidmachine.AdPlacementConfig;
import io.bidmachine.AdRequestParameters;
import io.bidmachine.AdsFormat;
import io.bidmachine.banner.BannerSize;

public final class BannerRequestParameters extends AdRequestParameters {

    @NonNull
    public final BannerSize bannerSize;

    public BannerRequestParameters(@NonNull BannerSize bannerSize) {
        // formatFor is static because it runs inside the super call, before this.bannerSize is
        // assigned.
        super(new AdPlacementConfig.Builder(formatFor(bannerSize)).build());
        this.bannerSize = bannerSize;
    }

    /**
     * Sizes without a dedicated format fall back to the generic Banner format.
     */
    private static AdsFormat formatFor(BannerSize bannerSize) {
        switch (bannerSize) {
            case Size_320x50:
                return AdsFormat.Banner_320x50;
            case Size_728x90:
                return AdsFormat.Banner_728x90;
            case Size_300x250:
                return AdsFormat.Banner_300x250;
            default:
                return AdsFormat.Banner;
        }
    }

    @NonNull
    public final BannerSize getBannerSize() {
        return bannerSize;
    }

    @Override
    public final boolean isParametersMatched(@NonNull AdRequestParameters requestParameters) {
        // A match needs the base check, the same class and an identical size. Another subtype
        // returns false even when the base check passes.
        if (super.isParametersMatched(requestParameters)) {
            if (requestParameters instanceof BannerRequestParameters) {
                BannerRequestParameters bannerRequestParameters =
                        (BannerRequestParameters) requestParameters;
                return bannerSize == bannerRequestParameters.bannerSize;
            }
        }
        return false;
    }

    @Override
    public final boolean isPlacementObjectValid(@NonNull Placement placement) throws Throwable {
        Placement.DisplayPlacement display = placement.getDisplay();
        // Interstitial display placements are rejected. Otherwise both dimensions must be equal,
        // so w=300 and h=250 passes only when the size's width is 300 and its height is 250.
        return !display.getInstl() &&
            bannerSize.width == display.getW() &&
            bannerSize.height == display.getH();
    }
}
