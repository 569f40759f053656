// Stand-in for the media library's BandwidthMeter: its listener type.
package upstream;

public interface BandwidthMeter {
    interface EventListener {
    }
}
