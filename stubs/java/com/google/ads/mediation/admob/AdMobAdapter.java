// Stand-in for Google Mobile Ads (play-services-ads, not served here): the AdMob adapter, named only as the key of\n// a request's network extras.
package com.google.ads.mediation.admob;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final class AdMobAdapter extends AbstractAdViewAdapter {
}
