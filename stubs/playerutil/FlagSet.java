// Stand-in for the media library's FlagSet: the raised flags, read in ascending order.
package playerutil;

import android.util.SparseBooleanArray;

public final class FlagSet {
    public final SparseBooleanArray flags;

    public FlagSet(SparseBooleanArray flags) {
        this.flags = flags;
    }

    public int size() {
        return flags.size();
    }

    /** The flag at this index, flags ascending. */
    public int get(int index) {
        return flags.keyAt(index);
    }
}
