// Stand-in for the app-services core's app: its name and app id, joined into the persistence key.
package firebase;

public final class FirebaseApp {
    public final String name;
    public final String applicationId;

    public FirebaseApp(String name, String applicationId) {
        this.name = name;
        this.applicationId = applicationId;
    }

    /** Persistence key: name and app id joined by "+". */
    public String d() {
        // Joins the raw parts; the library base64url-encodes the name and the app id first.
        return name + "+" + applicationId;
    }
}
