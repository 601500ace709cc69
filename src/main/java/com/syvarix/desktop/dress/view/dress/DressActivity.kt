/*
 * Runs the dress-up screen: it binds the layout to itself and DressViewModel, adds the category
 * fragment, shows the Spine pet in its container, and reacts to the view model's save and download
 * LiveData. init registers observers first, then starts the fetches, adds the fragment, reads the
 * unlock id from the intent and shows the apply guide. Leaving the screen, by back press or by
 * applying an outfit, goes through the back interstitial ad, and unsaved changes first go through
 * a confirm dialog. onNewIntent and onResume refresh the unlock id and the pet view for a reused
 * instance.
 */
package com.syvarix.desktop.dress.view.dress

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.esotericsoftware.spine.Animation
import com.syvarix.desktop.dress.R
import com.syvarix.desktop.dress.ad.InterAd
import com.syvarix.desktop.dress.base.BaseVmActivity
import com.syvarix.desktop.dress.data.entity.Status
import com.syvarix.desktop.dress.data.enums.AnimationEnum
import com.syvarix.desktop.dress.data.enums.DressEditMode
import com.syvarix.desktop.dress.data.enums.FromType
import com.syvarix.desktop.dress.databinding.ActivityDressBinding
import com.syvarix.desktop.dress.ext.from
import com.syvarix.desktop.dress.ext.unLockSuitId
import com.syvarix.desktop.dress.ext.upload
import com.syvarix.desktop.dress.utils.GuideHelper
import com.syvarix.desktop.dress.utils.SpineViewHelper
import com.syvarix.desktop.dress.view.dress.category.DressCategoryFragment
import com.syvarix.desktop.dress.viewmodel.DressViewModel
import com.syvarix.desktop.dress.widget.LoadingDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DressActivity : BaseVmActivity<ActivityDressBinding, DressViewModel>(R.layout.activity_dress) {

    companion object {
        /**
         * An omitted argument becomes -1, but a null suitId or unlockSuitId is stored as -999 and
         * any other null as -1, so callers can tell null apart from the default.
         */
        fun callingIntent(
            context: Context,
            formType: FromType = FromType.MAIN,
            suitId: Int? = -1,
            unlockSuitId: Int? = -1,
            colorId: Int? = -1,
            skinId: Int? = -1,
            outfitId: Int? = -1,
            colorProgress: Int? = -1,
            colorProgressIndex: Int? = -1,
            number: Int? = -1
        ): Intent {
            return Intent(context, DressActivity::class.java)
                .putExtra("from", formType.type)
                .putExtra("suit_id", suitId ?: -999)
                .putExtra("unlock_suit_id", unlockSuitId ?: -999)
                .putExtra("skin_id", skinId ?: -1)
                .putExtra("color_id", colorId ?: -1)
                .putExtra("color_progress", colorProgress ?: -1)
                .putExtra("color_progress_index", colorProgressIndex ?: -1)
                .putExtra("outfit_id", outfitId ?: -1)
                .putExtra("number", number ?: -1)
        }
    }

    /**
     * Built once per activity instance and added to fl_container in init.
     */
    private val mDressFragment by lazy { DressCategoryFragment() }
    private var mLoadingDialog: LoadingDialog? = null

    private var mOutfitConfirmDialog: OutfitConfirmDialog? = null
    private var mBackConfirmDialog: OutfitConfirmDialog? = null
    /**
     * Holds the latest intent; onNewIntent replaces it so handleIntent reads the new extras, not
     * the ones the activity started with.
     */
    private var mIntent: Intent? = null

    private fun getData() {
        viewModel.perFetchData()
        viewModel.getDressCategoryList()
        viewModel.updateSelectIdMap()
    }

    override fun init() {
        mIntent = intent
        binding.v = this
        binding.includeTitle.v = this
        binding.m = viewModel

        observeData()

        getData()

        // Does not throw if state was already saved, but the add may then be lost when the
        // activity is restored.
        supportFragmentManager.beginTransaction()
            .add(R.id.fl_container, mDressFragment)
            .commitAllowingStateLoss()

        // The view event is uploaded only while no guide is in progress.
        if (GuideHelper.isNothingGuide()) {
            "clothes_view".upload(bundleOf("source" to intent.from().logName))
        }

        // 处理Intent参数
        handleIntent()

        showGuide3()
    }

    override fun titleName(): Int = R.string.title_dress_up

    private fun observeData() {
        viewModel.saveAsOutfit.observe(this) {
            // Id 1 uploads the applied skins without -1 entries, e.g. [3, -1, 7] is sent as [3,
            // 7], then finishes with RESULT_OK once the ad closes; any other id only shows the
            // saved toast.
            if (it.id == 1) {
                if (GuideHelper.isNothingGuide()) {
                    val skins = ArrayList<Int>()
                    for (i in it.skinIds) {
                        if (i != -1) {
                            skins.add(i)
                        }
                    }
                    "outfit_apply".upload(bundleOf("skin" to skins))
                }
                toast(R.string.apply_outfit_tips)
                showBackInterAd {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            } else {
                toast(R.string.save_outfit_tips)
            }
        }
        // Loading opens the loading dialog, and Success or Failure closes it; Failure also toasts
        // the error message, or an empty string when there is no exception.
        viewModel.downloadLoading.observe(this) {
            if (it is Status.Failure) {
                dismissLoadingDialog()
                toast(it.dataException?.errorMsg ?: "")
            } else if (it is Status.Loading) {
                showLoadingDialog()
            } else if (it is Status.Success) {
                dismissLoadingDialog()
            }
        }
    }

    /**
     * With unsaved changes, confirm calls saveOutfit(false), and any exit then comes from the
     * saveAsOutfit observer; cancel calls checkNeedRestore, then leaves after the ad. Without
     * changes it leaves after the ad.
     */
    override fun onBackPressed() {
        if (viewModel.isChange) {
            showBackConfirmDialog({
                viewModel.saveOutfit(false)
            }) {
                viewModel.checkNeedRestore()
                showBackInterAd {
                    super.onBackPressed()
                }
            }
        } else {
            showBackInterAd {
                super.onBackPressed()
            }
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v) {
            binding.includeTitle.tvTitle -> {
                onBackPressed()
            }

            binding.tvState -> {
                // NORMAL and EDIT toggle each other, SAVE asks for confirmation before
                // saveOutfit(true), and any other value, including null, does nothing.
                when (viewModel.model.value) {
                    DressEditMode.NORMAL_MODE -> viewModel.changeModel(DressEditMode.EDIT_MODE)
                    DressEditMode.EDIT_MODE -> viewModel.changeModel(DressEditMode.NORMAL_MODE)
                    DressEditMode.SAVE_MODE -> {
                        "save_outfit_click".upload()
                        showOutfitConfirmDialog {
                            viewModel.saveOutfit(true)
                        }
                    }

                    else -> {}
                }
            }

            binding.btnApply -> {
                // The debug death flag is cleared before applying.
                viewModel.pet.isDebugDeath = false
                viewModel.saveOutfit(false)
            }

            binding.btnChange -> {
                val animation = SpineViewHelper.spineCharacter.getAnimation()
                // Post-increment plus modulo cycles the animations, e.g. with 4 animations and
                // animationIndex 5 it plays index 1 and leaves animationIndex at 6.
                val animationData =
                    animation[(viewModel.animationIndex++) % animation.size] as Animation
                SpineViewHelper.changeAnimation(animationData.name)
            }
        }
    }

    private fun handleIntent() {
        // 解锁suitId
        val unlockSuitId = mIntent.unLockSuitId()
        // -1 means the intent asks for no unlock.
        if (unlockSuitId != -1) {
            viewModel.setUnlockSuitId(unlockSuitId)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        this.mIntent = intent
        handleIntent()
    }

    override fun onResume() {
        super.onResume()
        viewModel.notifyOnResume()
        // Runs on every resume, so the shared SpineViewHelper character is attached to this
        // screen's flPet and set to the standing animation each time.
        setupPet()
    }

    private fun dismissLoadingDialog() {
        // Posted through lifecycleScope on Main, so it is cancelled if the activity is destroyed
        // first.
        lifecycleScope.launch(Dispatchers.Main) {
            mLoadingDialog?.dismiss()
        }
    }

    private fun setupPet() {
        SpineViewHelper.setContainer(binding.flPet) {
            SpineViewHelper.changeAnimation(AnimationEnum.STAND_NOGROUND.action)
        }
    }

    private fun showBackConfirmDialog(onConfirmBack: () -> Unit, onCancelBack: () -> Unit) {
        // Any earlier back dialog is dismissed first, so at most one is open.
        mBackConfirmDialog?.dismiss()
        val dialog =
            OutfitConfirmDialog(
                this,
                ConfirmModel(
                    R.string.outfit_back_title,
                    R.string.outfit_back_content,
                    R.string.outfit_back_btn_cancel,
                    R.string.outfit_back_btn_confirm
                ),
                true
            )
        dialog.onConfirm = DressActivityShowBackConfirmDialogClosure1x1(onConfirmBack)
        dialog.onCancel = DressActivityShowBackConfirmDialogClosure1x2(onCancelBack)
        dialog.show()
        mBackConfirmDialog = dialog
    }

    private fun showOutfitConfirmDialog(onConfirmBack: () -> Unit) {
        // Any earlier save dialog is dismissed first; this dialog sets only onConfirm.
        mOutfitConfirmDialog?.dismiss()
        val dialog =
            OutfitConfirmDialog(
                this,
                ConfirmModel(
                    R.string.outfit_confirm_title,
                    R.string.outfit_confirm_content,
                    R.string.outfit_confirm_btn_cancel,
                    R.string.outfit_confirm_btn_confirm
                ),
                false
            )
        dialog.onConfirm = DressActivityShowOutfitConfirmDialogClosure1x1(onConfirmBack)
        dialog.show()
        mOutfitConfirmDialog = dialog
    }

    /**
     * onIsShow is handed to InterAd as its onClose callback under the "inter_clothes_return"
     * placement; the callers in this class ignore its Boolean.
     */
    private fun showBackInterAd(onIsShow: (Boolean) -> Unit) {
        InterAd.showAd(
            this,
            "inter_clothes_return",
            onClose = DressActivityShowBackInterAdClosure(onIsShow)
        )
    }

    private fun showLoadingDialog() {
        lifecycleScope.launch(Dispatchers.Main) {
            // Repeated Loading statuses do not stack dialogs while one is showing.
            if (mLoadingDialog?.isShowing == true) {
                return@launch
            }
            val loadingDialog = LoadingDialog(this@DressActivity)
            loadingDialog.show()
            mLoadingDialog = loadingDialog
        }
    }

    fun showGuide3() {
        // Tapping the guide's target performs a click on btnApply, which runs the same apply path
        // as a user tap.
        GuideHelper.showApplyGuide(this, binding.btnApply) {
            binding.btnApply.performClick()
        }
    }
}
