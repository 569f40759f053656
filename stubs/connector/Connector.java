// Stand-in for the connector library's Connector.
package connector;

public interface Connector {
    void connect();
}
