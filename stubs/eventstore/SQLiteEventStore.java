// Stand-in for the transport library's event store: its cursor function type and default encoding.
package eventstore;

import transport.Encoding;

public final class SQLiteEventStore {
    public static final Encoding f = new Encoding("proto");

    public interface Function {
        Object apply(Object input);
    }
}
