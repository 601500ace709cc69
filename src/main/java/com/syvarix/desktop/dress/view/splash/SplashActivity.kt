/*
 * Runs the splash screen: it starts the view model's loading, preloads ads, shows a tappable
 * privacy and terms line, and slides a progress indicator as progress arrives. The view model's
 * progress LiveData drives the screen, and each update moves the indicator through
 * updateProgressMove. When progress hits 100 or the pair's flag is set, the screen stops the job,
 * shows the open ad, and in its callback goes to MainActivity or just closes. The extras set by
 * callingIntent go on to MainActivity when the splash ends.
 */
package com.syvarix.desktop.dress.view.splash

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.android.unitmdf.UnityPlayerNative
import com.blankj.utilcode.util.ConvertUtils
import com.syvarix.desktop.dress.R
import com.syvarix.desktop.dress.ad.InterAd
import com.syvarix.desktop.dress.ad.OpenAd
import com.syvarix.desktop.dress.ad.RewardAd
import com.syvarix.desktop.dress.base.BaseVmActivity
import com.syvarix.desktop.dress.common.Constants
import com.syvarix.desktop.dress.data.enums.ActionType
import com.syvarix.desktop.dress.data.enums.AnimationEnum
import com.syvarix.desktop.dress.data.enums.FromType
import com.syvarix.desktop.dress.databinding.ActivitySplashBinding
import com.syvarix.desktop.dress.ext.action
import com.syvarix.desktop.dress.ext.from
import com.syvarix.desktop.dress.ext.logD
import com.syvarix.desktop.dress.ext.petActId
import com.syvarix.desktop.dress.ext.upload
import com.syvarix.desktop.dress.service.AppService
import com.syvarix.desktop.dress.spine.SpineOutHelper
import com.syvarix.desktop.dress.utils.SpineViewHelper
import com.syvarix.desktop.dress.view.main.MainActivity
import com.syvarix.desktop.dress.viewmodel.SplashViewModel
import com.sv.AdSdk
import hm.mod.update.up
import hm.promo.AppInitializer

class SplashActivity :
    BaseVmActivity<ActivitySplashBinding, SplashViewModel>(R.layout.activity_splash) {

    companion object {
        /**
         * Builds the start intent, putting the enum codes under "from" and "action" and the id
         * under "pet_act_id"; actId defaults to -1.
         */
        fun callingIntent(
            context: Context, actionType: ActionType, formType: FromType, actId: Int = -1
        ): Intent {
            val intent = Intent(context, SplashActivity::class.java)

            return intent.putExtra("from", formType.type)
                .putExtra("action", actionType.type)
                .putExtra("pet_act_id", actId)
        }
    }

    private fun setupText() {
        val ppSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(Constants.PP_URL)
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        val tosSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(Constants.TOS_URL)
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        val ppText = getText(R.string.splash_pp)
        val privacyText = getText(R.string.privacy_policy)
        val tosText = getText(R.string.term_of_service)

        // The text is pp, a space, privacy, " & ", then tos, and the offsets below are counted
        // against that layout.
        val str = "$ppText $privacyText & $tosText"
        val spanString = SpannableString(str)

        // Example with lengths pp 10, privacy 14, tos 16: the string has 44 chars, the privacy
        // span covers 11 to 26 (the text plus the space after it), and the tos span covers 27 to
        // 44 (the space before it plus the text, ending at the string's length).
        val privacyStart = ppText.length + 1
        val privacyEnd = privacyStart + privacyText.length + 1
        spanString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.green_61e59b)),
            privacyStart,
            privacyEnd,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        spanString.setSpan(
            UnderlineSpan(),
            privacyStart,
            privacyEnd,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        // All three spans share one range, so the coloured, underlined part is also the part that
        // opens PP_URL.
        spanString.setSpan(ppSpan, privacyStart, privacyEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

        val tosStart = privacyEnd + 1
        val tosEnd = tosStart + tosText.length + 1
        spanString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.green_61e59b)),
            tosStart,
            tosEnd,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        spanString.setSpan(
            UnderlineSpan(),
            tosStart,
            tosEnd,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        spanString.setSpan(tosSpan, tosStart, tosEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

        // Without LinkMovementMethod the ClickableSpans get no taps.
        binding.tvPp.movementMethod = LinkMovementMethod.getInstance()
        binding.tvPp.text = spanString
    }

    /**
     * Maps a 0–100 progress to a horizontal offset along a 222dp track, animated from the last
     * stored offset.
     */
    private fun updateProgressMove(progress: Int) {
        val of = ConvertUtils.dp2px(30F)
        val progressWidth = ConvertUtils.dp2px(222F)
        var progressLength = progressWidth.toFloat() * progress / 100
        // In dp, progress 10 gives 22.2, which is at most 30, so the offset is 0. Progress 50
        // gives 111 and then 81 after the 30dp pull-back. At 95 and above no pull-back applies, so
        // 96 gives about 213.
        if (progressLength > of) {
            if (progress < 95) {
                progressLength -= of
            }
        } else {
            progressLength = 0F
        }

        val animator = ValueAnimator.ofFloat(viewModel.lastProgress, progressLength)
        animator.duration = 200
        animator.addUpdateListener { animation ->
            val value = (animation.animatedValue as Float)
            binding.ivProgress.translationX = value
        }
        animator.start()
        // Stored at once, not at the animation's end, so the next update starts from this target.
        viewModel.lastProgress = progressLength
    }

    override fun init() {
        binding.m = viewModel
        // The view model gets the intent before observers attach and data fetching begins.
        viewModel.start(intent)
        observeData()
        viewModel.perFetchData()
        AdSdk.refreshConfig {}
        logD("SpineOutHelper.isAttach ${SpineOutHelper.isAttach()}")
        // The STAND animation is requested only in the callback, once the container is set.
        SpineViewHelper.setContainer(binding.flInit) {
            SpineViewHelper.changeAnimation(AnimationEnum.STAND.action)
        }

        // Each ad type is loaded only when it isn't already ready.
        if (!InterAd.isReady()) {
            InterAd.load(this) {}
        }

        if (!RewardAd.isReady()) {
            RewardAd.load(this) {}
        }

        if (!OpenAd.isReady()) {
            OpenAd.load(this) {}
        }

        setupText()

        AppService.startInPage()
        upload("splash_page_view", bundleOf("source" to from(intent).logName))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // These two initializers run before super.onCreate, and the native player is initialised
        // after it.
        up.process(this)
        AppInitializer.initialize(this)
        super.onCreate(savedInstanceState)
        UnityPlayerNative.Init(this)
    }

    private fun observeData() {
        viewModel.progress.observe(this) { pair ->
            updateProgressMove(pair.second.toInt())
            // Either a full 100 or a true first value ends the splash. Cancelling the job comes
            // before the ad is shown.
            if (pair.second.toInt() == 100 || pair.first) {
                viewModel.cancelJob()
                val fromType = from(intent)
                // A recall launch shows the ad with a null event. A FRONT launch uses
                // "inter_open_front", and any other source uses "inter_open_splash".
                val event =
                    if (viewModel.isRecall(intent)) null else if (fromType == FromType.FRONT) "inter_open_front" else "inter_open_splash"
                OpenAd.show(this, event) { _ ->
                    // Launches from the front only close the splash screen
                    if (event != "inter_open_front") {
                        startActivity(MainActivity.callingIntent(this, action(intent), from(intent), petActId(intent)))
                    }
                    // The activity finishes in every case, and only after the ad callback runs.
                    finish()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }
}
