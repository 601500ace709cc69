/*
 * Open-ad settings that OpenAd uses once checkIsAnotherDay() is true, with a unit id passed
 * through xorDecode on each read.
 */
package com.syvarix.desktop.dress.ad

import com.syvarix.desktop.dress.ext.xorDecode
import com.sv.common.AdType

object OpenDay2: BaseFullscreenAd() {
    override val adType: AdType get() = AdType.OPEN
    override val auid: String get() = "aW50ZXJfb3Blbl9kYXky".xorDecode()
}
