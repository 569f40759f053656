// Stand-in for the realtime database's reference: a path in one database.
package v8;

public class DatabaseReference {
    public final a9.w_2 a;
    public final a9.m_2 b;
    public final f9.j_2 c = new f9.j_2();

    public DatabaseReference(a9.w_2 repo, a9.m_2 path) {
        a = repo;
        b = path;
    }

    /**
     * Keys go unchecked here, unlike the library.
     */
    public DatabaseReference child(String key) {
        return new DatabaseReference(a, b.child(key));
    }

    /** Adds the registration; its listener hears the node's value once read. */
    public void a(a9.s0_2 registration) {
        a.addEventRegistration(registration);
    }

    public void removeEventListener(ValueEventListener listener) {
        a.removeEventListener(listener);
    }
}
