// Stand-in for the ad SDK's video autoplay setting.
package com.facebook.ads;

public enum VideoAutoplayBehavior {
    DEFAULT,
    ON,
    OFF;

    static VideoAutoplayBehavior a(Boolean autoplay) {
        if (autoplay == null) {
            return DEFAULT;
        }
        return autoplay ? ON : OFF;
    }
}
