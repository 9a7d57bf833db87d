/*
 * Immutable summary of one winning bid, built from the protobuf seatbid, bid and ad plus the
 * adapter that served it. The constructor copies ids, seat and price, collects custom parameters
 * from the optional ad extension and client parameters from the header-bidding ad that the ads
 * type extracts, then picks a creative format from the ad's display or video part. Both parameter
 * maps are new HashMaps owned by this object and stay empty when their source is missing.
 */
package ads.callback;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bid.AdDescriptor;

import com.explorestack.protobuf.adcom.Ad;
import com.explorestack.protobuf.openrtb.Response;

import io.bidmachine.AdsType;
import io.bidmachine.CreativeFormat;
import io.bidmachine.NetworkAdapter;
import io.bidmachine.protobuf.AdExtension;
import io.bidmachine.protobuf.headerbidding.HeaderBiddingAd;

import java.util.HashMap;
import java.util.Map;

public final class AdResponseInfo implements AdDescriptor {
    @NonNull
    public final String adapterKey;
    @NonNull
    public final String creativeId;
    @NonNull
    public final String id;
    public final double price;
    @NonNull
    public final HashMap customParams;
    @NonNull
    public final HashMap clientParams;
    @Nullable
    public final CreativeFormat format;
    @Nullable
    public final String demandSource;
    @Nullable
    public final String cid;

    public AdResponseInfo(@NonNull AdsType adsType, @NonNull Response.Seatbid seatbid, @NonNull Response.Seatbid.Bid bid, @NonNull Ad ad, @NonNull NetworkAdapter networkAdapter, @Nullable AdExtension adExtension) {
        this.id = bid.getId();
        this.demandSource = seatbid.getSeat();
        this.price = bid.getPrice();
        bid.getDeal();
        this.creativeId = ad.getId();
        this.cid = bid.getCid();
        if (ad.getAdomainCount() > 0) {
            @NonNull
            String[] strArray = (String[]) ad.getAdomainList_2().toArray(new String[0]);
        }
        HashMap customMap = new HashMap();
        // A failure while reading the extension's custom params is ignored, leaving customParams
        // empty instead of failing the whole response.
        if (adExtension != null) {
            try {
                customMap.putAll(adExtension.getCustomParamsMap());
            } catch (Exception ignored) {
            }
        }
        this.customParams = customMap;
        this.adapterKey = networkAdapter.getKey();
        // obtainHeaderBiddingAd may return null, and a null client params map is also tolerated;
        // either way clientParams stays empty.
        final HeaderBiddingAd headerBiddingAd = adsType.obtainHeaderBiddingAd(ad);
        HashMap clientMap = new HashMap();
        if (headerBiddingAd != null) {
            final Map clientParamsMap = headerBiddingAd.getClientParamsMap();
            if (clientParamsMap != null) {
                clientMap.putAll(clientParamsMap);
            }
        }
        this.clientParams = clientMap;
        // Display is checked before video: a display with a banner or non-empty markup is Banner,
        // otherwise a native display is Native. A display with neither gives null even if the ad
        // also has video, and an ad with no display and no video also gives null.
        CreativeFormat creativeFormat;
        if (ad.hasDisplay()) {
            final Ad.Display display = ad.getDisplay();
            if (display.hasBanner() || !TextUtils.isEmpty((CharSequence) display.getAdm())) {
                creativeFormat = CreativeFormat.Banner;
            } else if (display.hasNative()) {
                creativeFormat = CreativeFormat.Native;
            } else {
                creativeFormat = null;
            }
        } else if (ad.hasVideo()) {
            creativeFormat = CreativeFormat.Video;
        } else {
            creativeFormat = null;
        }
        this.format = creativeFormat;
    }

    @NonNull
    public final String getCreativeId() {
        return this.creativeId;
    }

    @Override
    @NonNull
    public final String toString() {
        // Omits the parameter maps, format and adapter key.
        return "id=" + this.id + ", demandSource=" + this.demandSource + ", price=" + this.price + ", creativeId=" + this.creativeId + ", cid=" + this.cid;
    }
}
