/*
 * Hosts a game screen: a GameView is placed in the flGame container, its score and health callback
 * feeds the GameViewModel, and a true endGame value stops the game and opens a GameEndDialog. The
 * game starts on every onResume and stops on destroy. Continuing from the dialog shows an
 * interstitial picked by launch source, then finishes with RESULT_OK.
 */
package com.syvarix.desktop.dress.view.game

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.syvarix.desktop.dress.R
import com.syvarix.desktop.dress.ad.InterAd
import com.syvarix.desktop.dress.base.BaseVmActivity
import com.syvarix.desktop.dress.data.enums.FromType
import com.syvarix.desktop.dress.databinding.ActivityGameBinding
import com.syvarix.desktop.dress.ext.from
import com.syvarix.desktop.dress.ext.upload
import com.syvarix.desktop.dress.viewmodel.GameViewModel
import com.syvarix.desktop.dress.widget.game.GameView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GameActivity : BaseVmActivity<ActivityGameBinding, GameViewModel>(R.layout.activity_game) {

    /**
     * Created on first access, which is the addView call in init, so onResume and onDestroy work
     * on that same instance.
     */
    private val mGame by lazy { GameView(this, null) }
    private var mGameEndDialog: GameEndDialog? = null
    override fun init() {
        binding.includeTitle.v = this
        binding.v = this
        binding.m = viewModel
        viewModel.startTimer()
        binding.flGame.addView(mGame)

        mGame.onScore = { score, health ->
            viewModel.changeScore(score)
            viewModel.changeHealth(health)
        }
        viewModel.endGame.observe(this) {
            // Only a true value ends the game; false emissions are ignored.
            if (it) {
                mGame.stopGame()
                showGameEndDialog()
            }
        }

        upload("playgame_view", bundleOf("source" to intent.from().logName))

    }

    override fun onClick(v: View) {
        when (v) {
            binding.includeTitle.tvTitle -> finish()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        mGame.stopGame()
        // Dismissing here keeps the end dialog from outliving the activity's window.
        mGameEndDialog?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        mGame.startGame()
    }

    private fun showGameEndDialog() {
        lifecycleScope.launch(Dispatchers.Main) {
            // nowScore must hold a value by the time endGame fires, or the !! throws.
            mGameEndDialog = GameEndDialog(viewModel.nowScore.get()!!, this@GameActivity,intent.from()).apply {
                onContinue = {
                        InterAd.showAd(this@GameActivity, when (intent.from()) {
                            // Both notification sources share one ad placement and the floating
                            // window has its own; every other source, MAIN included, uses the
                            // default placement.
                            FromType.PUSH_NOTIFY, FromType.FIX_NOTIFY -> "inter_push_game_finish"
                            FromType.FLOAT_WINDOW -> "inter_spine_game_finish"
                            else -> "inter_game_finish"
                        }) {
                            setResult(RESULT_OK)
                            finish()
                        }

                }
            }
            mGameEndDialog?.show()
        }
    }

    // Back navigation is disabled while the game is running.
    override fun onBackPressed() {

    }

    companion object {
        fun callingIntent(context: Context, formType: FromType = FromType.MAIN): Intent {
            val intent = Intent(context, GameActivity::class.java)
            intent.putExtra("from", formType.type)
            return intent
        }
    }

    override fun onStop() {
        super.onStop()
    }

}
