/*
 * Wraps an optional LogSessionId in a SessionWrapper. The no-argument constructor gives a holder
 * whose wrapper is null and asserts that the SDK level is below 31.
 */
package player.events;

import android.media.metrics.LogSessionId;

import util.Assertions;
import util.Util;

public final class SessionIdHolder {
    public final SessionWrapper sessionHolder;

    public static final class SessionWrapper {
        public static final int NONE;
        public final LogSessionId sessionId;

        static {
            NONE = 0;
        }

        public SessionWrapper(LogSessionId logSessionId) {
            this.sessionId = logSessionId;
        }
    }

    static {
        // On SDK levels below 31, loading the class builds one instance through the no-argument
        // constructor, whose state check then passes.
        if (Util.SDK_INT < 31) {
            new SessionIdHolder();
        }
    }

    /**
     * This path always creates a wrapper, even for a null id, so sessionHolder is never null here.
     */
    public SessionIdHolder(LogSessionId logSessionId) {
        this(new SessionWrapper(logSessionId));
    }

    public SessionIdHolder(SessionWrapper sessionWrapper) {
        this.sessionHolder = sessionWrapper;
    }

    /**
     * Leaves sessionHolder null, so it is legal only while Util.SDK_INT is below 31.
     */
    public SessionIdHolder() {
        this((SessionWrapper) null);
        Assertions.checkState(Util.SDK_INT < 31);
    }
}
