// Stand-in for the ad SDK's interstitial ad: no server, answers no fill unless a test switches a fill on.
package com.facebook.ads;

import android.content.Context;

import java.util.EnumSet;

public class InterstitialAd implements Ad {
    private static boolean a_0;
    private InterstitialAdListener a_1;
    private boolean a_2;

    public InterstitialAd(Context context, String placementId) {
    }

    // For tests only; main code never calls it.
    public static void setFill(boolean fill) {
        a_0 = fill;
    }

    public void a(InterstitialAdListener listener) {
        this.a_1 = listener;
    }

    public void a(EnumSet<CacheFlag> cacheFlags) {
        this.a_2 = a_0;
        if (this.a_1 == null) {
            return;
        }
        if (this.a_2) {
            this.a_1.onAdLoaded(this);
        } else {
            this.a_1.onError(this, AdError.a());
        }
    }

    public boolean a() {
        return this.a_2;
    }

    // Shows the loaded ad once: it closes at once and is no longer loaded.
    public void b() {
        InterstitialAdListener listener = this.a_1;
        if (!this.a_2) {
            return;
        }
        this.a_2 = false;
        if (listener != null) {
            listener.onInterstitialDisplayed(this);
            listener.onInterstitialDismissed(this);
        }
    }

    public void destroy() {
        this.a_1 = null;
        this.a_2 = false;
    }
}
