/*
 * Wraps one private SharedPreferences file named by FILE, always opened through the application
 * context. Reads never return null: missing keys give an empty string or 0. put writes one value
 * and commits it before returning.
 */
package util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

/** The app's stored settings and session, in the preference file the app names. */
public class PreferenceStore {
    public static final String FILE = "in.selrifen.nihands_ap";

    public final Context context;
    public final SharedPreferences sharedPreferences;
    public final SharedPreferences.Editor editor;

    @SuppressLint("CommitPrefEdits")
    public PreferenceStore(Context context) {
        this.context = context.getApplicationContext();
        this.sharedPreferences = this.context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
        this.editor = sharedPreferences.edit();
    }

    /**
     * A missing key gives "", so callers test isEmpty() rather than null. A key stored as another
     * type throws ClassCastException here.
     */
    public String getString(String key) {
        return sharedPreferences.getString(key, "");
    }

    public int getInt(String key) {
        return sharedPreferences.getInt(key, 0);
    }

    /** Stores booleans and ints as such, anything else as its text. */
    public void put(String key, Object value) {
        // Booleans and ints keep their type. Longs, floats and everything else are stored as text,
        // so put("k", 5L) is read back with getString as "5", and put("k", null) stores "null".
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        // commit() writes to disk synchronously on the calling thread, one write per put.
        editor.commit();
    }

    public String getUserId() {
        return getString("user_id");
    }

    @SuppressLint("HardwareIds")
    public String getDeviceId() {
        // Returns the system's ANDROID_ID from secure settings, read through the content resolver.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
