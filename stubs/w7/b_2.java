// Stand-in for the app store's update manager. There is no store here: it answers "no update"
// unless a test sets updateAvailable.
package w7;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

public class b_2 {
    /** Whether the store offers a newer version; only tests set it. */
    public static boolean updateAvailable;

    /** Answers the listener with the update info on the main thread. */
    public void getAppUpdateInfo(h8.c_2 listener) {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.c(new a_2(updateAvailable ? a_2.UPDATE_AVAILABLE : a_2.UPDATE_NOT_AVAILABLE)));
    }

    /** Starts the update flow: the store's page of this app. */
    public void startUpdateFlow(a_2 info, Activity activity) {
        // info is ignored, and no in-app update flow runs.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}
