// Stand-in for the job scheduler's work-spec store: the specs it is built with, by id.
package workmodel;

import java.util.HashMap;
import java.util.Map;

public class WorkSpecDaoImpl {
    private final Map<String, WorkSpec> workSpecs = new HashMap<>();

    public WorkSpecDaoImpl(WorkSpec... workSpecs) {
        for (WorkSpec workSpec : workSpecs) {
            this.workSpecs.put(workSpec.id, workSpec);
        }
    }

    /** The spec with that id, or null when none is known. */
    public WorkSpec getWorkSpec(String id) {
        return workSpecs.get(id);
    }
}
