/*
 * Request parameters for native-format ads, limited to a list of allowed media asset types.
 * supports checks a single type against that list. isParametersMatched decides whether another
 * request's parameters can serve this one. isPlacementObjectValid rejects placements that declare
 * no native assets.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.explorestack.protobuf.adcom.Placement;

import io.bidmachine.AdPlacementConfig;
import io.bidmachine.AdRequestParameters;
import io.bidmachine.AdsFormat;
import io.bidmachine.MediaAssetType;

import java.util.List;

public final class NativeAdRequestParameters extends AdRequestParameters {

    public boolean enabled;

    @NonNull
    public final List<MediaAssetType> assetTypes;

    public NativeAdRequestParameters(@NonNull List<MediaAssetType> list) {
        super(new AdPlacementConfig.Builder(AdsFormat.Native).build());
        this.enabled = true;
        this.assetTypes = list;
    }

    /**
     * An empty list accepts any type, and so does a list that holds MediaAssetType.All. Otherwise
     * the type must appear in the list.
     */
    public final boolean supports(@NonNull MediaAssetType mediaAssetType) {
        return this.assetTypes.isEmpty() || this.assetTypes.contains(mediaAssetType) || this.assetTypes.contains(MediaAssetType.All);
    }

    @Override // io.bidmachine.AdRequestParameters
    public final boolean isParametersMatched(@NonNull AdRequestParameters adRequestParameters) {
        // The other object must also be NativeAdRequestParameters. It matches if
        // MediaAssetType.isAll accepts its list, or if its list contains every type in this one,
        // so a request covering more types can stand in.
        return super.isParametersMatched(adRequestParameters) && (adRequestParameters instanceof NativeAdRequestParameters) && (MediaAssetType.isAll(((NativeAdRequestParameters) adRequestParameters).assetTypes) || ((NativeAdRequestParameters) adRequestParameters).assetTypes.containsAll(this.assetTypes));
    }

    @Override // io.bidmachine.AdRequestParameters
    public final boolean isPlacementObjectValid(@NonNull Placement placement) throws Throwable {
        // Valid only when the placement's native format declares at least one asset.
        return placement.getDisplay().getNativefmt().getAssetCount() > 0;
    }
}
