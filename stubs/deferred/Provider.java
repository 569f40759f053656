// Stand-in for the components library's Provider: hands a value out when asked.
package deferred;

public interface Provider<T> {
    T get();
}
