/*
 * Full-screen offer for a locked skin, where a rewarded ad or the purchase screen can unlock it.
 * init binds the dialog and the skin into the layout, which sends taps to onClick, then logs a
 * view event tagged with the skin id. Every button path ends by dismissing, but only a rewarded ad
 * unlocks.
 */
package com.syvarix.desktop.dress.view.dress.suit

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf

import com.syvarix.desktop.dress.base.BaseAdDialog
import com.syvarix.desktop.dress.data.entity.Skin
import com.syvarix.desktop.dress.databinding.DialogSkinLockBinding
import com.syvarix.desktop.dress.ext.upload
import com.syvarix.desktop.dress.view.iap.IapActivity

class SkinUnlockDialog(val skin: Skin, context: Context) :
    BaseAdDialog<DialogSkinLockBinding>(context) {


    override fun isFullScreen(): Boolean {
        return true
    }

    override fun getViewDataBinding(): DialogSkinLockBinding {
        return DialogSkinLockBinding.inflate(layoutInflater)
    }

    /**
     * Called only when the ad placement reports a granted reward; the purchase and close paths
     * never call it.
     */
    var onUnlock:(()->Unit)? = null


    @SuppressLint("SetTextI18n")
    override fun init(savedInstanceState: Bundle?) {

        binding.v = this
        binding.m = skin
        upload("premium_skin_pop_view", bundleOf("skin" to skin.id))
    }

    override fun onClick(v: View) {
        when (v) {
            binding.btnAd -> {

                upload("premium_skin_pop_ad", bundleOf("skin" to skin.id))
                showAd("reward_get_skin") {
                    if (it) {
                        // Unlike the suit dialog, onUnlock runs while this dialog is still showing
                        // and dismiss follows; a false result keeps it open.
                        onUnlock?.invoke()
                        dismiss()
                    }
                }
            }
            binding.btnIap -> {
                upload("premium_skin_pop_package", bundleOf("skin" to skin.id))
                IapActivity.startIap(context)
                // Dismissed right after the purchase screen is opened, with no unlock granted from
                // here.
                dismiss()
            }
            binding.ivClose -> {
                dismiss()
            }
            binding.clRoot -> {
                dismiss()
            }
        }
    }
}
