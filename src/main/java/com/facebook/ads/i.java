package com.facebook.ads;

/**
 * Adds the two interstitial callbacks to those of d.
 */
public interface i extends d {
    void onInterstitialDisplayed(b ad);

    void onInterstitialDismissed(b ad);
}
