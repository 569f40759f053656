// Stand-in for the ad SDK's ad request: carries nothing, the stand-in ads need no targeting.
package t4;

public class AdRequest {

    public AdRequest(Builder builder) {
    }

    public static class Builder {
    }
}
