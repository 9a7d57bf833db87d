// Stand-in for Moloco (moloco-sdk, not served here): an ad error, with the errors of creating an ad.
package com.moloco.sdk.publisher;

public class MolocoAdError {
    public enum AdCreateError {
        SDK_INIT_WAS_NOT_COMPLETED(1000, "SDK init was not completed"),
        INVALID_AD_UNIT_ID(1001, "Invalid ad unit id");

        private final int errorCode;
        private final String description;

        AdCreateError(int errorCode, String description) {
            this.errorCode = errorCode;
            this.description = description;
        }

        public int getErrorCode() {
            return errorCode;
        }

        public String getDescription() {
            return description;
        }
    }

    private final String networkName;
    private final String adUnitId;
    private final int errorCode;
    private final String description;

    public MolocoAdError(String networkName, String adUnitId, int errorCode, String description) {
        this.networkName = networkName;
        this.adUnitId = adUnitId;
        this.errorCode = errorCode;
        this.description = description;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    @Override
    public String toString() {
        return "MolocoAdError(networkName=" + networkName + ", adUnitId=" + adUnitId + ", errorCode=" + errorCode
                + ", description=" + description + ")";
    }
}
