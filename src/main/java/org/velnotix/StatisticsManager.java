/*
 * One shared instance logs each call at info level under the tag Statistics. onEvent does the same
 * as logEvent with two arguments.
 */
package org.velnotix;

import android.util.Log;

/** Usage events and page views; written to Logcat (there is no analytics service). */
public class StatisticsManager {
    private static final String TAG = "Statistics";
    private static final StatisticsManager INSTANCE = new StatisticsManager();

    public static StatisticsManager getInstance() {
        return INSTANCE;
    }

    public void onEvent(String event, String value) {
        logEvent(event, value);
    }

    public void logPage(String page, String value) {
        Log.i(TAG, "page " + page + " " + value);
    }

    public void logEvent(String event, String value) {
        Log.i(TAG, "event " + event + " " + value);
    }

    public void logEvent(String event, String key, String value) {
        // For example, logEvent("share", "to", "mail") writes "event share to=mail".
        Log.i(TAG, "event " + event + " " + key + "=" + value);
    }
}
