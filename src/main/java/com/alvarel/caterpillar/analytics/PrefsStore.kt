/*
 * Keeps a first-open flag and an ADV_ID string in private SharedPreferences for AdvIdStore.
 * getInstance and Factory.create each build a new store over the same preferences file.
 */
package com.alvarel.caterpillar.analytics

import android.content.Context
import android.content.SharedPreferences

internal class PrefsStore private constructor(context: Context) : AdvIdStore {
    private val prefs: SharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    /**
     * One editor is reused for every write, and apply() saves in the background.
     */
    private val editor: SharedPreferences.Editor = prefs.edit()

    override fun markFirstOpenDone() {
        // Writes false because a missing key reads as true in isFirstOpen.
        editor.putBoolean(KEY_FIRST_OPEN, false).apply()
    }

    override fun getAdvId(): String = prefs.getString(KEY_ADV_ID, "") ?: ""

    override fun isFirstOpen(): Boolean = prefs.getBoolean(KEY_FIRST_OPEN, true)

    override fun setAdvId(value: String) {
        editor.putString(KEY_ADV_ID, value).apply()
    }
    object Factory{
        @JvmStatic
        fun create(context: Context): PrefsStore {
            return PrefsStore(context)
        }
    }
    companion object {
        private const val PREF_NAME = "hcmb_pref";
        private const val KEY_FIRST_OPEN = "FIRST_OPEN";
        private const val KEY_ADV_ID = "ADV_ID";

        fun getInstance(context: Context) = Factory.create(context)
    }
}
