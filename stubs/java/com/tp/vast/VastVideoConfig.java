// Stand-in for the TradPlus ad SDK (not served here): a VAST video's settings; it keeps the path
// of the cached video file that it is given.
package com.tp.vast;

public class VastVideoConfig {
    private String diskMediaFileUrl;

    public String getDiskMediaFileUrl() {
        return diskMediaFileUrl;
    }

    public void setDiskMediaFileUrl(String diskMediaFileUrl) {
        this.diskMediaFileUrl = diskMediaFileUrl;
    }
}
