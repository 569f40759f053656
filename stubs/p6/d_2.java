// Stand-in for the tasks library's completion listener under its short name.
package p6;

public interface d_2 {
    void d(i_2 result);
}
