/*
 * Wraps a single AppLovin ad view, built from the given SDK, ad size and context, in a final
 * field.
 */
package app.ads;

import android.content.Context;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

public final class AppLovinAdHolder
{
  public final AppLovinAdView adView;

  public AppLovinAdHolder(AppLovinSdk sdk, AppLovinAdSize adSize, Context context)
  {
    this.adView = new AppLovinAdView(sdk, adSize, context);
  }
}
