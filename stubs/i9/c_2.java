// Stand-in for the realtime database's child key.
package i9;

public class c_2 {
    public final String a;

    public c_2(String key) {
        a = key;
    }
}
