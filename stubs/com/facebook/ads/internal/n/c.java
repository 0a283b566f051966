// Stand-in for the ad SDK's internal ad network values.
package com.facebook.ads.internal.n;

public enum c {
    AN,
    ADMOB,
    FLURRY,
    INMOBI
}
