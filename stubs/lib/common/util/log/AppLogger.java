// Stand-in for the app's shared logging library: writes messages to android.util.Log.
package lib.common.util.log;

import android.util.Log;

public class AppLogger {
    private static final String TAG = "AppLogger";

    private AppLogger() {
    }

    public static void logMessage(String message) {
        Log.d(TAG, message);
    }

    public static void logException(String message) {
        Log.e(TAG, message);
    }
}
