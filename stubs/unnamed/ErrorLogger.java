// Stand-in for the ad SDK's error logger: writes to the Android log, sends nothing.
package unnamed;

import android.util.Log;

public final class ErrorLogger {
    public static void log(Throwable error) {
        Log.e("ErrorLogger", error.getMessage(), error);
    }
}
