// Stand-in for a renamed androidx.sqlite internal, the framework open helper (sqliteimpl.FrameworkOpenHelper): only the members this project calls.
package sqliteimpl;

public class FrameworkOpenHelper implements sqlite.OpenHelper {
    public FrameworkOpenHelper(android.content.Context context, String name, sqlite.OpenHelper.Callback callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {}
}
