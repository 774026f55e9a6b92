/*
 * Forwards each PixelCopy completion and its result code to a static handler, along with both
 * values stored at construction.
 */
package app.callbacks2

import android.view.PixelCopy

import com.inmobi.media.y9

import kotlin.jvm.internal.x_2

class PixelCopyCallback(
    val resultRef: x_2,
    val source: y9
) : PixelCopy.OnPixelCopyFinishedListener {

    override fun onPixelCopyFinished(copyResult: Int) {
        y9.a(this.resultRef, this.source, copyResult)
    }
}
