// Stand-in for AppLovin MAX (applovin-sdk, not served here): a renamed internal type that the
// app's shared functions cast their SDK argument to.
package com.applovin.impl;

public class v4_2 {
}
