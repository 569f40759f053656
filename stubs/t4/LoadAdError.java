// Stand-in for the ad SDK's load error.
package t4;

public class LoadAdError extends AdError {

    public LoadAdError(String message) {
        super(message);
    }
}
