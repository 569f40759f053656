package model;

/**
 * One playable entry: the file or url, its title, the playlist description and its type (or image).
 */
public class AudioItem {
    public String file, title, description, type;

    public AudioItem(String file, String title, String description, String type) {
        this.file = file;
        this.title = title;
        this.description = description;
        this.type = type;
    }

    public String getFile() {
        return file;
    }

    @Override
    public String toString() {
        // Display text for list adapters: dashes become spaces, so "Surah-Yasin" shows as "Surah
        // Yasin".
        return title.replace("-", " ");
    }
}
