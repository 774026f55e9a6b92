// Stand-in for a renamed WorkManager internal, a work scheduler (work.scheduling.Scheduler): only the members this project calls.
package work.scheduling;

public interface Scheduler {
    boolean hasLimitedSlots();

    void schedule(androidx.work.impl.model.WorkSpec... workSpecs);
}
