// Stand-in for the media library's Player commands type: passed along as a parameter.
package player;

public class PlayerApi {
    public static final class Commands {
    }
}
