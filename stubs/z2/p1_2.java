// Stand-in for the media engine's playback error.
package z2;

public class p1_2 extends Exception {

    public p1_2(String message, Throwable cause) {
        super(message, cause);
    }
}
