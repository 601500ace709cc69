/*
 * Holds the chosen tool and runs a six-second progress count. startTimer ticks every 200 ms and
 * publishes the elapsed time as a percentage in progress.
 */
package com.syvarix.desktop.dress.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.syvarix.desktop.dress.base.BaseViewModel
import com.syvarix.desktop.dress.data.enums.ToolUsed
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ToolUsedViewModel: BaseViewModel() {
    var toolType = ToolUsed.WASH
    val progress = MutableLiveData(0)

    fun startTimer(){
        val start = System.currentTimeMillis()
        viewModelScope.launch {
            if (System.currentTimeMillis() - start < 1000 * 6) {
                while (true) {
                    delay(200)
                    // At 3000 ms elapsed, 3000*100/6000 gives 50. The last tick can overshoot:
                    // 6060 ms gives 101.
                    progress.value = ((System.currentTimeMillis() - start) * 100 / (1000 * 6)).toInt()
                    if (System.currentTimeMillis() - start >= 1000 * 6) {
                        break
                    }
                }
            }
            // Sets the final value to exactly 100 after any overshoot or shortfall.
            if(progress.value != 100) {
                progress.value = 100
            }
        }
    }
}
