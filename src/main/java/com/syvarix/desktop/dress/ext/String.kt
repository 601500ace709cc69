/*
 * Sends an event name with an optional parameter Bundle to EventUtils.log; the plain function just
 * forwards to the extension.
 */
package com.syvarix.desktop.dress.ext

import android.os.Bundle
import com.syvarix.desktop.dress.utils.EventUtils

fun String.upload(bundle: Bundle = Bundle()) {
    EventUtils.log(this, bundle)
}

@JvmName("uploadEvent")
fun upload(eventName: String, bundle: Bundle = Bundle()) = eventName.upload(bundle)
