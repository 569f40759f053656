/*
 * On process start, creates the AppOpenManager only when ads are enabled and the stored network
 * type is "admob"; when ads are disabled it calls AdConfig.showToast instead. It then sets the
 * night mode from preferences. The type is written by SplashActivity, which runs after this
 * method, so each launch uses the value saved during the previous one.
 */
package com.galtario.murottalwirdamansuroffline.AdNetwork;

import android.app.Application;
import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;

import helper.Preferences;

public class MyApplication extends Application {

    /**
     * Static, so the manager, with its registered lifecycle callbacks, stays referenced for the
     * whole process.
     */
    private static AppOpenManager appOpenManager;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        boolean statusAD = Preferences.getBooleanAds(AdConfig.STATUS_AD,MyApplication.this);
        if (statusAD) {
            if (Preferences.getString("type", MyApplication.this).equals("admob")) {
                appOpenManager = new AppOpenManager(this);
            }
        } else {
            AdConfig.showToast();
        }

        // With theme_default set, uiMode picks forced dark or light. Otherwise the app follows the
        // system setting.
        if (Preferences.getBoolean("theme_default",MyApplication.this)){
            if (Preferences.getBoolean("uiMode",MyApplication.this)){
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            }else{
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            }
        }else{
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }

    }
}
