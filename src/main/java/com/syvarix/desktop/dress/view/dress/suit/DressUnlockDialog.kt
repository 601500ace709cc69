/*
 * Shows a full-screen offer for a locked suit, where the user can watch a rewarded ad or open the
 * purchase screen. init records a view event and binds the dialog and the suit into the layout,
 * which routes taps to onClick. Only a successful ad reward calls onUnlock; buying and closing
 * just dismiss.
 */
package com.syvarix.desktop.dress.view.dress.suit

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf

import com.syvarix.desktop.dress.base.BaseAdDialog
import com.syvarix.desktop.dress.data.entity.Suit
import com.syvarix.desktop.dress.databinding.DialogSuitLockBinding
import com.syvarix.desktop.dress.ext.upload
import com.syvarix.desktop.dress.view.iap.IapActivity

class DressUnlockDialog(val suit: Suit, context: Context) :
    BaseAdDialog<DialogSuitLockBinding>(context) {

    override fun getViewDataBinding(): DialogSuitLockBinding {
        return DialogSuitLockBinding.inflate(layoutInflater)
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    /**
     * Set by the caller before showing; invoked only after an ad reports success.
     */
    var onUnlock: (() -> Unit)? = null

    @SuppressLint("SetTextI18n")
    override fun init(savedInstanceState: Bundle?) {
        upload("premium_suit_pop_view", bundleOf("suit" to suit.id))
        binding.v = this
        binding.m = suit
    }

    override fun onClick(v: View) {
        when (v) {
            binding.btnAd -> {
                upload("premium_suit_pop_ad", bundleOf("suit" to suit.id))
                // On a true result the dialog is dismissed before onUnlock runs; a false result
                // leaves it open.
                showAd("reward_get_skin") {
                    if (it) {
                        dismiss()
                        onUnlock?.invoke()
                    }
                }

            }
            binding.btnIap -> {
                upload("premium_suit_pop_package", bundleOf("suit" to suit.id))
                // There is no unlock callback here; the dialog closes once the purchase screen is
                // started.
                IapActivity.startIap(context)
                dismiss()
            }

            binding.ivClose -> {
                dismiss()
            }
            // Tapping the backdrop closes the dialog the same way as the close icon.
            binding.clRoot -> {
                dismiss()
            }
        }
    }


}
