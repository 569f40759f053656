package com.galtario.murottalwirdamansuroffline.AdNetwork;

import android.app.Application;
import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;

public class MyApplication extends Application {

    private static AppOpenManager appOpenManager;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The open-app manager is created only when ads are enabled and the saved network type is
        // "admob".
        boolean statusAD = i2.PrefsManager.getBooleanAds(AdConfig.STATUS_AD,MyApplication.this);
        if (statusAD) {
            if (i2.PrefsManager.getString("type", MyApplication.this).equals("admob")) {
                appOpenManager = new AppOpenManager(this);
            }
        } else {
            AdConfig.showToast();
        }

        // The stored uiMode applies only while "theme_default" is set; otherwise the system night
        // mode is followed.
        if (i2.PrefsManager.getBoolean("theme_default",MyApplication.this)){
            if (i2.PrefsManager.getBoolean("uiMode",MyApplication.this)){
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            }else{
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            }
        }else{
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }

    }
}
