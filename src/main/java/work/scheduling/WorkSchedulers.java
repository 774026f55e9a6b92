/*
 * Selects work that is due for scheduling from the WorkManager database and hands it to the given
 * schedulers. Inside one transaction it reads a limited eligible list and a larger list capped at
 * the greedy limit. Each item in the limited list is marked as scheduled with the current time.
 * Schedulers are called only after the transaction ends. Those with limited slots receive the
 * limited list, and the others receive the larger list.
 */
package work.scheduling;

import android.os.Build;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.Scheduler;

public final class WorkSchedulers {
    public static final String TAG = androidx.work.Logger.tagWithPrefix("Schedulers");

    /**
     * Returns at once when the scheduler list is null or empty, so no work is marked as scheduled
     * when no scheduler would receive it.
     */
    public static void scheduleEligible(androidx.work.Configuration configuration, WorkDatabase workDatabase, List<Scheduler> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        WorkSpecDao workSpecDao = workDatabase.workSpecDao();
        // Reading and marking happen in one transaction, so the items marked are exactly the ones
        // read.
        workDatabase.beginTransaction();
        List eligibleWork;
        List allEligibleWork;
        try {
            // API 23 only gets half of the configured scheduler limit
            eligibleWork = workSpecDao.getEligibleWorkForScheduling(Build.VERSION.SDK_INT == 23 ? configuration.getMaxSchedulerLimit() / 2 : configuration.getMaxSchedulerLimit());
            allEligibleWork = workSpecDao.getAllEligibleWorkSpecsForScheduling(androidx.work.impl.Scheduler.MAX_GREEDY_SCHEDULER_LIMIT);
            if (eligibleWork.size() > 0) {
                // One timestamp is shared by every item marked in this pass.
                long currentTimeMillis = System.currentTimeMillis();
                Iterator it = eligibleWork.iterator();
                while (it.hasNext()) {
                    workSpecDao.markWorkSpecScheduled(((WorkSpec) it.next()).id, currentTimeMillis);
                }
            }
            // Without this call, endTransaction rolls the marks back.
            workDatabase.setTransactionSuccessful();
        } finally {
            // endTransaction runs even when an exception is thrown; that exception then propagates
            // before any scheduler is called.
            workDatabase.endTransaction();
        }
        // Schedulers with limited slots get the limited list, the others get all eligible work
        if (eligibleWork.size() > 0) {
            // The same array is passed to every scheduler with limited slots.
            WorkSpec[] eligibleArray = (WorkSpec[]) eligibleWork.toArray(new WorkSpec[eligibleWork.size()]);
            Iterator it2 = list.iterator();
            while (it2.hasNext()) {
                Scheduler scheduler = (Scheduler) it2.next();
                if (scheduler.hasLimitedSchedulingSlots()) {
                    scheduler.schedule(eligibleArray);
                }
            }
        }
        // The larger list is not marked as scheduled here. It goes only to schedulers without
        // limited slots, and if every scheduler has limited slots, no one receives it.
        if (allEligibleWork.size() > 0) {
            WorkSpec[] allEligibleArray = (WorkSpec[]) allEligibleWork.toArray(new WorkSpec[allEligibleWork.size()]);
            Iterator it3 = list.iterator();
            while (it3.hasNext()) {
                Scheduler otherScheduler = (Scheduler) it3.next();
                if (!otherScheduler.hasLimitedSchedulingSlots()) {
                    otherScheduler.schedule(allEligibleArray);
                }
            }
        }
    }
}
