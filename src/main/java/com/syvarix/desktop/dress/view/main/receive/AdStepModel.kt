/*
 * Holds the tool and an observable current step for the ad dialog, which is created on first
 * access at STEP_1.
 */
package com.syvarix.desktop.dress.view.main.receive

import androidx.databinding.ObservableField
import com.syvarix.desktop.dress.data.enums.ReceiveStep
import com.syvarix.desktop.dress.data.enums.Tool

class AdStepModel(val tool: Tool) {

    val step: ObservableField<ReceiveStep> by lazy {
        ObservableField(ReceiveStep.STEP_1)
    }
}
