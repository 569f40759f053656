package com.galtario.murottalwirdamansuroffline.AdNetwork;

import android.util.Log;

public class AdConfig {
    /** Preference key of the ads switch; ads count as on until it is saved false. */
    public static final String STATUS_AD = "statusAd";

    /**
     * Only writes an info line to the log under the tag AdConfig. Nothing is shown on screen.
     */
    public static void showToast() {
        Log.i("AdConfig", "Ads are turned off");
    }
}
