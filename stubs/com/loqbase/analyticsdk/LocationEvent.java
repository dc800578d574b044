// Stand-in for the loqbase location-analytics SDK (not served here): records and sends nothing.
package com.loqbase.analyticsdk;

import android.content.Context;

public class LocationEvent {

    public LocationEvent(Context context) {
    }

    public void initialize(String devKey, String apiKey) {
    }

    public void getCurrentLocation(Context context) {
    }
}
