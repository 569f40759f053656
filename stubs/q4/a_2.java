// Stand-in for the media engine's assertions.
package q4;

public final class a_2 {

    public static void d(boolean expression) {
        if (!expression) throw new IllegalStateException();
    }
}
