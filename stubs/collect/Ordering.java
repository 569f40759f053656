// Stand-in for the collections library's Ordering: held, never called.
package collect;

public class Ordering<T> {
}
