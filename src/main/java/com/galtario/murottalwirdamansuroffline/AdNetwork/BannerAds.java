package com.galtario.murottalwirdamansuroffline.AdNetwork;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtario.murottalwirdamansuroffline.R;

import helper.Preferences;

/**
 * Banners in the player's layout, shown when ads are on and the saved network type is "admob". The
 * ad network is not part of the app: the banner is a plain stand-in view reading "Ad", tagged with
 * the ad-unit id saved under "admob_banner".
 */
public class BannerAds {

    public static void loadBannerAdTop(Activity activity) {
        loadBanner(activity, R.id.bannerAdTop);
    }

    public static void loadBannerAd(Activity activity) {
        loadBanner(activity, R.id.bannerAd);
    }

    private static void loadBanner(Activity activity, int containerId) {
        // Both must hold. An unset ads switch counts as on, but an unset type reads as "" and
        // never equals "admob", so no banner shows until a type is saved.
        if (Preferences.getBooleanAds(AdConfig.STATUS_AD, activity)
                && Preferences.getString("type", activity).equals("admob")) {
            TextView banner = new TextView(activity);
            banner.setText("Ad");
            banner.setTag(Preferences.getString("admob_banner", activity));
            ((ViewGroup) activity.findViewById(containerId)).addView(banner);
        }
    }
}
