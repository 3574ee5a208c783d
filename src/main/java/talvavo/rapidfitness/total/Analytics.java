/*
 * Acts as the application object and a lazy cache of analytics trackers, one per TrackerName;
 * WeightTracker casts getApplication() to this class to reach it.
 */
package talvavo.rapidfitness.total;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

/**
 * The application class. It keeps one analytics Tracker per TrackerName, made on first use.
 */
public class Analytics extends Application {

    private static final String PROPERTY_ID = "YOUR_ANALYTICS_PROPERTY_ID";

    public enum TrackerName {
        APP_TRACKER
    }

    private final HashMap<TrackerName, Tracker> trackers = new HashMap<TrackerName, Tracker>();

    /**
     * Synchronized so two callers asking for the same name at once cannot both create a tracker;
     * the first call builds it from PROPERTY_ID and every later call returns that same instance.
     */
    public synchronized Tracker getTracker(TrackerName trackerId) {
        if (!trackers.containsKey(trackerId)) {
            Tracker t = GoogleAnalytics.getInstance(this).newTracker(PROPERTY_ID);
            trackers.put(trackerId, t);
        }
        return trackers.get(trackerId);
    }
}
