// Stand-in for the inject library's Provider: hands a value out when asked.
package inject;

public interface Provider<T> {
    T get();
}
