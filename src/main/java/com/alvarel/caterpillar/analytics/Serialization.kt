/*
 * Turns batch requests into the strings that get uploaded. AppendBatchRequest becomes plain Gson
 * JSON. AppendBatchJsonRequest becomes either a layered Base64 text or a reversed digest of its
 * JSON.
 */
package com.alvarel.caterpillar.analytics

import com.google.gson.Gson

internal fun AppendBatchRequest.toJson(): String = Gson().toJson(this)

internal fun AppendBatchJsonRequest.toTransformedJson(): String {
    val jsonString = Gson().toJson(this)
    // Base64, then reverse, then base64 again; reading it back must undo these steps in reverse
    // order.
    return jsonString.base64Encode().reversed().base64Encode()
}

internal fun AppendBatchJsonRequest.toReversedDigest(): String {
    val jsonString = Gson().toJson(this)
    // The digest is reversed character by character, so its length is unchanged.
    return jsonString.md5Hex().reversed()
}
