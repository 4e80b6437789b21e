// Stand-in for the ad network SDK, which cannot be had here (see README): no ad server, only what FbAd and the layouts use.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDismissed(Ad ad);
}
