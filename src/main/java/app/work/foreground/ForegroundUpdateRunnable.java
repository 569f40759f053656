/*
 * Looks up one work spec by id and, if it exists and has constraints, stores it in the processor's
 * f map and g collection, then passes g to h.c, all while holding the monitor of the processor's c
 * field.
 */
package app.work.foreground;

import androidx.work.impl.WorkDatabase;

import workmodel.WorkSpec;
import workmodel.WorkSpecDaoImpl;

public final class ForegroundUpdateRunnable implements Runnable {
    public final androidx.work.impl.foreground.a_2 mProcessor;
    public final String mWorkSpecId;
    public final WorkDatabase mDatabase;

    public ForegroundUpdateRunnable(androidx.work.impl.foreground.a_2 processor, WorkDatabase db, String workSpecId) {
        this.mProcessor = processor;
        this.mDatabase = db;
        this.mWorkSpecId = workSpecId;
    }

    @Override
    public final void run() {
        WorkSpec workSpec = ((WorkSpecDaoImpl) mDatabase.n()).getWorkSpec(mWorkSpecId);
        // A missing spec, or one without constraints, returns early and leaves the processor
        // untouched.
        if (workSpec == null || !workSpec.hasConstraints())
            return;
        // The put, the add and the h.c call share one lock, so h.c sees g with this spec already
        // added.
        synchronized (mProcessor.c) {
            mProcessor.f.put(mWorkSpecId, workSpec);
            mProcessor.g.add(workSpec);
            mProcessor.h.c(mProcessor.g);
        }
    }
}
