/*
 * Groups static lookups with four interface roles on an object that holds no state. It fires
 * onVideoInputFormatChanged on an AnalyticsListener, supplies a single StreamExtractor as an
 * ExtractorsFactory, rebuilds a CueGroup from a Bundle, and reports the app's minSdkVersion as a
 * version string. The static methods map small integer codes to fixed strings or wrap a remote
 * failure. No method reads instance fields, so one instance can serve every role.
 */
package player.events;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.ab0;

import java.util.ArrayList;
import java.util.Map;

import collect.ImmutableList;
import extractor.Extractor;
import extractor.ExtractorsFactory;
import metadata.Metadata;
import platforminfo.LibraryVersionComponent;
import player.Bundleable;
import playerutil.BundleableUtil;
import playerutil.ListenerSet;
import streams.StreamExtractor;
import text.Cue;
import text.CueGroup;

public final class ExtractorProvider implements ListenerSet.Event, Bundleable.Creator, ExtractorsFactory, LibraryVersionComponent.VersionExtractor {
    public ExtractorProvider() {
    }

    /**
     * Maps codes 1 through 28 to standard Java system property names; for example, 4 gives
     * "java.home" and 20 gives "os.name". Any other code, including 0, reaches throw null and
     * raises NullPointerException.
     */
    public static String systemPropertyName(int index) {
        if (index == 1) {
            return "java.version";
        }
        if (index == 2) {
            return "java.vendor";
        }
        if (index == 3) {
            return "java.vendor.url";
        }
        if (index == 4) {
            return "java.home";
        }
        if (index == 5) {
            return "java.vm.specification.version";
        }
        if (index == 6) {
            return "java.vm.specification.vendor";
        }
        if (index == 7) {
            return "java.vm.specification.name";
        }
        if (index == 8) {
            return "java.vm.version";
        }
        if (index == 9) {
            return "java.vm.vendor";
        }
        if (index == 10) {
            return "java.vm.name";
        }
        if (index == 11) {
            return "java.specification.version";
        }
        if (index == 12) {
            return "java.specification.vendor";
        }
        if (index == 13) {
            return "java.specification.name";
        }
        if (index == 14) {
            return "java.class.version";
        }
        if (index == 15) {
            return "java.class.path";
        }
        if (index == 16) {
            return "java.library.path";
        }
        if (index == 17) {
            return "java.io.tmpdir";
        }
        if (index == 18) {
            return "java.compiler";
        }
        if (index == 19) {
            return "java.ext.dirs";
        }
        if (index == 20) {
            return "os.name";
        }
        if (index == 21) {
            return "os.arch";
        }
        if (index == 22) {
            return "os.version";
        }
        if (index == 23) {
            return "file.separator";
        }
        if (index == 24) {
            return "path.separator";
        }
        if (index == 25) {
            return "line.separator";
        }
        if (index == 26) {
            return "user.name";
        }
        if (index == 27) {
            return "user.home";
        }
        if (index != 28) {
            throw null;
        }
        return "user.dir";
    }

    /**
     * Passes the message and throwable to ab0.e, then returns a bare RemoteException with no
     * message or cause. Because the exception is returned rather than thrown, the caller can write
     * throw logRemoteException(...).
     */
    public static RemoteException logRemoteException(String message, Throwable e) {
        ab0.e(message, e);
        return new RemoteException();
    }

    /**
     * Codes 1 to 4 map to operation names; any other code returns the literal string "null"
     * instead of throwing.
     */
    public static String operationTypeName(int type) {
        if (type == 1) {
            return "Overwrite";
        }
        if (type == 2) {
            return "Merge";
        }
        if (type == 3) {
            return "AckUserWrite";
        }
        if (type == 4) {
            return "ListenComplete";
        }
        return "null";
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onVideoInputFormatChanged();
    }

    /**
     * Allocates a new array and a new StreamExtractor on every call, so separate calls never share
     * an extractor instance.
     */
    public final Extractor[] createExtractors() {
        return new Extractor[]{new StreamExtractor()};
    }

    @Override
    public final String extract(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // ApplicationInfo.minSdkVersion exists only from API 24. Older devices, and contexts with
        // no ApplicationInfo, therefore get an empty string; for example, minSdkVersion 21 on API
        // 30 returns "21".
        return applicationInfo != null && Build.VERSION.SDK_INT >= 24 ? String.valueOf(applicationInfo.minSdkVersion)
                : "";
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        // Integer.toString(0, 36) is "0", so the cue list is read from key "0".
        ArrayList parcelableArrayList = bundle.getParcelableArrayList(Integer.toString(0, 36));
        ImmutableList cues;
        // A missing list produces a CueGroup with no cues rather than a null result.
        if (parcelableArrayList == null) {
            cues = ImmutableList.EMPTY;
        } else {
            cues = BundleableUtil.fromBundleList(Cue.CREATOR, parcelableArrayList);
        }
        return new CueGroup(cues);
    }

    /**
     * Ignores the URI and header map and returns the same single-extractor array as
     * createExtractors().
     */
    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        return createExtractors();
    }

    public ExtractorProvider(AnalyticsListener.EventTime eventTime, Metadata metadata) {
    }
}
