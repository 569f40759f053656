// Stand-in for the realtime database's named node: a child key and its value.
package i9;

public class m_2 {
    public final c_2 a;
    public final Object b;

    public m_2(c_2 key, Object value) {
        a = key;
        b = value;
    }
}
