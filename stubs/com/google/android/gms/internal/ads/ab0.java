// Stand-in for the ads library's logger: errors to the platform log.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class ab0 {
    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
