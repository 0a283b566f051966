// Stand-in for the ad SDK's internal ad types.
package com.facebook.ads.internal.protocol;

public enum f {
    NATIVE_UNKNOWN
}
