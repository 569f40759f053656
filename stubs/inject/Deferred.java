// Stand-in for the inject library's Deferred: its handler, called once the provider is there.
package inject;

public interface Deferred {
    interface DeferredHandler {
        void handle(Provider provider);
    }
}
