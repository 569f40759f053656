// Stand-in for the realtime database client. It reads a node through the database's REST form,
// <database url>/<path>.json; the url is the firebase_database_url setting: the system property of
// that name, else the app's string resource.
package v8;

import android.app.ActivityThread;
import android.app.Application;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;
    private final a9.w_2 repo;

    private FirebaseDatabase(String url) {
        repo = new a9.w_2(url);
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            String url = System.getProperty("firebase_database_url");
            if (url == null) {
                Application app = ActivityThread.currentApplication();
                url = app.getString(app.getResources().getIdentifier("firebase_database_url", "string", app.getPackageName()));
            }
            instance = new FirebaseDatabase(url);
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(repo, new a9.m_2(""));
    }
}
