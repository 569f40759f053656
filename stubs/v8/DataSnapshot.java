// Stand-in for the realtime database's snapshot: a node's JSON value at a reference.
package v8;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class DataSnapshot {
    /** The node's children, keyed. */
    public final i9.i_2 a;
    public final DatabaseReference b;
    private final Object value;

    public DataSnapshot(DatabaseReference reference, Object value) {
        this.b = reference;
        this.value = value == JSONObject.NULL ? null : value;
        List<i9.m_2> children = new ArrayList<>();
        if (value instanceof JSONObject) {
            for (Iterator<String> keys = ((JSONObject) value).keys(); keys.hasNext(); ) {
                String key = keys.next();
                children.add(new i9.m_2(new i9.c_2(key), ((JSONObject) value).opt(key)));
            }
        }
        a = new i9.i_2(new x8.e_2<>(children));
    }

    public DataSnapshot child(String key) {
        // A key holding slashes is looked up whole, unlike the library, which walks the path.
        return new DataSnapshot(b.child(key), value instanceof JSONObject ? ((JSONObject) value).opt(key) : null);
    }

    /** The node's value: text, number or boolean for a leaf, null where there is none. */
    public Object c() {
        return value;
    }
}
