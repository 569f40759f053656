// Stand-in for the messaging library's service-binder constants: b is read and not used.
package com.google.firebase.messaging;

public final class m0_2 {
    public static int b;
}
