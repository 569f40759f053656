// Stand-in for the tasks library's Task under its short name: the type that completion listeners receive.
package p6;

public interface i_2 {
}
