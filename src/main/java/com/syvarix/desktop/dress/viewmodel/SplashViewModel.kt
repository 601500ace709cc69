/*
 * Drives a splash progress bar: start launches a coroutine that posts, every 200 ms, the elapsed
 * share of a 2 s (recall intent) or 6 s run, paired with whether the open ad is ready and 2 s have
 * passed.
 */
package com.syvarix.desktop.dress.viewmodel

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.syvarix.desktop.dress.ad.OpenAd
import com.syvarix.desktop.dress.data.enums.ActionType
import com.syvarix.desktop.dress.ext.action
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashViewModel : ResViewModel() {
    // first: open ad ready and at least 2s elapsed; second: progress percent
    val progress = MutableLiveData<Pair<Boolean, Int>>()
    private var mJob: Job? = null
    /**
     * True only when the intent's action is EAT, WASH, PLAY or DEATH; these shorten the run to 2
     * s.
     */
    fun isRecall(intent: Intent): Boolean {
        val type = intent.action()
        return type == ActionType.EAT || type == ActionType.WASH || type == ActionType.PLAY || type == ActionType.DEATH
    }

    var lastProgress = 0f
    fun start(intent: Intent) {
        mJob = viewModelScope.launch {
            val isRecall = isRecall(intent)
            val startTime = System.currentTimeMillis()
            val totalTime = if (isRecall) 2000L else 6000L
            if (System.currentTimeMillis() - startTime < totalTime) {
                delay(200)
                while (true) {
                    // Percent is elapsed*100/totalTime, so 3000 ms of 6000 gives 50.
                    progress.value = Pair(
                        isReady() && (System.currentTimeMillis() - startTime > 2000L),
                        ((System.currentTimeMillis() - startTime) * 100 / totalTime).toInt()
                    )
                    if (System.currentTimeMillis() - startTime < totalTime) {
                        delay(200)
                    } else break
                }
            }
            // Posts a final 100 if the last tick reported another value, unless the job was
            // cancelled.
            if (progress.value!!.second != 100 && mJob?.isActive == true) {
                progress.value = Pair(isReady(), 100)
            }
        }
    }

    private fun isReady(): Boolean {
        return OpenAd.isReady()
    }

    /**
     * Stops the loop, so no further progress values are posted.
     */
    fun cancelJob() {
        mJob?.cancel()
    }
}
