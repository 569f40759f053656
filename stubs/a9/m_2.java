// Stand-in for the realtime database's path: keys joined by "/".
package a9;

public class m_2 {
    private final String path;

    public m_2(String path) {
        this.path = path;
    }

    public m_2 child(String key) {
        return new m_2(path.isEmpty() ? key : path + "/" + key);
    }

    @Override
    public String toString() {
        return path;
    }
}
