/*
 * Extension helpers that turn a Bundle into a map, a string into a 32-character hex MD5 digest, or
 * a string into base64 text.
 */
package com.alvarel.caterpillar.analytics

import android.os.Bundle
import android.util.Base64
import java.math.BigInteger
import java.security.MessageDigest

/** Copies the non-null values of a Bundle into a map keyed by their Bundle keys. */
fun Bundle.bundleToMap(): LinkedHashMap<String, Any> {
    val out = LinkedHashMap<String, Any>()
    for (key in keySet()) {
        val v = get(key)
        if (v != null) out[key] = v
    }
    return out
}

fun String.md5Hex(): String {
    val md = MessageDigest.getInstance("MD5")
    val digest = md.digest(toByteArray(Charsets.UTF_8))
    // BigInteger with sign 1 keeps the value positive, and padStart restores leading zeros that
    // toString(16) drops, so a digest starting 0x0f stays "0f…".
    return BigInteger(1, digest).toString(16).padStart(32, '0')
}

fun String.base64Encode(): String {
    val bytes = toByteArray(Charsets.UTF_8)
    // NO_WRAP leaves out line breaks.
    val encoded = Base64.encode(bytes, Base64.NO_WRAP)
    return String(encoded, Charsets.UTF_8)
}
