/*
 * Errors in the GMA domain for SCAR ads, with factories that fix the category, description and
 * argument list for each failure case. Most factories pass placement id, game id and description
 * as arguments; the signals factory passes only the description.
 */
package app.ads.scar;

import com.unity3d.scar.adapter.common.GMAEvent;

import gq.AdInfo2;

import app.ui.spec.StringUtils2;

public final class ScarAdError extends BaseAdError {

    /**
     * Passes no description, so getDescription returns null for errors built this way.
     */
    public ScarAdError(GMAEvent event, Object... errorArguments) {
        super(event, null, errorArguments);
    }

    public ScarAdError(Enum<?> category, String description, Object[] errorArguments) {
        super(category, description, errorArguments);
    }

    @Override
    public final String getDomain() {
        return "GMA";
    }

    public static ScarAdError adNotLoaded(AdInfo2 adInfo) {
        // Appends the placement id to the fixed message text.
        String description = StringUtils2.concat("Cannot show ad that is not loaded for placement ", adInfo.placementId);
        return new ScarAdError(GMAEvent.AD_NOT_LOADED_ERROR, description, new Object[]{adInfo.placementId, adInfo.gameId, description});
    }

    public static ScarAdError internalSignalsError() {
        String description = "Could not create SCAR adapter object";
        return new ScarAdError(GMAEvent.INTERNAL_SIGNALS_ERROR, description, new Object[]{description});
    }

    /**
     * Uses the same description as internalShowError, so only the category tells a load failure
     * apart from a show failure.
     */
    public static ScarAdError internalLoadError(AdInfo2 adInfo) {
        String description =  "Scar Adapter object is null";
        return new ScarAdError(GMAEvent.INTERNAL_LOAD_ERROR, description, new Object[] { adInfo.placementId, adInfo.gameId, description });
    }

    public static ScarAdError internalShowError(AdInfo2 adInfo) {
        String description = "Scar Adapter object is null";
        return new ScarAdError(GMAEvent.INTERNAL_SHOW_ERROR, description, new Object[] { adInfo.placementId, adInfo.gameId, description });
    }
}
