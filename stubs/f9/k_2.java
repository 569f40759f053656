// Stand-in for the realtime database's query spec: a path and its query parameters.
package f9;

public class k_2 {
    public final a9.m_2 path;
    public final j_2 params;

    public k_2(a9.m_2 path, j_2 params) {
        this.path = path;
        this.params = params;
    }
}
