// Stand-in for the TradPlus ad SDK (not served here): its HTTP request, under the renamed static
// step the code posts. It sends nothing.
package com.tradplus.ads.base.network;

public class BaseHttpRequest {
    public static void Buenovela(BaseHttpRequest request) {
    }
}
