/*
 * Keeps audio rows in three tables that share one schema (the playlist, the favourites and the
 * history) and a separate category table. The private insert and query helpers serve every audio
 * table, so the public methods only name a table and an optional filter. Rows are always read back
 * ordered by id, which means in insertion order.
 */
package helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import model.AudioItem;
import model.CategoryEntry;

/**
 * The app's database: the downloaded playlist and categories, the favourites and the play history.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * onCreate, insert and query all rely on these tables having the same five columns.
     */
    private static final String[] AUDIO_TABLES = {"playlist", "favorite", "history"};

    public DatabaseHelper(Context context) {
        super(context, "audio.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (String table : AUDIO_TABLES) {
            // The autoincrement id is the key that query sorts on, so the order in which rows were
            // inserted is the order they are listed in.
            db.execSQL("CREATE TABLE " + table + " (id INTEGER PRIMARY KEY AUTOINCREMENT, file TEXT, title TEXT, description TEXT, type TEXT)");
        }
        db.execSQL("CREATE TABLE category (id INTEGER PRIMARY KEY AUTOINCREMENT, catname TEXT, catimg TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    private void insert(String table, AudioItem item) {
        ContentValues values = new ContentValues();
        values.put("file", item.file);
        values.put("title", item.title);
        values.put("description", item.description);
        values.put("type", item.type);
        getWritableDatabase().insert(table, null, values);
    }

    /**
     * A null selection returns every row; each args value binds one "?" in the selection, in
     * order.
     */
    private List<AudioItem> query(String table, String selection, String... args) {
        List<AudioItem> items = new ArrayList<>();
        // The cursor is closed on every path, and the columns are read by their position in this
        // projection array.
        try (Cursor cursor = getReadableDatabase().query(table, new String[]{"file", "title", "description", "type"},
                selection, args, null, null, "id")) {
            while (cursor.moveToNext()) {
                items.add(new AudioItem(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
            }
        }
        return items;
    }

    /**
     * Nothing checks for duplicates, so adding the same item twice stores two rows.
     */
    public void AddtoPlaylist(AudioItem item) {
        insert("playlist", item);
    }

    public void AddtoCategory(CategoryEntry category) {
        ContentValues values = new ContentValues();
        values.put("catname", category.catname);
        values.put("catimg", category.catimg);
        getWritableDatabase().insert("category", null, values);
    }

    public void deleteAllDataPlaylist() {
        getWritableDatabase().delete("playlist", null, null);
    }

    public void deleteAllDataCategory() {
        getWritableDatabase().delete("category", null, null);
    }

    public List<AudioItem> getAllDataPlaylist() {
        return query("playlist", null);
    }

    public List<AudioItem> getAllDataPlaylistType(String description) {
        // Returns the rows whose description matches exactly, and an empty list when none do.
        return query("playlist", "description = ?", description);
    }

    public void AddtoFavorite(AudioItem item) {
        insert("favorite", item);
    }

    /**
     * Deletes every favourite row with this file, so duplicate rows are removed together.
     */
    public void removeFavorite(String file) {
        getWritableDatabase().delete("favorite", "file = ?", new String[]{file});
    }

    public List<AudioItem> getAllDataFavorite() {
        return query("favorite", null);
    }

    /**
     * An empty list means the file is not a favourite.
     */
    public List<AudioItem> getSingleFavorite(String file) {
        return query("favorite", "file = ?", file);
    }

    /**
     * Each call appends a new row, so playing an item again adds another history entry.
     */
    public void addHistory(AudioItem item) {
        insert("history", item);
    }
}
