/*
 * Builds a user-agent string for the context through UserAgentBuilder, passing true on every call.
 */
package com.facebook.ads;

import android.content.Context;

import unnamed.UserAgentBuilder;

public final class UserAgent {
    public static String get(Context context) {
        return new UserAgentBuilder(context, true).build();
    }
}
