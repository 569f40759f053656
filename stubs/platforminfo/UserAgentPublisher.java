// Stand-in for the platform-info library's UserAgentPublisher.
package platforminfo;

public interface UserAgentPublisher {
}
