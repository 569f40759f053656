// Stand-in for the heart-beat library's consumer marker.
package heartbeat;

public interface HeartBeatConsumer {
}
