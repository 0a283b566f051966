// Stand-in for the ad SDK's base ad listener.
package com.facebook.ads;

public interface d {
    void onAdLoaded(b ad);

    void onError(b ad, c error);

    void onAdClicked(b ad);

    void onLoggingImpression(b ad);
}
