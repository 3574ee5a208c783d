package com.google.android.gms.analytics;

import java.util.Map;

/**
 * Stand-in for Google Analytics v4's Tracker: keeps the screen name and sends nothing.
 */
public class Tracker {

    private final String trackingId;
    private String screenName;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> params) {
        // Nothing is sent.
    }
}
