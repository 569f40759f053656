// Stand-in for the ads library's wrapper factory.
package com.google.android.gms.internal.ads;

public final class oo2 {
    public static yo2 b(Object value) {
        return new yo2(value);
    }
}
