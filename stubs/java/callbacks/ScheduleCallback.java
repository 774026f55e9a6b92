// Stand-in for a renamed datatransport internal, the schedule callback (callbacks.ScheduleCallback): only the members this project calls.
package callbacks;

public class ScheduleCallback {
    public void onSchedule(Exception error) {}
}
