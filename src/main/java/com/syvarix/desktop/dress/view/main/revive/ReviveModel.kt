/*
 * Counts progress from 0 to 100 over six seconds in the activity's lifecycle scope and then sets
 * done. If the activity is destroyed first, the coroutine is cancelled and done is never set.
 */
package com.syvarix.desktop.dress.view.main.revive

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ReviveModel(private val context:Context){
    val progress by lazy { ObservableField(0) }

    val done = MutableLiveData<Boolean>()

    fun startProgress(){
        (context as AppCompatActivity).lifecycleScope.launch {
            val startTime = System.currentTimeMillis()
            while (System.currentTimeMillis() - startTime < 6000){
                delay(200)
                // Converts elapsed time to a percentage; for example, 3000 ms gives 3000*100/6000
                // = 50.
                progress.set(((System.currentTimeMillis() - startTime) * 100 /6000).toInt())
            }
            // The last tick can land past 6000 ms, for example 6150 ms gives 102, so this clamps
            // the value to 100.
            if (progress.get() != 100){
                progress.set(100)
            }
            done.value = true
        }
    }

}
