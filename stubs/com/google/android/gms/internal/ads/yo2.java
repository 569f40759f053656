// Stand-in for the ads library's wrapped value.
package com.google.android.gms.internal.ads;

public final class yo2 {
    public final Object value;

    public yo2(Object value) {
        this.value = value;
    }
}
