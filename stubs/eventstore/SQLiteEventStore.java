// Stand-in for the transport library's event store: its cursor function type.
package eventstore;

public final class SQLiteEventStore {
    public interface Function {
        Object apply(Object input);
    }
}
