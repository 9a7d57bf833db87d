/*
 * Builds AdMob ad requests that carry the config's request agent and a fixed network extras
 * bundle, and adds the bid as the ad string when it is non-empty.
 */
package adrequest;

import c6.BundleHelper;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

import agent.AgentConfig;

public final class AdRequestFactory {

    public AgentConfig config;

    public final AdRequest build(String bid) {
        // A null bid throws NullPointerException here.
        if (bid.isEmpty()) {
            return createBuilder().build();
        }
        return createBuilder().setAdString(bid).build();
    }

    public final AdRequest.Builder createBuilder() {
        // config must be set before this call, and its agentInfo must be a String or the cast
        // throws.
        return new AdRequest.Builder()
                .setRequestAgent((String) config.agentInfo)
                .addNetworkExtrasBundle(
                        AdMobAdapter.class, BundleHelper.create("query_info_type", "requester_type_5")
                );
    }

}
