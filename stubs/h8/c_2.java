// Stand-in for the app-store library's success listener.
package h8;

public interface c_2 {

    void c(Object result);
}
