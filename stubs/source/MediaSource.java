// Stand-in for the media library's MediaSource: what a holder releases, and the period id events name.
package source;

public interface MediaSource {
    void release();

    final class MediaPeriodId {
        public final Object periodUid;

        public MediaPeriodId(Object periodUid) {
            this.periodUid = periodUid;
        }
    }
}
