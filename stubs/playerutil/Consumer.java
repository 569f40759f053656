// Stand-in for the media library's Consumer callback.
package playerutil;

public interface Consumer {
    void accept(Object value);
}
