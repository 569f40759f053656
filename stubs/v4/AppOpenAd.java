// Stand-in for the ad SDK's app-open ad: no ad server; a load delivers an ad on the main
// thread, and showing it reports shown and then dismissed at once.
package v4;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import t4.AdRequest;
import t4.FullScreenContentCallback;
import t4.LoadAdError;

public class AppOpenAd {
    private FullScreenContentCallback callback;

    /**
     * Never reports a load failure, whatever the unit id or request.
     */
    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new AppOpenAd()));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        callback.onAdShowedFullScreenContent();
        callback.onAdDismissedFullScreenContent();
    }

    public abstract static class AppOpenAdLoadCallback {

        public abstract void onAdLoaded(AppOpenAd ad);

        public void onAdFailedToLoad(LoadAdError loadAdError) {
        }
    }
}
