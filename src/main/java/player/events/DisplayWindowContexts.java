/*
 * Wraps Context.createWindowContext for a given display, passing window type 2 and a null options
 * bundle.
 */
package player.events;

import android.content.Context;
import android.view.Display;

public final class DisplayWindowContexts {
    public static Context createDisplayWindowContext(Context context, Display display) {
        return context.createWindowContext(display, 2, null);
    }
}
