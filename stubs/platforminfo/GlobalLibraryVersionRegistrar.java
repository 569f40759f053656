// Stand-in for the platform-info library's global registrar: the shared instance lives in b.
package platforminfo;

public final class GlobalLibraryVersionRegistrar {
    public static volatile GlobalLibraryVersionRegistrar b;
}
