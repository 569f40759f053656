/*
 * Shows a cached app-open ad each time the whole app comes to the foreground. The constructor
 * registers for activity callbacks, which keep currentActivity pointing at the latest started or
 * resumed activity, and for process lifecycle events, which call onStart. showAdIfAvailable shows
 * the ad only when one is loaded, fresh and not already on screen; otherwise it asks fetchAd to
 * load one. Dismissing an ad clears it and starts the next load.
 */
package com.galtario.murottalwirdamansuroffline.AdNetwork;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import helper.Preferences;

import java.util.Date;

import t4.AdError;
import t4.AdRequest;
import t4.FullScreenContentCallback;
import t4.LoadAdError;

import v4.AppOpenAd;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    private static final String LOG_TAG = "AppOpenManager";
    /**
     * Stays null until onAdLoaded sets it; the dismiss callback sets it back to null.
     */
    private AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private final MyApplication myApplication;
    private Activity currentActivity;
    /**
     * Static, so all instances share a single showing flag.
     */
    private static boolean isShowingAd = false;
    /**
     * Set together with appOpenAd in onAdLoaded, so the age check is only used once an ad exists.
     */
    private long loadTime = 0;

    public AppOpenManager(MyApplication myApplication) {
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    private AdRequest getAdRequest() {
        AdRequest.Builder builder = new AdRequest.Builder();
        return new AdRequest(builder);
    }

    /**
    * Checks whether the ad was loaded less than the given number of hours ago.
    */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        // An ad loaded 5 hours ago gives 18,000,000 ms, which is not below 4 × 3,600,000 =
        // 14,400,000, so a 4-hour check fails.
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    public void fetchAd() {
        // Returns early only for a loaded ad under 4 hours old; a stale ad is replaced by a new
        // load.
        if (isAdAvailable()) {
            return;
        }

        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        AppOpenManager.this.appOpenAd = ad;
                        AppOpenManager.this.loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A failed load leaves appOpenAd unchanged. The next foreground start
                        // calls fetchAd again.
                        super.onAdFailedToLoad(loadAdError);
                    }
                };
        AdRequest request = getAdRequest();
        // The unit ID is the admob_openapp value that SplashActivity.parseData stores, read
        // through currentActivity as the context.
        AppOpenAd.load(
                this.myApplication, Preferences.getString("admob_openapp",currentActivity), request,
                loadCallback);
    }

    public boolean isAdAvailable() {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared only when the tracked activity itself is destroyed.
        if (currentActivity == activity) currentActivity = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Reached through the lifecycle adapter each time the process moves to the foreground.
        showAdIfAvailable();
        Log.d(LOG_TAG, "onStart");
    }

    public void showAdIfAvailable() {
        if (!isShowingAd && isAdAvailable()) {
            Log.d(LOG_TAG, "Will show ad.");
            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            AppOpenManager.this.appOpenAd = null;
                            isShowingAd = false;

                            // Preloads the next ad so the following foreground start has one
                            // ready.
                            fetchAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            isShowingAd = true;
                        }
                    };

                appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                // Shown over whichever activity the lifecycle callbacks recorded last.
                appOpenAd.show(currentActivity);

        } else {
            Log.d(LOG_TAG, "Can not show ad.");
            // This branch also runs while an ad is on screen. fetchAd then returns at once,
            // because appOpenAd is still set and fresh.
            fetchAd();
        }
    }

}
