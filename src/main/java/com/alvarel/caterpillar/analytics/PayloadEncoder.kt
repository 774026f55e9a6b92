/*
 * Derives both upload strings from one JSON text; the key is joined to the JSON with no separator,
 * so "k" and "{}" are digested as "k{}".
 */
package com.alvarel.caterpillar.analytics

/**
 * Encodes a store upload: first the nonce header, the MD5 of the app key and the JSON; second the
 * payload, the JSON in Base64.
 */
internal object PayloadEncoder {
    fun encode(key: String, json: String): Pair<String, String> = Pair((key + json).md5Hex(), json.base64Encode())
}
