// Stand-in for the realtime database's query parameters: the default, the whole node.
package f9;

public class j_2 {
}
