// Stand-in for AppLovin MAX (applovin-sdk, not served here): a renamed internal whose static
// mapping app.reader.ReaderMenuTextColorFunction applies for its SDK role; the SDK is not here,
// so there is nothing to map and the result is null.
package com.applovin.impl.sdk.ad;

import com.applovin.impl.v4_2;

public class b_2 {
    public static Object ppq(v4_2 value) {
        return null;
    }
}
