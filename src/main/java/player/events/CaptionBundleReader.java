/*
 * Groups unrelated callbacks: a code-to-name lookup, a listener event forwarding
 * onAudioSessionIdChanged(), a cursor function that reads one long, an extractor that turns the
 * app's target SDK version into text, and a creator that rebuilds a Cue from a Bundle. The Cue
 * creator copies each field into a Cue.Builder only when its key is present, so absent keys leave
 * the builder's fields untouched.
 */
package player.events;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Layout;

import eventstore.SQLiteEventStore;
import player.Bundleable;
import platforminfo.LibraryVersionComponent;
import player.events.AnalyticsListener.EventTime;
import text.Cue;
import playerutil.ListenerSet;

public final class CaptionBundleReader implements ListenerSet.Event, SQLiteEventStore.Function, Bundleable.Creator, LibraryVersionComponent.VersionExtractor {
    public CaptionBundleReader() {
    }

    public CaptionBundleReader(EventTime eventTime, int value) {
    }

    public static String describeCode(int code) {
        if (code == 1) {
            return "OK";
        }
        // Code 2 gives BAD_CONFIG; anything other than 1 or 2 gives the string "null".
        return code != 2 ? "null" : "BAD_CONFIG";
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onAudioSessionIdChanged();
    }

    @Override
    public final Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        // Only column 0 of the first row is read; an empty cursor gives 0L instead.
        if (cursor.moveToNext()) {
            return Long.valueOf(cursor.getLong(0));
        }
        return 0L;
    }

    @Override
    public final String extract(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // A null ApplicationInfo gives the empty string; otherwise targetSdkVersion 33, for
        // example, gives "33".
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        Cue.Builder builder = new Cue.Builder();
        CharSequence charSequence = bundle.getCharSequence(Cue.a(0));
        if (charSequence != null) {
            builder.a = charSequence;
        }
        Layout.Alignment alignment = (Layout.Alignment) bundle.getSerializable(Cue.a(1));
        if (alignment != null) {
            builder.c = alignment;
        }
        Layout.Alignment alignment2 = (Layout.Alignment) bundle.getSerializable(Cue.a(2));
        if (alignment2 != null) {
            builder.d = alignment2;
        }
        Bitmap bitmap = (Bitmap) bundle.getParcelable(Cue.a(3));
        if (bitmap != null) {
            builder.b = bitmap;
        }
        // Fields e and f are set together only when both key 4 and key 5 exist, so a bundle
        // holding just one of them changes neither.
        if (bundle.containsKey(Cue.a(4)) && bundle.containsKey(Cue.a(5))) {
            builder.e = bundle.getFloat(Cue.a(4));
            builder.f = bundle.getInt(Cue.a(5));
        }
        if (bundle.containsKey(Cue.a(6))) {
            builder.g = bundle.getInt(Cue.a(6));
        }
        if (bundle.containsKey(Cue.a(7))) {
            builder.h = bundle.getFloat(Cue.a(7));
        }
        if (bundle.containsKey(Cue.a(8))) {
            builder.i = bundle.getInt(Cue.a(8));
        }
        // Likewise, k and j are set only as a pair, when both key 10 and key 9 are present.
        if (bundle.containsKey(Cue.a(10)) && bundle.containsKey(Cue.a(9))) {
            builder.k = bundle.getFloat(Cue.a(10));
            builder.j = bundle.getInt(Cue.a(9));
        }
        if (bundle.containsKey(Cue.a(11))) {
            builder.l = bundle.getFloat(Cue.a(11));
        }
        if (bundle.containsKey(Cue.a(12))) {
            builder.m = bundle.getFloat(Cue.a(12));
        }
        // When key 13 is present, its int is stored in o and n is switched on.
        if (bundle.containsKey(Cue.a(13))) {
            builder.o = bundle.getInt(Cue.a(13));
            builder.n = true;
        }
        // A missing or false key 14 clears n even if key 13 has just set it. With key 14 true, n
        // keeps whatever key 13 or the builder left in it.
        if (!bundle.getBoolean(Cue.a(14), false)) {
            builder.n = false;
        }
        if (bundle.containsKey(Cue.a(15))) {
            builder.p = bundle.getInt(Cue.a(15));
        }
        if (bundle.containsKey(Cue.a(16))) {
            builder.q = bundle.getFloat(Cue.a(16));
        }
        return builder.a();
    }
}
