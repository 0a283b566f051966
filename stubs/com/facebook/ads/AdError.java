// Stand-in for the ad SDK's ad error: the only error made here is a no fill.
package com.facebook.ads;

public class AdError {
    private final String a_0;

    AdError(String message) {
        this.a_0 = message;
    }

    static AdError a() {
        return new AdError("No fill");
    }

    public String b() {
        return this.a_0;
    }
}
