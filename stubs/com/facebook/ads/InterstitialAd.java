// Stand-in for the ad network SDK, which cannot be had here (see README): no ad server, only what FbAd and the layouts use.
package com.facebook.ads;

import android.content.Context;

/** A full-screen ad: a load answers at once, and show reports it closed at once. */
public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadAd() {
        listener.onAdLoaded(this);
    }

    public boolean show() {
        listener.onInterstitialDismissed(this);
        return true;
    }
}
