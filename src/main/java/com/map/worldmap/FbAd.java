/*
 * Wraps ad loading and a network check behind one lazily created instance. nativeBanner and
 * nativeFbAd differ only in the ad type they build. Both go through loadNative, which renders a
 * loaded ad into the given layout or hides the card on error. displayInterstitial loads and shows
 * a full-screen ad, then returns control through MyCallback. isInternetOn and alert let a caller
 * gate a step on connectivity.
 */
package com.map.worldmap;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.CardView;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;

/**
 * The app's ad and connectivity helper, shared through getInstance(). Placement ids are string
 * resources.
 */
public class FbAd {
    private static FbAd instance;

    public interface MyCallback {
        void callbackCall();
    }

    /**
     * Created on the first call and kept for the life of the process; the class holds no other
     * fields, so every caller shares the same helper.
     */
    public static FbAd getInstance() {
        if (instance == null) {
            instance = new FbAd();
        }
        return instance;
    }

    /** Loads a native banner ad into a list row; a failed load hides the row's cardAd. */
    public void nativeBanner(Context context, NativeAdLayout nativeAdLayout, CardView cardAd) {
        loadNative(new NativeBannerAd(context, context.getString(R.string.fb_native_banner)), nativeAdLayout, cardAd);
    }

    /** Loads a native ad into the detail screen's row 0; a failed load hides cardAd. */
    public void nativeFbAd(Context context, NativeAdLayout nativeAdLayout, CardView cardAd) {
        loadNative(new NativeAd(context, context.getString(R.string.fb_native)), nativeAdLayout, cardAd);
    }

    private void loadNative(final NativeAdBase ad, final NativeAdLayout nativeAdLayout, final CardView cardAd) {
        ad.setAdListener(new NativeAdListener() {
            @Override
            public void onError(Ad a, AdError adError) {
                cardAd.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded(Ad a) {
                Context context = nativeAdLayout.getContext();
                // Clearing first keeps the layout at a single child if the same layout is loaded
                // into again.
                nativeAdLayout.removeAllViews();
                // The instanceof check picks the renderer for the type loadNative was given; any
                // ad that is not a NativeBannerAd is cast to NativeAd.
                nativeAdLayout.addView(ad instanceof NativeBannerAd
                        ? NativeBannerAdView.render(context, (NativeBannerAd) ad, NativeBannerAdView.Type.HEIGHT_100)
                        : NativeAdView.render(context, (NativeAd) ad));
            }
        });
        // The listener is registered before loading because results are delivered to whatever
        // listener is set on the ad.
        ad.loadAd();
    }

    /** Shows an interstitial ad; callbackCall runs once it is closed, or at once if none loads. */
    public void displayInterstitial(Context context, final MyCallback callback) {
        // A new ad object is built on each call, so every display makes its own load request.
        final InterstitialAd interstitialAd = new InterstitialAd(context, context.getString(R.string.fb_interstitial));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDismissed(Ad ad) {
                // The callback runs on dismissal and on error alike, so the caller's next step
                // happens whether or not an ad appeared.
                callback.callbackCall();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                callback.callbackCall();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The ad is shown as soon as it loads; the callback waits for the user to dismiss
                // it.
                interstitialAd.show();
            }
        });
        interstitialAd.loadAd();
    }

    public boolean isInternetOn(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A null NetworkInfo means there is no active network and counts as offline; a network
        // that exists but is not yet connected also returns false.
        return info != null && info.isConnected();
    }

    public void alert(Context context) {
        // The OK button has a null listener, so tapping it only dismisses the dialog and nothing
        // else runs.
        new AlertDialog.Builder(context)
                .setMessage(R.string.no_internet)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
