/*
 * Reads column 0 of every remaining cursor row as a blob and joins the blobs into one byte array.
 * It is also a ListenerSet event that forwards onSourceInfoRefreshed(), and a deferred handler
 * that does nothing.
 */
package player.events;

import android.database.Cursor;

import java.util.ArrayList;

import eventstore.SQLiteEventStore;
import inject.Deferred;
import inject.Provider;
import player.PlayerApi;
import player.events.AnalyticsListener.EventTime;
import playerutil.ListenerSet;

public final class BlobConcatenator implements ListenerSet.Event, SQLiteEventStore.Function, Deferred.DeferredHandler {
    public BlobConcatenator() {
    }

    public BlobConcatenator(EventTime eventTime, PlayerApi.Commands commands) {
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onSourceInfoRefreshed();
    }

    // Intentionally empty.
    @Override
    public final void handle(Provider provider) {
    }

    @Override
    public final Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        ArrayList arrayList = new ArrayList();
        int totalLength = 0;
        // The first pass keeps each chunk and adds up the lengths, so the result can be sized
        // exactly once: rows holding 3 and 5 bytes give an 8-byte array.
        while (cursor.moveToNext()) {
            byte[] blob = cursor.getBlob(0);
            arrayList.add(blob);
            totalLength += blob.length;
        }
        // With no rows the total stays 0, so the method returns an empty array, not null.
        byte[] result = new byte[totalLength];
        int offset = 0;
        for (int index = 0; index < arrayList.size(); index++) {
            byte[] chunk = (byte[]) arrayList.get(index);
            // Chunks are copied in row order, and each one starts where the previous one ended.
            System.arraycopy(chunk, 0, result, offset, chunk.length);
            offset += chunk.length;
        }
        return result;
    }
}
