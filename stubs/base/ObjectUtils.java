// Stand-in for the base library's Objects helper: null-safe equality.
package base;

import java.util.Objects;

public final class ObjectUtils {
    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
