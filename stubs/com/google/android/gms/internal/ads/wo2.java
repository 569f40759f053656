// Stand-in for the ads library's source type: passed along as a parameter.
package com.google.android.gms.internal.ads;

public interface wo2 {
}
