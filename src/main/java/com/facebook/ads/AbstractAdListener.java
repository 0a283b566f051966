/*
 * Implements both listener interfaces at once, so one subclass instance can be passed wherever
 * either type is expected. Every callback body here is empty, so any callback a subclass leaves
 * alone is ignored.
 */
package com.facebook.ads;

/**
 * No-op listener adapter. Subclasses override only the callbacks they need.
 */
public abstract class AbstractAdListener implements AdListener, InterstitialAdListener {
    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError error) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
