// Stand-in for the ad SDK's internal error reports: wraps a cause with a message.
package com.facebook.ads.internal.j;

public final class a {
    public static Exception a(Exception cause, String message) {
        return new Exception(message, cause);
    }
}
