/*
 * Chains three receive steps from 1 to 2 to 3 through nextStep; each step holds its own images,
 * text, reward and count.
 */
package com.syvarix.desktop.dress.data.enums

import com.syvarix.desktop.dress.R

enum class ReceiveStep(val step:Int,val progressPic:Int,val adContent:Int,val adIcon:Int,val reward:Int,val count:Int,val nextStep:ReceiveStep?) {
    /**
     * STEP_3 is declared first because STEP_2 passes it as nextStep, and enum constants are
     * initialized in declaration order.
     */
    STEP_3(3,R.drawable.ic_progress_3,R.string.okay,-1,2,4,null),
    STEP_2(2,R.drawable.ic_progress_2,R.string.get_one_for_free,R.drawable.ic_receive_ad,1,2,STEP_3),
    STEP_1(1,R.drawable.ic_progress_1,R.string.get_one_for_free,R.drawable.ic_receive_ad,1,1,STEP_2)
}
