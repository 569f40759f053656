// Stand-in for the job scheduler's foreground dispatcher: the tracked specs, by id and as a set,
// under one lock, and the constraints tracker that watches them.
package androidx.work.impl.foreground;

import androidx.work.impl.constraints.WorkConstraintsTracker;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import workmodel.WorkSpec;

public class a_2 {
    public final Object c = new Object();
    public final Map<String, WorkSpec> f = new LinkedHashMap<>();
    public final Set<WorkSpec> g = new LinkedHashSet<>();
    public final WorkConstraintsTracker h = new WorkConstraintsTracker();
}
