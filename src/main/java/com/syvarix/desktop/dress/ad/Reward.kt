/*
 * Rewarded-video settings behind RewardAd, with a unit id passed through xorDecode on each read.
 */
package com.syvarix.desktop.dress.ad

import com.syvarix.desktop.dress.ext.xorDecode
import com.sv.common.AdType

object Reward: BaseFullscreenAd() {
    override val adType: AdType get() = AdType.REWARD_VIDEO
    override val auid: String get() = "cmV3YXJk".xorDecode()
}
