// Stand-in for the ad SDK's error: a message.
package t4;

public class AdError {
    public final String message;

    public AdError(String message) {
        this.message = message;
    }
}
