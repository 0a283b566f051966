// Stand-in for the ad SDK's ad error: the only error made here is a no fill.
package com.facebook.ads;

public class AdError {
    private final String message;

    AdError(String message) {
        this.message = message;
    }

    static AdError noFill() {
        return new AdError("No fill");
    }

    public String getErrorMessage() {
        return this.message;
    }
}
