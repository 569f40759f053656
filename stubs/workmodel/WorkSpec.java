// Stand-in for the job scheduler's work spec: an id and the constraints the work waits for.
package workmodel;

public class WorkSpec {
    public final String id;
    private final String[] constraints;

    public WorkSpec(String id, String... constraints) {
        this.id = id;
        this.constraints = constraints;
    }

    public boolean hasConstraints() {
        return constraints.length > 0;
    }
}
