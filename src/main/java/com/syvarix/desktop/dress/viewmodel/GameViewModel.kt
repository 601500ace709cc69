/*
 * Tracks one game session: a coroutine countdown, health derived from a failure count, and the
 * current score. Timer expiry or health reaching zero ends the game, saving the higher of current
 * and stored best score.
 */
package com.syvarix.desktop.dress.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.syvarix.desktop.dress.base.BaseViewModel
import com.syvarix.desktop.dress.utils.AppConfig
import com.syvarix.desktop.dress.utils.persistence.Preference

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GameViewModel : BaseViewModel() {
    private val _countDownTime = MutableLiveData<Int>()
    val countDownTime: LiveData<Int> = _countDownTime
    private val _endGame = MutableLiveData(false)
    val endGame: LiveData<Boolean> = _endGame
    private val _health = MutableLiveData(AppConfig.gameChance)
    val health: LiveData<Int> = _health
    val nowScore: ObservableField<Int> by lazy { ObservableField(0) }
    var historyScore: Int by Preference("history_score", 0)

    private fun endGame() {
        // Keeps endGame to one run when both the timer and health paths reach it.
        if (endGame.value == true) return
        historyScore = if (nowScore.get()!! > historyScore) nowScore.get()!! else historyScore
        _endGame.value = true
    }

    fun changeHealth(failCount: Int) {
        val gameChance = AppConfig.gameChance
        // Clamping keeps health within 0..gameChance; with gameChance 3, failCount 5 gives change
        // 3, health 0, and ends the game.
        val change = failCount.coerceIn(0, gameChance)
        val lastHealth = gameChance - change
        _health.value = lastHealth
        if (lastHealth == 0) endGame()
    }

    fun changeScore(score: Int) {
        nowScore.set(score)
    }

    fun startTimer() {
        viewModelScope.launch {
            var time = AppConfig.gameLine
            // Emits gameLine down to 0 a second apart, with no delay after 0, and stops early once
            // the game has ended.
            while (time >= 0 && endGame.value != true) {
                _countDownTime.value = time--
                if (time >= 0) delay(1000)
            }
            endGame()
        }
    }
}
