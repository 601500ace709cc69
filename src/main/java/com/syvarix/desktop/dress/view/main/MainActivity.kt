/*
 * Runs the main pet screen. It binds the view model to the layout, drives the pet's Spine
 * animation queue from its status, and shows a tool pager and an events banner. Launch intents
 * carry a from type, an action and an event id. Both init and onNewIntent send the action through
 * handleIntent, which switches pages, opens screens or runs a step after a waiting dialog. Tool
 * and dress screens are started through two result launchers that init registers; an OK from the
 * tool launcher applies viewModel.usedTool and shows the used dialog. onResume rebuilds the pet
 * container and reloads lists on every return, and onPause marks the view model paused so status
 * changes queue no animations.
 */
package com.syvarix.desktop.dress.view.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ActivityUtils
import com.syvarix.desktop.dress.R
import com.syvarix.desktop.dress.ad.InterAd
import com.syvarix.desktop.dress.base.BaseVmActivity
import com.syvarix.desktop.dress.data.entity.DressTranModel
import com.syvarix.desktop.dress.data.enums.ActionType
import com.syvarix.desktop.dress.data.enums.ActionWaiting
import com.syvarix.desktop.dress.data.enums.DressClickType
import com.syvarix.desktop.dress.data.enums.FromType
import com.syvarix.desktop.dress.data.enums.GuideEnum
import com.syvarix.desktop.dress.data.enums.PetStatus
import com.syvarix.desktop.dress.data.enums.StoreTab
import com.syvarix.desktop.dress.data.enums.Tool
import com.syvarix.desktop.dress.data.enums.ToolType
import com.syvarix.desktop.dress.databinding.ActivityMainBinding
import com.syvarix.desktop.dress.ext.action
import com.syvarix.desktop.dress.ext.from
import com.syvarix.desktop.dress.ext.gone
import com.syvarix.desktop.dress.ext.invisible
import com.syvarix.desktop.dress.ext.logD
import com.syvarix.desktop.dress.ext.petActId
import com.syvarix.desktop.dress.ext.upload
import com.syvarix.desktop.dress.ext.visible
import com.syvarix.desktop.dress.service.AppService
import com.syvarix.desktop.dress.utils.AppConfig
import com.syvarix.desktop.dress.utils.GuideHelper
import com.syvarix.desktop.dress.utils.PermissionPopHelper
import com.syvarix.desktop.dress.utils.SpineViewHelper
import com.syvarix.desktop.dress.utils.VipHelper
import com.syvarix.desktop.dress.utils.WindowPermissionUtils
import com.syvarix.desktop.dress.utils.persistence.Preference
import com.syvarix.desktop.dress.view.dress.DressActivity
import com.syvarix.desktop.dress.view.dress.category.DressCategoryFragment
import com.syvarix.desktop.dress.view.game.GameActivity
import com.syvarix.desktop.dress.view.iap.IapActivity
import com.syvarix.desktop.dress.view.iap.IapSuccessDialog
import com.syvarix.desktop.dress.view.main.receive.ReceiveToolDialog
import com.syvarix.desktop.dress.view.main.rename.RenameDialog
import com.syvarix.desktop.dress.view.main.revive.ReviveDialog
import com.syvarix.desktop.dress.view.petact.PetActActivity
import com.syvarix.desktop.dress.view.set.RateDialog
import com.syvarix.desktop.dress.view.set.SettingActivity
import com.syvarix.desktop.dress.view.store.StoreActivity
import com.syvarix.desktop.dress.view.used.ToolUsedDialog
import com.syvarix.desktop.dress.viewmodel.MainViewModel
import com.syvarix.desktop.dress.widget.ActionWaitingDialog
import com.sv.AdSdk
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class MainActivity :BaseVmActivity<ActivityMainBinding,MainViewModel>(R.layout.activity_main) {
    companion object {

        /**
         * Stores each enum by its type value under the keys from, action and pet_act_id.
         * handleIntent reads them back through the action(), from() and petActId() extensions. An
         * actId of -1 is the default when no event is targeted.
         */
        fun callingIntent(
            context: Context,
            actionType: ActionType = ActionType.HOME,
            formType: FromType = FromType.MAIN,
            actId: Int = -1
        ): Intent {

            return Intent(context, MainActivity::class.java)
                .putExtra("from", formType.type)
                .putExtra("action", actionType.type)
                .putExtra("pet_act_id", actId)
        }
    }

    /**
     * Each dialog field holds the last dialog of its kind. The matching show method dismisses it
     * before opening a new one, so at most one of each kind is on screen.
     */
    private var mReceiveToolDialog: ReceiveToolDialog? = null

    /**
     * This is the pending banner auto-advance coroutine. Every banner page change cancels it and
     * starts a new one, so only one timer runs at a time.
     */
    private var mPlayJob: Job? = null


    private var mToolDialog: ToolUsedDialog? = null
    private var mReviveDialog: ReviveDialog? = null
    private var mRenameDialog: RenameDialog? = null
    /**
     * The result handler applies viewModel.usedTool, so that field must be set before launch;
     * startPlay and startToolUsedActivity both do this.
     */
    private var mToolUsedResult: ActivityResultLauncher<Intent>? = null


    /**
     * An OK result from the dress screen can lead on to the rating dialog or the permission page.
     */
    private var mDressResult: ActivityResultLauncher<Intent>? = null

    private var mIapSuccessDialog:IapSuccessDialog? = null
    override fun titleName(): Int = -1

    /**
     * Set from intent in init and replaced in onNewIntent, so fromType and handleIntent always
     * follow the latest launch.
     */
    private var mIntent:Intent? = null

    /**
     * Runs on every onResume, so the food, wash and event lists are requested again each time the
     * screen returns.
     */
    private fun getData(){
        viewModel.getFoodList_2()
        viewModel.getWashList_2()
        viewModel.getActList()
    }
    /**
     * Order matters here. The launchers must be registered before the activity starts, and the
     * pager adapter must be attached before handleIntent sets vpTool.currentItem or reads the
     * adapter's fragments.
     */
    override fun init() {
        mIntent = intent
        binding.v = this
        binding.m = viewModel
        binding.includeLayoutRevive.m = viewModel
        binding.includeLayoutRevive.v = this
        registerActivityResult()

        setNoFirst()
        setupPet()

        setupToolVp()

        showIapSuccessDialog()

        handleIntent()
        observeData()
        AdSdk.refreshConfig { }
        viewModel.getDressCategoryList()
        AppService.startInPage()

    }



    private fun handleIntent() {
        // This check guards the later non-null assertion on mIntent.
        if (mIntent == null) return
        val action = mIntent?.action()
        when(action){
            ActionType.EAT -> {
                // Page 1 holds food. After the 2-second wait, the fragment at the same sparseArray
                // index is cast and asked to choose a tool; the size check skips this while the
                // adapter has recorded no fragments.
                binding.vpTool.currentItem = 1
                showActionWaitingDialog(ActionWaiting.FEED){
                    if (mToolPageAdapter.sparseArray.size() != 0){
                        val mainFoodFragment = mToolPageAdapter.sparseArray[1] as MainFoodFragment
                        mainFoodFragment.chooseWantTool()
                    }

                }
            }
            // Same flow as feeding, on page 2 with the wash fragment.
            ActionType.WASH -> {
                binding.vpTool.currentItem = 2
                showActionWaitingDialog(ActionWaiting.CLEAN){
                    if (mToolPageAdapter.sparseArray.size() != 0){
                        val mainWashFragment = mToolPageAdapter.sparseArray[2] as MainWashFragment
                        mainWashFragment.chooseWantTool()
                    }
                }
            }
            // Unlike feed and clean, the waiting dialog is shown only when fragments already
            // exist; otherwise the play action does nothing.
            ActionType.PLAY -> {
                if (mToolPageAdapter.sparseArray.size() != 0){
                    showActionWaitingDialog(ActionWaiting.PLAY){
                        startPlay()
                    }
                }
            }
            // Clicking the revive button reuses its click path, so the stock check and dialogs run
            // as they would for a tap.
            ActionType.DEATH -> {
                showActionWaitingDialog(ActionWaiting.RESURRECT){
                    binding.includeLayoutRevive.btnRevive.performClick()
                }
            }
            // Selects page 0 and opens the dress screen through the dress launcher, passing on the
            // intent's from type.
            ActionType.CLOTHES -> {
                binding.vpTool.currentItem = 0
                mDressResult?.launch(DressActivity.callingIntent(this,mIntent.from()))
            }
            ActionType.PERMISSION -> {
                showPermissionDialog()
            }
            ActionType.PACKAGE_WASH -> {
                startStore()
            }
            ActionType.PACKAGE_FOOD -> {
                startStore()
            }
            // Opens the event screen for the id carried under pet_act_id.
            ActionType.ACTIVITY -> {
                skipToPetAct(mIntent.petActId())
            }
            else -> {}
        }
        // Every intent reaching this point logs a main_activity event with its source's logName,
        // whatever its action.
        val source = mIntent!!.from().logName
        "main_activity".upload(bundleOf("source" to source))
    }

    /**
     * The local variable exists only to write false through the Preference delegate under the key
     * is_first.
     */
    private fun setNoFirst(){
        var isFirst by Preference("is_first", true)
        isFirst = false
    }

    private fun registerActivityResult() {
        mToolUsedResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The count is read before useTool, so the used dialog can start from the value as it
            // was before the change.
            if(it.resultCode == Activity.RESULT_OK && viewModel.usedTool != null){
                val oldCount = viewModel.getValue()
                viewModel.useTool(viewModel.usedTool!!)
                showUsedDialog(viewModel.usedTool!!, oldCount)
                lifecycleScope.launch {
                }
            }
        }
        mDressResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if(it.resultCode == Activity.RESULT_OK){
                lifecycleScope.launch {
                }
                // While any guide is still running, the result stops here and neither the rating
                // dialog nor the permission page appears.
                if (!GuideHelper.isNothingGuide()){
                    return@registerForActivityResult
                }
                // With overlay permission the first rating dialog is offered; without it the
                // permission page opens.
                if(WindowPermissionUtils.isCanShow()){
                    RateDialog.showFirst(this)
                }else{
                    showPermissionDialog()
                }
            }

        }
    }

    private fun setupToolVp() {
        binding.vpTool.apply {
            // With saving off, the pager's own saved state is not restored when the activity is
            // recreated.
            this.isSaveEnabled = false
            adapter = mToolPageAdapter
            // handleIntent uses pages 0 to 2, and a limit of 2 keeps all of them attached
            // whichever page is shown.
            offscreenPageLimit = 2
            registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback(){
                override fun onPageSelected(position: Int) {
                    try {
                        // Each selection pushes the page's ToolType to the view model and attaches
                        // onMainClick again on the fragment at index 0. The catch absorbs a failed
                        // cast, for example when entry 0 is still null.
                        viewModel.changeSelectType(mToolPageAdapter.list[position] as ToolType)
                        val fragment = (mToolPageAdapter.sparseArray[0] as DressCategoryFragment)
                        fragment.onMainClick = { startInDress(it) }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }
            })
        }
    }

    private val mToolPageAdapter: ToolPageAdapter by lazy {
        ToolPageAdapter(this@MainActivity)
    }


    /**
     * Back first hides a visible guide cover, and only when no cover is shown does it leave the
     * screen.
     */
    override fun onBackPressed() {
        if (binding.flGuideCover.isVisible){
            binding.flGuideCover.gone()
        }else{
            super.onBackPressed()
        }
    }

    /**
     * The when block dispatches on view identity against the binding's views. Views not listed
     * only get the base handling.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        when(v){
            binding.ivSetting ->{
                ActivityUtils.startActivity(SettingActivity::class.java)
            }
            binding.ivPermission ->{
                showPermissionDialog()
            }
            binding.ivIap -> {
                "premium_package_click".upload()
                IapActivity.startIap(this)
            }
            binding.tvPermission ->{
                showPermissionDialog()
            }
            binding.clFood -> {
                binding.vpTool.currentItem = 1
            }
            binding.clWash -> {
                binding.vpTool.currentItem = 2
            }
            binding.clDress -> {
                binding.vpTool.currentItem = 0
            }
            binding.ivStore -> {
                "shop_click".upload()
                startStore()
            }
            binding.clInfo -> {
                "change_name_click".upload()
                showRenameDialog(false)
            }
            binding.tvName -> {
                binding.clInfo.performClick()
            }
            binding.includeLayoutRevive.btnRevive ->{
                "revive_click".upload(bundleOf("source" to fromType.logName))
                // With at least one REVIVE_1 in stock, the revive dialog opens. With none, the
                // receive dialog is offered, and after a tool is received updateCount rebinds the
                // revive layout.
                if (Tool.REVIVE_1.nowCount > 0){
                    showReviveDialog()
                }else{
                    showReceiveDialog(Tool.REVIVE_1){
                        updateCount()
                    }
                }
            }
            binding.clPlay -> {
                "game_click".upload(bundleOf("source" to fromType.logName))
                startPlay()
            }

        }

    }

    private fun startStore(){
        ActivityUtils.startActivity(StoreActivity::class.java)
    }

    /**
     * PLAY is set first, so an OK result from the game applies PLAY in the tool launcher's
     * handler.
     */
    private fun startPlay(){
        viewModel.usedTool = Tool.PLAY
        mToolUsedResult!!.launch(GameActivity.callingIntent(this, fromType))
    }

    /**
     * DEATH clears the pet layout. Any other status, unless paused, becomes currentPetStatus and
     * its animation list is queued; the queue's callback then calls checkPetStatus, which can emit
     * the next status.
     */
    private fun setupPet(){
        viewModel.petStatus.observe(this){
            if (it == PetStatus.DEATH){
                petLayoutGone()
            }else{
                if (!viewModel.isPause) {
                    viewModel.currentPetStatus = it
                    SpineViewHelper.addAnimationQueue(it.list) {
                        viewModel.checkPetStatus()
                    }

                }
            }
        }
    }

    /**
     * The new intent is stored before use, because handleIntent and fromType read mIntent rather
     * than the activity's intent.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        this.mIntent = intent
        showIapSuccessDialog()
        handleIntent()
    }

    private fun startDress(){

    }

    override fun onPause() {
        super.onPause()
        viewModel.changePause(true)
    }

    /**
     * A living pet gets its container attached to flPet, and the tick starts in the container's
     * callback; a dead pet's layout is cleared instead. The permission page opens only when the
     * helper reports another day, and recordPopTime marks that showing.
     */
    override fun onResume() {
        super.onResume()
        viewModel.changePause(false)
        viewModel.recheckPetOutStatus()
        viewModel.checkPetStatus()
        viewModel.notifyOnResume()
        if (!viewModel.pet.isDeath()){
            SpineViewHelper.setContainer(binding.flPet){
                viewModel.startTick()
            }
        }else{
            petLayoutGone()
        }
       getData()
        startRenameGuide()
        viewModel.recordPetThumb()
        if(PermissionPopHelper.isAnotherDayToPop()){
            showPermissionDialog()
            PermissionPopHelper.recordPopTime()
        }
    }

    /**
     * During the rename guide, the rename dialog opens in guide mode on each resume.
     */
    private fun startRenameGuide(){
        if(GuideHelper.isRenameGuide()){
            showRenameDialog(true)
        }
    }

    /**
     * The interstitial position depends on the source: notification launches, the floating window,
     * or anything else. Revive and the count refresh run only in the ad's callback.
     */
    private fun showReviveDialog(){
        mReviveDialog?.dismiss()
        val dialog = ReviveDialog(this, fromType)
        dialog.onRevive = {
            val adPosition = when(mIntent.from()){
                FromType.FIX_NOTIFY,FromType.PUSH_NOTIFY -> "inter_push_revive_finish"
                FromType.FLOAT_WINDOW -> "inter_spine_revive_finish"
                else -> "inter_revive_finish"
            }
            InterAd.showAd(this, adPosition) {
                viewModel.revive()
                updateCount()
            }
        }
        dialog.show()
        mReviveDialog = dialog
    }

    /**
     * The name is read with a non-null assertion, so the pet's name must hold a value first.
     * Renaming and closing both pass the same interstitial before the dialog is dismissed and, in
     * guide mode, the tool guide begins.
     */
    private fun showRenameDialog(isGuide:Boolean){
        mRenameDialog?.dismiss()
        val name = viewModel.pet.name.value

        val dialog = RenameDialog(name!!,isGuide,this)
        dialog.onRename = { newName ->
            InterAd.showAd(this, "inter_name_change") {
                viewModel.changeName(newName)
                dialog.dismiss()
                guideTool(isGuide)
            }
        }
        dialog.onClose = {
            if(isGuide){
                "guide_page3_click".upload()
            }
            InterAd.showAd(this, "inter_name_change") {
                dialog.dismiss()
                guideTool(isGuide)
            }
        }
        dialog.show()
        mRenameDialog = dialog
    }

    private fun showPermissionGuide(){
        GuideHelper.showPermissionGuide(this, binding.tvPermission){
            binding.tvPermission.performClick()
        }
    }

    /**
     * Runs from init and onNewIntent, each time only when VipHelper allows, replacing any success
     * dialog already shown.
     */
    private fun showIapSuccessDialog(){
        if(VipHelper.isCanShowVipDialog()){
            mIapSuccessDialog?.dismiss()
            val dialog = IapSuccessDialog(this)
            dialog.show()
            mIapSuccessDialog = dialog
        }
    }
    /**
     * The value is read again from mIntent on each access, so it follows the latest intent.
     */
    val fromType: FromType get() = mIntent.from()

    /**
     * This does nothing outside the guide. Inside it, the guide moves to GUIDE_TOOL, and the tool
     * guide's callback leads on to the permission guide.
     */
    internal fun guideTool(isGuide:Boolean,){
        if(isGuide){
            GuideHelper.changeNextGuide(GuideEnum.GUIDE_TOOL)
            showGuideTool()
        }
    }

    /**
     * Assigning the view model again invalidates the revive layout's binding, so its bound values,
     * such as the revive count, are evaluated afresh.
     */
    internal fun updateCount(){
       binding.includeLayoutRevive.m = viewModel
    }

    private fun showGuideTool(){
        GuideHelper.showToolGuide(this, binding.viewGuide){
            showPermissionGuide()
        }

    }

    internal fun skipToPetAct(actId: Int){
        startActivity(
            PetActActivity.callingIntent(this,fromType,actId)
        )
    }

    /**
     * The used tool is recorded before launch, so an OK result applies this tool through the
     * shared handler.
     */
    fun startToolUsedActivity(intent: Intent, tool: Tool){
        viewModel.usedTool = tool
        mToolUsedResult!!.launch(intent)
    }

    /**
     * Koin supplies this adapter.
     */
    internal val mBannerAdapter: BannerAdapter by inject()

    private fun observeData(){
        val petAct = viewModel.petAct
        // An empty list hides the banner; otherwise the banner is hidden only while the pet is
        // dead. Tapping an item opens its event, with -1 when the item has no id.
        petAct.observe(this){ list ->
            if(list.isEmpty()){
                binding.vpBanner.invisible()
            }else{
                if (viewModel.petStatus.value == PetStatus.DEATH){
                    binding.vpBanner.invisible()
                }else{
                    binding.vpBanner.visible()
                }
                binding.vpBanner.adapter = mBannerAdapter
                mBannerAdapter.onClick = { skipToPetAct(it.id ?: -1) }
                mBannerAdapter.submitList(list)
                setAutoPlay()
            }
        }


    }
    /**
     * The reward callback runs when the dialog reports a receive, letting callers refresh what
     * depends on the stock.
     */
    fun showReceiveDialog(tool: Tool, onReceiveReward:()->Unit){
        mReceiveToolDialog?.dismiss()
        val dialog = ReceiveToolDialog(tool, this, false, fromType)
        dialog.onReceive = { onReceiveReward() }
        dialog.show()
        mReceiveToolDialog = dialog
    }

    /**
     * The dialog stays for 2000 ms on the main looper, then is dismissed and done runs.
     * runCatching drops any exception thrown by either step.
     */
    private fun showActionWaitingDialog(actionWaiting: ActionWaiting, done:()->Unit){
        val dialog = ActionWaitingDialog(this, actionWaiting)
        dialog.show()
        Handler(Looper.getMainLooper()).postDelayed({
            runCatching {
                dialog.dismiss()
                done()
            }
        },2000)
    }

    // Turns the events banner to its next page every few seconds.
    private suspend fun autoPlay(viewPager: ViewPager2, position: Int) {
        // Worked example: on position 2 with 3 items, (2 + 1) % 3 = 0 wraps back to the first
        // page. With one item or none, the page stays as it is.
        delay(3000)
        val count = viewPager.adapter?.itemCount ?: 0
        if (count > 1) viewPager.currentItem = (position + 1) % count
    }

    private fun setAutoPlay(){
        // Each selection, including those made by autoPlay, cancels the pending job and starts a
        // new 3-second wait. The banner keeps cycling this way, and a manual swipe restarts the
        // timer. lifecycleScope ends the job when the activity is destroyed.
        binding.vpBanner.registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mPlayJob?.cancel()
                mPlayJob = lifecycleScope.launch {
                   autoPlay(binding.vpBanner, position)
                }
            }
        })
    }

    /**
     * startValue is the count before use. Dismissing the dialog hands over to
     * IapActivity.timeToGoIap.
     */
    private fun showUsedDialog(tool: Tool, startValue:Int){
        mToolDialog?.dismiss()
        val dialog = ToolUsedDialog(this, tool, startValue, fromType)
        dialog.show()
        dialog.onDismiss = {
            IapActivity.timeToGoIap(this)
        }
        mToolDialog = dialog
    }

    internal fun startInDress(model: DressTranModel){
        // An ad position is given only once no guide is running; during a guide, null is passed.
        val adPosition = if (GuideHelper.isNothingGuide()) "inter_change_clothes" else null
        InterAd.showAd(this, adPosition) {
            // A locked paid suit or skin opens the store's clothing tab on that item, with -1 for
            // a missing id. Anything else opens the dress screen with the item's settings;
            // colorProgressIndex is 0 for COLOR_BAR_1 and 1 otherwise.
            if (model.isLock && (model.type == DressClickType.SUIT_CLICK_PAY || model.type == DressClickType.SKIN_CLICK_PAY)){
                startActivity(
                    StoreActivity.callingIntent(this, StoreTab.CLOTHING, model.suitId ?: -1, model.skinId ?: -1)
                )
            }else{
                mDressResult?.launch(
                    DressActivity.callingIntent(
                        this,
                        mIntent.from(),
                        model.suitId,
                        colorId = model.colorInd,
                        skinId = model.skinId,
                        outfitId = model.outfitId,
                        colorProgress = model.colorProgress,
                        colorProgressIndex = if (model.type == DressClickType.COLOR_BAR_1) 0 else 1,
                        number = model.number
                    )
                )
            }
        }
    }

    /**
     * Returns early once is_first_guide is false or while AppConfig.noviceProcessSwitch is off.
     * Otherwise it writes the flag false, so this runs at most once, moves the guide to
     * GUIDE_CLOTH, and shows the cover that back can hide.
     */
    fun showGuide(){
        var isFirstGuide by Preference("is_first_guide", true)
        if (!isFirstGuide || !AppConfig.noviceProcessSwitch) return
        isFirstGuide = false
        GuideHelper.changeNextGuide(GuideEnum.GUIDE_CLOTH)
        binding.flGuideCover.visible()
    }
    fun hideGuide(){
        binding.flGuideCover.gone()
    }

    /**
     * After 150 ms the pet views are removed and flPet is hidden. onResume attaches the container
     * again only while the pet is alive.
     */
    private fun petLayoutGone(){
        //延迟隐藏
        binding.flPet.postDelayed({
            logD("remove")
            binding.flPet.removeAllViews()
            binding.flPet.gone()
        }, 150)

    }

    /**
     * Reached from the permission icons, intents, dress results, the daily check and the
     * permission guide. Each return from the page runs the view model's out-status recheck.
     */
    private fun showPermissionDialog(){
        WindowPermissionUtils.startPermissionPage(this){
            viewModel.recheckPetOutStatus()
        }
    }
}
