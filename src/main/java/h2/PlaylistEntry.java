package h2;

/**
 * A playlist row as the splash parses it; the same entry as model.AudioItem.
 */
public class PlaylistEntry extends model.AudioItem {

    public PlaylistEntry(String file, String title, String description, String type) {
        super(file, title, description, type);
    }
}
