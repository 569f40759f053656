/*
 * Maps display type codes 1, 2 and 3 to strings and, as a ListenerSet.Event, fires
 * onRepeatModeChanged.
 */
package player.events;

import playerutil.ListenerSet;

public final class DisplayTypeHelper implements ListenerSet.Event {
    public DisplayTypeHelper(AnalyticsListener.EventTime eventTime, int options) {
    }

    public static String displayTypeName(int type) {
        if (type == 1) {
            return "htmlDisplay";
        }
        // Any code other than 1, 2 or 3 reaches throw null and raises NullPointerException.
        if (type != 2) {
            if (type == 3) {
                return "video";
            }
            throw null;
        }
        return "nativeDisplay";
    }

    public static String displayTypeConstant(int type) {
        if (type == 1) {
            return "HTML_DISPLAY";
        }
        // Unlike displayTypeName, an unknown code here returns the four-letter string "null"
        // instead of throwing.
        return type == 2 ? "NATIVE_DISPLAY" : type == 3 ? "VIDEO" : "null";
    }

    @Override
    public void invoke(Object obj) {
        ((AnalyticsListener) obj).onRepeatModeChanged();
    }
}
