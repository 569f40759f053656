// Stand-in for the job scheduler's work database: holds the work-spec store it is built with.
package androidx.work.impl;

import workmodel.WorkSpecDaoImpl;

public class WorkDatabase {
    private final WorkSpecDaoImpl workSpecDao;

    public WorkDatabase(WorkSpecDaoImpl workSpecDao) {
        this.workSpecDao = workSpecDao;
    }

    /** The work-spec store. */
    public WorkSpecDaoImpl n() {
        return workSpecDao;
    }
}
