/*
 * Flow body that snapshots the Spine view into a new ARGB_8888 bitmap with PixelCopy and emits it.
 * The coroutine suspends until the copy callback, posted to the main looper, resumes it.
 */
package com.syvarix.desktop.dress.utils

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.SurfaceView
import com.syvarix.desktop.dress.ext.logE
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine

internal class SpineViewHelperGetSpineViewBitmapClosure2 : suspend (FlowCollector<Bitmap>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Bitmap>) {
        val bitmap = SpineViewHelper.mSpineBoyView
            .let {
                // The bitmap takes the view's current size; createBitmap throws on a zero width or
                // height, outside the try below.
                Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888)
            }
        // the copy result code is ignored; a failed copy only gets logged
        try {
            // A failed SurfaceView cast or a thrown request lands in the catch, which only logs
            // the message.
            suspendCancellableCoroutine<Int> { continuation ->
                PixelCopy.request(
                    SpineViewHelper.mSpineBoyView as SurfaceView,
                    bitmap,
                    { copyResult ->
                        continuation.resume(copyResult)
                    },
                    Handler(Looper.getMainLooper())
                )
                continuation.invokeOnCancellation {
                }
            }
        } catch (e: Throwable) {
            e.message?.logE()
        }
        // Emitted even after a failed or thrown copy, so its pixels may be blank.
        collector.emit(bitmap)
    }
}
