/*
 * Combines an ID3 frame filter, a listener event forwarding onAudioDisabled() then
 * onDecoderReleased(), a cursor function that returns the first row's long or null, a component
 * provider that builds a DefaultHeartBeatController, and a creator that rebuilds a Format from a
 * Bundle. The Format creator falls back field by field to the matching value of the default Format
 * G, so a bundle holding only some keys still gives a complete Format.
 */
package player.events;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;

import java.util.ArrayList;

import components.ComponentContainer;
import components.ComponentProvider;
import decoder.DecoderStats;
import drm.DrmInitData;
import eventstore.SQLiteEventStore;
import firebase.FirebaseApp;
import heartbeat.DefaultHeartBeatController;
import heartbeat.HeartBeatConsumer;
import id3.Id3Decoder;
import player.Bundleable;
import player.Format;
import metadata.Metadata;
import platforminfo.UserAgentPublisher;
import player.events.AnalyticsListener.EventTime;
import util.BundleUtil;
import playerutil.ListenerSet;
import video.ColorInfo;

public final class MessageBundleReader implements ListenerSet.Event, ComponentProvider, SQLiteEventStore.Function, Bundleable.Creator, Id3Decoder.FramePredicate {
    public MessageBundleReader() {
    }

    public MessageBundleReader(EventTime eventTime, DecoderStats stats) {
    }

    // Accepts COMM frames and MLLT frames
    @Override
    public final boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        // When majorVersion is 2, only the first three ids are compared and id3 is ignored; for
        // other versions all four must match. The second check below follows the same rule.
        if (id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2)) {
            return true;
        }
        if (id0 == 77 && id1 == 76 && id2 == 76) {
            if (id3 == 84 || majorVersion == 2) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invoke(Object obj) {
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        analyticsListener.onAudioDisabled();
        analyticsListener.onDecoderReleased();
    }

    @Override
    public final Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        // Unlike CaptionBundleReader.apply, which returns 0L, an empty cursor gives null here, so
        // callers must handle a missing value.
        if (!cursor.moveToNext()) {
            return null;
        }
        return Long.valueOf(cursor.getLong(0));
    }

    @Override
    public final Object create(ComponentContainer container) {
        // Each call builds a new controller from dependencies looked up in the container.
        return new DefaultHeartBeatController(container.a(Context.class), container.a(FirebaseApp.class).d(), container.d(HeartBeatConsumer.class), container.b(UserAgentPublisher.class));
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        Format.Builder builder = new Format.Builder();
        // The class loader is set before any getParcelable call, so the Metadata and DrmInitData
        // parcelables below can be loaded.
        if (bundle != null) {
            ClassLoader classLoader = BundleUtil.class.getClassLoader();
            bundle.setClassLoader(classLoader);
        }
        String string = bundle.getString(Format.c(0));
        Format defaultFormat = Format.G;
        // Each null string falls back to the matching field of the default Format.
        if (string == null) {
            string = defaultFormat.a;
        }
        builder.a = string;
        String string2 = bundle.getString(Format.c(1));
        if (string2 == null) {
            string2 = defaultFormat.b;
        }
        builder.b = string2;
        String string3 = bundle.getString(Format.c(2));
        if (string3 == null) {
            string3 = defaultFormat.c;
        }
        builder.c = string3;
        builder.d = bundle.getInt(Format.c(3), defaultFormat.d);
        builder.e = bundle.getInt(Format.c(4), defaultFormat.e);
        builder.f = bundle.getInt(Format.c(5), defaultFormat.f);
        builder.g = bundle.getInt(Format.c(6), defaultFormat.g);
        String string4 = bundle.getString(Format.c(7));
        if (string4 == null) {
            // From here the builder's letters and the default Format's letters drift apart:
            // builder.h takes defaultFormat.i, for example. Follow the key index, not the letter,
            // when editing.
            string4 = defaultFormat.i;
        }
        builder.h = string4;
        Metadata metadata = (Metadata) bundle.getParcelable(Format.c(8));
        if (metadata == null) {
            metadata = defaultFormat.j;
        }
        builder.i = metadata;
        String string5 = bundle.getString(Format.c(9));
        if (string5 == null) {
            string5 = defaultFormat.k;
        }
        builder.j = string5;
        String string6 = bundle.getString(Format.c(10));
        if (string6 == null) {
            string6 = defaultFormat.l;
        }
        builder.k = string6;
        builder.l = bundle.getInt(Format.c(11), defaultFormat.m);
        // Initialization data is stored as one key per entry, with the index appended in base 36,
        // so index 10 uses the suffix "_a". Reading stops at the first missing index: entries 0, 1
        // and 2 followed by a missing 3 give a three-element list, and anything after a gap is not
        // read.
        ArrayList arrayList = new ArrayList();
        int i = 0;
        while (true) {
            byte[] byteArray = bundle.getByteArray(Format.c(12) + "_" + Integer.toString(i, 36));
            if (byteArray == null) {
                break;
            }
            arrayList.add(byteArray);
            i++;
        }
        builder.m = arrayList;
        // DrmInitData and the key-20 byte array have no default and stay null when their keys are
        // absent.
        builder.n = (DrmInitData) bundle.getParcelable(Format.c(13));
        builder.o = bundle.getLong(Format.c(14), defaultFormat.p);
        builder.p = bundle.getInt(Format.c(15), defaultFormat.q);
        builder.q = bundle.getInt(Format.c(16), defaultFormat.r);
        builder.r = bundle.getFloat(Format.c(17), defaultFormat.s);
        builder.s = bundle.getInt(Format.c(18), defaultFormat.t);
        builder.t = bundle.getFloat(Format.c(19), defaultFormat.u);
        builder.u = bundle.getByteArray(Format.c(20));
        builder.v = bundle.getInt(Format.c(21), defaultFormat.w);
        Bundle bundle2 = bundle.getBundle(Format.c(22));
        // ColorInfo is set only when its nested bundle exists; otherwise the builder's value is
        // kept.
        if (bundle2 != null) {
            builder.w = (ColorInfo) ColorInfo.CREATOR.fromBundle(bundle2);
        }
        builder.x = bundle.getInt(Format.c(23), defaultFormat.y);
        builder.y = bundle.getInt(Format.c(24), defaultFormat.z);
        builder.z = bundle.getInt(Format.c(25), defaultFormat.A);
        builder.A = bundle.getInt(Format.c(26), defaultFormat.B);
        builder.B = bundle.getInt(Format.c(27), defaultFormat.C);
        builder.C = bundle.getInt(Format.c(28), defaultFormat.D);
        builder.D = bundle.getInt(Format.c(29), defaultFormat.E);
        return new Format(builder);
    }
}
