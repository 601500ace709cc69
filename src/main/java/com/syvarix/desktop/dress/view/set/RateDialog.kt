/*
 * Shows a score-based rating dialog. A score of 3 or less opens an email composer for feedback,
 * and a higher score opens the app's Play Store page; the dialog closes either way. showFirst
 * shows it at most once, gated by a boolean read and written through the Preference delegate. Both
 * launchers are wrapped in runCatching, so a failed launch does nothing visible.
 */
package com.syvarix.desktop.dress.view.set

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.syvarix.desktop.dress.R
import com.syvarix.desktop.dress.base.BaseDialog
import com.syvarix.desktop.dress.common.Constants
import com.syvarix.desktop.dress.databinding.DialogRateBinding
import com.syvarix.desktop.dress.utils.GuideHelper
import com.syvarix.desktop.dress.utils.persistence.Preference

class RateDialog(context: Context) : BaseDialog<DialogRateBinding>(context) {

    override fun isFullScreen(): Boolean = false

    override fun getViewDataBinding() = DialogRateBinding.inflate(layoutInflater)

    companion object {

        fun showFirst(context: Context) {
            // Read and written through the Preference delegate under "first_rate", defaulting to
            // true; setting it to false after showing is what stops later calls from showing the
            // dialog again.
            var firstRate by Preference("first_rate", true)
            if (GuideHelper.isNothingGuide() && firstRate) {
                RateDialog(context).show()
                firstRate = false
            }
        }
    }

    private fun goToGooglePlayMarket(context: Context) {
        runCatching {
            val uri = Uri.parse("market://details?id=${context.packageName}")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // If no app handles the market scheme, this falls back to the web store URL; if
            // neither resolves, no activity is started.
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            } else {
                val httpUri =
                    Uri.parse("https://play.google.com/store/apps/details?id=${context.packageName}")
                val httpIntent = Intent(Intent.ACTION_VIEW, httpUri)
                if (httpIntent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(httpIntent)
                }
            }
        }
    }

    private fun startEmailIntent(context: Context) {
        runCatching {
            // ACTION_SENDTO with a bare mailto: URI offers only email apps; if none exists,
            // startActivity throws and runCatching absorbs it.
            val emailIntent = Intent(Intent.ACTION_SENDTO)
            emailIntent.data = Uri.parse("mailto:")
            emailIntent.putExtra(
                Intent.EXTRA_EMAIL, arrayOf(Constants.EMAIL_ADDRESS)
            )
            emailIntent.putExtra(
                Intent.EXTRA_SUBJECT,
                "Feedback for " + context.getString(R.string.app_name)
            )
            context.startActivity(emailIntent)
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        binding.scoreView.setOnScore {
            // Example: a score of 3 goes to email feedback, while a score of 4 goes to the store
            // page.
            if (it <= 3) {
                startEmailIntent(context)
                dismiss()
            } else {
                goToGooglePlayMarket(context)
                dismiss()
            }
        }
    }
}
