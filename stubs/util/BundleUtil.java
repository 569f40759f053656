// Stand-in for the media library's BundleUtil: its class loader is the library's.
package util;

public final class BundleUtil {
}
