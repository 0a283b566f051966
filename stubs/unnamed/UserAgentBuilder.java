// Stand-in for the ad SDK's user agent builder: the system agent, the app and the SDK version.
package unnamed;

import android.content.Context;
import android.os.Build;

/**
 * Builds an agent from http.agent or a Dalvik fallback, the optional package name, and the SDK
 * version.
 */
public class UserAgentBuilder {
    private final Context context;
    private final boolean withApp;

    public UserAgentBuilder(Context context, boolean withApp) {
        this.context = context;
        this.withApp = withApp;
    }

    public String build() {
        String agent = System.getProperty("http.agent");
        if (agent == null) {
            agent = "Dalvik (Linux; U; Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
        }
        StringBuilder sb = new StringBuilder(agent);
        if (withApp) {
            sb.append(' ').append(context.getPackageName());
        }
        return sb.append(' ').append(com.facebook.ads.BuildConfig.APPLICATION_ID).append('/').append(com.facebook.ads.BuildConfig.VERSION_NAME).toString();
    }
}
