// Stand-in for the ads library's indexed source: a source and an index.
package com.google.android.gms.internal.ads;

public final class hk0 {
    public final wo2 source;
    public final int index;

    public hk0(wo2 source, int index) {
        this.source = source;
        this.index = index;
    }
}
