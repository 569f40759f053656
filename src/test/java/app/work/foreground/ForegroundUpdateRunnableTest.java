/*
 * Runs ForegroundUpdateRunnable over a three-spec database with one spec already in the
 * dispatcher's g. It checks the result for a spec with constraints, for a spec without them and
 * for an id missing from the database.
 */
package app.work.foreground;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.a_2;

import java.util.List;

import org.junit.Test;

import workmodel.WorkSpec;
import workmodel.WorkSpecDaoImpl;

public class ForegroundUpdateRunnableTest {

    @Test
    public void tracksAKnownSpecWithConstraintsAlongsideTheOthers() {
        WorkSpec tracked = new WorkSpec("sync", "network");
        WorkSpec upload = new WorkSpec("upload", "charging");
        WorkSpec plain = new WorkSpec("plain");
        WorkDatabase db = new WorkDatabase(new WorkSpecDaoImpl(tracked, upload, plain));
        a_2 dispatcher = new a_2();
        // tracked is added to g first, so it must still appear ahead of upload in h.tracked after
        // the run.
        dispatcher.g.add(tracked);

        new ForegroundUpdateRunnable(dispatcher, db, "upload").run();
        // The "upload" spec, found by its id, ends up in f and joins h.tracked after the spec
        // already held.
        assertEquals(upload, dispatcher.f.get("upload"));
        assertEquals(List.of(tracked, upload), dispatcher.h.tracked);

        new ForegroundUpdateRunnable(dispatcher, db, "plain").run();
        // Neither a spec without constraints nor an unknown id changes anything: f keeps one entry
        // and g keeps two.
        new ForegroundUpdateRunnable(dispatcher, db, "unknown").run();
        assertEquals(1, dispatcher.f.size());
        assertEquals(2, dispatcher.g.size());
        assertTrue(dispatcher.h.tracked.contains(upload));
    }
}
