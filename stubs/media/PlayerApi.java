// Stand-in for the media library's Player commands type: passed along as a parameter.
package media;

public class PlayerApi {
    public static final class Commands {
    }
}
