// Stand-in for the ad SDK's interstitial ad: no server, answers no fill unless a test switches a fill on.
package com.facebook.ads;

import android.content.Context;

import java.util.EnumSet;

public class InterstitialAd implements Ad {
    private static boolean fill;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    // For tests only; main code never calls it.
    public static void setFill(boolean fill) {
        InterstitialAd.fill = fill;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(EnumSet<CacheFlag> cacheFlags) {
        this.loaded = fill;
        if (this.listener == null) {
            return;
        }
        if (this.loaded) {
            this.listener.onAdLoaded(this);
        } else {
            this.listener.onError(this, AdError.noFill());
        }
    }

    public boolean isAdLoaded() {
        return this.loaded;
    }

    // Shows the loaded ad once: it closes at once and is no longer loaded.
    public void show() {
        InterstitialAdListener listener = this.listener;
        if (!this.loaded) {
            return;
        }
        this.loaded = false;
        if (listener != null) {
            listener.onInterstitialDisplayed(this);
            listener.onInterstitialDismissed(this);
        }
    }

    public void destroy() {
        this.listener = null;
        this.loaded = false;
    }
}
