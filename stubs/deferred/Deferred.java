// Stand-in for the components library's Deferred: its handler, called once the provider is there.
package deferred;

public interface Deferred {
    interface DeferredHandler {
        void handle(Provider provider);
    }
}
