// Stand-in for the realtime database's error: why a read was refused.
package v8;

public class DatabaseError {
    private final String message;

    public DatabaseError(String message) {
        this.message = message;
    }

    public RuntimeException toException() {
        return new RuntimeException("Database read refused: " + message);
    }
}
