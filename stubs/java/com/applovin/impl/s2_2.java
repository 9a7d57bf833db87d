// Stand-in for AppLovin MAX (applovin-sdk, not served here): an SDK piece, under the renamed name
// that callbacks.CallbackRunnable hands to the banner view in its SDK kind.
package com.applovin.impl;

public class s2_2 {
}
