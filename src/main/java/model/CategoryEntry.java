package model;

/**
 * A category row: its name and image.
 */
public class CategoryEntry {
    public String catname, catimg;

    /**
     * Values are stored as given. A null is written to the category table as NULL.
     */
    public CategoryEntry(String catname, String catimg) {
        this.catname = catname;
        this.catimg = catimg;
    }
}
