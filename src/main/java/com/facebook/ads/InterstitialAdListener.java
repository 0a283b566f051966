package com.facebook.ads;

/**
 * Adds the two interstitial callbacks to those of AdListener.
 */
public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
