/*
 * Implements several unrelated callback interfaces in one class. The kind given at construction
 * chooses how apply and create behave, while the other overrides ignore kind. The companion holds
 * standalone helpers that build strings, copy maps, stamp times and log.
 */
package sdk.bridge

import F2.C_2

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.os.Bundle
import android.text.Editable

import com.applovin.impl.a3_2
import com.applovin.impl.h3_2
import com.applovin.impl.j3_2
import com.applovin.impl.q2_2
import com.applovin.impl.v4_2
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.google.android.gms.ads.internal.zzv
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.ironsource.mediationsdk.logger.IronLog

import java.util.Collections
import java.util.HashMap
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ScheduledExecutorService

class MultiCallback(val kind: Int) : AppLovinSdk.SdkInitializationListener, Z1.l_2.a_2, m.a_2,
    h3_2.a_2, TextInputLayout.LengthCounter, d2.f_2, LibraryVersionComponent.VersionExtractor<Context>, ComponentFactory<Any?> {
    override fun apply(input: Any?): Any? {
        when (kind) {
            // Kind 3 queries each transport context that has at least one event. DISTINCT makes a
            // context with many events appear only once. The cursor goes with C_2(3) to Z1.l_2.z.
            // Kinds 8, 10 and all others hand the input to static AppLovin methods.
            3 -> return Z1.l_2.z(
                (input as SQLiteDatabase).rawQuery(
                    "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                    arrayOf<String>()
                ), C_2(3)
            )

            8 -> return a3_2.h(input as v4_2?)
            10 -> return q2_2.x(input as v4_2?)
            else -> return com.applovin.impl.sdk.ad.b_2.F(input as v4_2?)
        }
    }

    override fun countLength(charSequence: Editable?): Int {
        // Null text counts as length 0.
        return charSequence?.length ?: 0
    }

    override fun create(container: ComponentContainer): Any? {
        return when (kind) {
            // Kind 18 returns the scheduled executor from ExecutorsRegistrar. Every other kind
            // goes to TransportRegistrar with the container cast to m2.s_2.
            18 -> ExecutorsRegistrar.a.get() as ScheduledExecutorService
            else -> TransportRegistrar.b(container as m2.s_2)
        }
    }

    override fun get(): Any {
        // Throws on every call, for any kind.
        throw IllegalStateException()
    }

    override fun onSdkInitialized(configuration: AppLovinSdkConfiguration?) {
    }

    override fun a(value: Any?): Any? {
        // Casts value to Long? before passing it on, so any other type throws ClassCastException.
        return j3_2.b(value as Long?)
    }

    companion object {
        fun lerp(from: Float, to: Float, t: Float, base: Float): Float {
            // Scales the difference of from minus to by t, then adds base. For example, from 10,
            // to 4, t 0.5 and base 1 gives 4.
            return (from - to) * t + base
        }

        fun appendInt(value: Int, prefix: String): String {
            return StringBuilder(prefix).append(value).toString()
        }

        fun appendLong(value: Long, prefix: String): String {
            return StringBuilder(prefix).append(value).toString()
        }

        fun newUuid(label: String): String {
            // The label is not used. Each call returns a new random UUID string.
            return UUID.randomUUID().toString()
        }

        fun concat3(a: String, b: String, c: String): String {
            return a + b + c
        }

        fun appendInterned(source: String, suffix: String, builder: StringBuilder): String {
            // Appends the interned source, then suffix, to builder, which keeps both afterwards.
            return builder.append(source.intern()).append(suffix).toString()
        }

        fun appendIntChar(builder: StringBuilder, value: Int, suffix: Char): String {
            return builder.append(value).append(suffix).toString()
        }

        fun toLowerCaseWith(locale: Locale, localeLabel: String, raw: String, targetLocale: Locale, resultLabel: String): String {
            // Only raw and targetLocale are read. The other arguments have no effect.
            return raw.lowercase(targetLocale)
        }

        @JvmStatic
        fun startBuilder(prefix: String): StringBuilder {
            return StringBuilder().append(prefix)
        }

        fun buildString(p1: String, value: Int, p3: String, p4: Int, p5: String): StringBuilder {
            // Returns the builder itself rather than a String, so callers can keep appending.
            return StringBuilder(p1).append(value).append(p3).append(p4).append(p5)
        }

        fun unmodifiableCopy(source: HashMap<Any?, Any?>): Map<Any?, Any?> {
            // Copies first, so later changes to source do not show through. The result rejects
            // writes with UnsupportedOperationException.
            return Collections.unmodifiableMap<Any?, Any?>(HashMap<Any?, Any?>(source))
        }

        fun putCurrentTime(bundle: Bundle, key: String) {
            // Stores the milliseconds from the clock that zzv.zzD() returns.
            bundle.putLong(key, zzv.zzD().currentTimeMillis())
        }

        fun logVerbose(builder: StringBuilder, suffix: String, log: IronLog) {
            // Appends suffix to the caller's builder before logging at verbose level.
            log.verbose(builder.append(suffix).toString())
        }
    }

    override fun extract(context: Context): String {
        val applicationInfo = context.applicationInfo
        // minSdkVersion is read only on API 24 (N) and up. Older devices, or a null
        // applicationInfo, get an empty string.
        if (applicationInfo != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return applicationInfo.minSdkVersion.toString()
        }

        return ""
    }
}
