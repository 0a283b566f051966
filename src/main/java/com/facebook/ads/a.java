package com.facebook.ads;

/**
 * No-op listener adapter. Subclasses override only the callbacks they need.
 */
public abstract class a implements d, i {
    @Override
    public void onAdLoaded(b ad) {
    }

    @Override
    public void onError(b ad, c error) {
    }

    @Override
    public void onAdClicked(b ad) {
    }

    @Override
    public void onInterstitialDisplayed(b ad) {
    }

    @Override
    public void onInterstitialDismissed(b ad) {
    }

    @Override
    public void onLoggingImpression(b ad) {
    }
}
