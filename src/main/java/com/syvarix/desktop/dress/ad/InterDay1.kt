/*
 * Interstitial settings for InterAd's default branch, with a unit id passed through xorDecode on
 * each read.
 */
package com.syvarix.desktop.dress.ad

import com.syvarix.desktop.dress.ext.xorDecode
import com.sv.common.AdType

object InterDay1: BaseFullscreenAd() {
    override val adType: AdType get() = AdType.INTERSTITIAL
    override val auid: String get() = "aW50ZXJfZGF5MQ==".xorDecode()
}
