// Stand-in for the ads library's checksum listener: the platform's checksums-ready callback.
package com.google.android.gms.internal.ads;

import android.content.pm.PackageManager;

public interface rd extends PackageManager.OnChecksumsReadyListener {
}
