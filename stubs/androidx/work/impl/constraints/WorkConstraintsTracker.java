// Stand-in for the job scheduler's constraints tracker: the specs whose constraints it watches.
package androidx.work.impl.constraints;

import java.util.ArrayList;
import java.util.List;

import workmodel.WorkSpec;

public class WorkConstraintsTracker {
    public final List<WorkSpec> tracked = new ArrayList<>();

    /** Replaces the watched specs with the given ones. */
    public void c(Iterable<WorkSpec> workSpecs) {
        tracked.clear();
        workSpecs.forEach(tracked::add);
    }
}
