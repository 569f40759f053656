/*
 * Combines unrelated static helpers with two interface roles. As a ListenerSet.Event it fires
 * onLoadCompleted on a listener. As a CodecSelector it forwards decoder lookups, with both flags
 * in order, to CodecUtil.findDecoders.
 */
package player.events;

import com.google.android.gms.internal.ads.hk0;
import com.google.android.gms.internal.ads.oo2;
import com.google.android.gms.internal.ads.wo2;
import com.google.android.gms.internal.ads.yo2;

import java.util.List;

import codec.CodecSelector;
import codec.CodecUtil;
import playerutil.ListenerSet;
import source.LoadEventInfo;
import source.MediaLoadData;

public final class ContentExtractorHelper implements ListenerSet.Event, CodecSelector {
    public ContentExtractorHelper() {
    }

    public static yo2 wrap(wo2 source, int index) {
        return oo2.b(new hk0(source, index));
    }

    /**
     * Concatenates three strings in order; for example, "a", "b" and "c" give a builder holding
     * "abc". A null s throws NullPointerException in the StringBuilder constructor, while a null
     * s1 or s2 is appended as "null".
     */
    public static StringBuilder builderOf(String s, String s1, String s2) {
        return new StringBuilder(s).append(s1).append(s2);
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onLoadCompleted();
    }

    @Override
    public final List getDecoderInfos(String mimeType, boolean flag, boolean otherFlag) throws CodecUtil.DecoderQueryException {
        return CodecUtil.findDecoders(mimeType, flag, otherFlag);
    }

    public ContentExtractorHelper(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
    }
}
