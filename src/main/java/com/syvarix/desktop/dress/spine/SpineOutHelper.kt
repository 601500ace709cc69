/*
 * Shows a pet character in floating overlay windows and decides which animation it plays. It
 * places either the spine view or, when the pet is dead, a looping Lottie view, plus a separate
 * status badge window, all through the WindowManager. Each new value of mPetStatus resizes the pet
 * window, refreshes the badge, logs an event and picks the next animation. Dragging keeps the
 * window inside screen bounds, and a release at either edge tucks the window partly off screen and
 * starts the side timer. The window position is cached in mSpineX/mSpineY, where -1 in both means
 * no position yet, and status observation and the death timer start only from registersSpineView.
 */
package com.syvarix.desktop.dress.spine

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.syvarix.desktop.dress.appContext
import com.syvarix.desktop.dress.data.enums.ActionType
import com.syvarix.desktop.dress.data.enums.FromType
import com.syvarix.desktop.dress.data.enums.OutStatus
import com.syvarix.desktop.dress.data.enums.PetStatus
import com.syvarix.desktop.dress.ext.logD
import com.syvarix.desktop.dress.ext.upload
import com.syvarix.desktop.dress.spine.animation.BaseOutAnimation
import com.syvarix.desktop.dress.spine.animation.ClockAt23Animation
import com.syvarix.desktop.dress.spine.animation.DirtyAnimation
import com.syvarix.desktop.dress.spine.animation.HideAnimation
import com.syvarix.desktop.dress.spine.animation.HideSizeMore10Animation
import com.syvarix.desktop.dress.spine.animation.HideSizeOverConfigAnimation
import com.syvarix.desktop.dress.spine.animation.HungryAnimation
import com.syvarix.desktop.dress.spine.animation.MusicAnimation
import com.syvarix.desktop.dress.spine.animation.MusicEndAnimation
import com.syvarix.desktop.dress.spine.animation.NotInConfigTimeAnimation
import com.syvarix.desktop.dress.spine.animation.OverConfigTimeAnimation
import com.syvarix.desktop.dress.spine.animation.PlaneTimeAnimation
import com.syvarix.desktop.dress.spine.animation.StandAnimation
import com.syvarix.desktop.dress.spine.animation.UnhappyAnimation
import com.syvarix.desktop.dress.spine.nosortanimation.FlapAnimation
import com.syvarix.desktop.dress.spine.nosortanimation.HideHelloAnimation
import com.syvarix.desktop.dress.spine.nosortanimation.PlaneAnimation
import com.syvarix.desktop.dress.spine.nosortanimation.ReadDozeEndAnimation
import com.syvarix.desktop.dress.spine.nosortanimation.ShowAndStandAnimation
import com.syvarix.desktop.dress.utils.PetParams
import com.syvarix.desktop.dress.utils.SpineViewHelper
import com.syvarix.desktop.dress.utils.StatusBarUtil
import com.syvarix.desktop.dress.utils.WindowPermissionUtils
import com.syvarix.desktop.dress.utils.persistence.Preference
import com.syvarix.desktop.dress.view.transfer.MidLogActivity
import com.syvarix.desktop.dress.widget.PetStatusView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.random.Random
import java.util.concurrent.atomic.AtomicReference
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@SuppressLint("StaticFieldLeak")
object SpineOutHelper : KoinComponent {
  /**
   * Pet window size in px at scale 1. The actual window is this times mScale, so the default is
   * 160dp × 0.8 = 128dp wide.
   */
  private val DEFAULT_WIDTH = ConvertUtils.dp2px(160f)
  private val DEFAULT_HEIGHT = ConvertUtils.dp2px(195f)
  private const val DEFAULT_SCALE = 0.8f

  /**
   * How far a drag may push the window past the right and left screen edges. These limits also
   * detect an edge drop on ACTION_UP, so changing them changes when the window tucks in.
   */
  private var mRightOffsetX = (ConvertUtils.dp2px(4f) * DEFAULT_SCALE).toInt()
  private var mLeftOffsetX = (ConvertUtils.dp2px(38f) * DEFAULT_SCALE).toInt()

  /**
   * Spine view currently in the window, taken from SpineViewHelper in showSpineView.
   */
  internal var mSpineView: View? = null

  /**
   * Touch handlers ignore every event while this is false, and hideInOut clears it.
   */
  internal var mIsAttach: Boolean = false

  /**
   * Current pet window size, kept equal to the layout params. widthEnd, heightEnd and the badge y
   * are derived from these values.
   */
  private var mNowWidth: Int = 0

  private var mNowHeight: Int = 0


  /**
   * Cached window position. When both values are -1, getSpineParams places the window at a random
   * x on the bottom edge instead.
   */
  private var mSpineX = -1
  private var mSpineY = -1

  internal val mPet by inject<PetParams>()

  /**
   * Only one animation change runs at a time, because changeAnimation cancels this job before
   * starting the next.
   */
  private var mChangeJob: Job? = null

  private val mPetStatusView: PetStatusView by lazy {
    PetStatusView(appContext)
  }

  /**
   * x of the death Lottie window, used as the badge x when no spine position is cached.
   */
  private var mDeathLottieX: Int = -1

  private const val TAG = "SpineOutHelper"

  /**
   * Persisted time of the last touch or interaction. It is written on ACTION_DOWN, on every
   * ACTION_MOVE and in recordInteractTime.
   */
  private var pOutSpineTouchTime by Preference(
    "out_spine_touch_time",
    System.currentTimeMillis()
  )

  /**
   * Persisted switch. hideInOut does nothing while it is false, and it can only be changed through
   * changeOutSwitch.
   */
  internal var pOutSwitch by Preference("out_switch", false)
    private set

  /**
   * Source of all status-driven changes. The observer ignores values equal to mLastPetStatus.
   */
  internal val mPetStatus: MutableLiveData<PetStatus> = MutableLiveData(PetStatus.STAND)

  /**
   * Last status handled by the observer. Setting it to null makes the next value be handled even
   * if it repeats the previous one.
   */
  internal var mLastPetStatus: PetStatus? = null

  /** windowManager懶加載 */
  internal val mWindowManager: WindowManager by lazy { appContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager }

  /**
   * 動畫
   */
  private val mAnimationList: List<BaseOutAnimation> by lazy {
    // Built and sorted once, on first access.
    getAnimationList()
  }

  internal val mSpineLayoutParams: WindowManager.LayoutParams by lazy {
    // Created once and then mutated in place by changeSize and the drag handler. The window, those
    // methods and the cache therefore all share this one object.
    getSpineParams()
  }

  /** 缩放系数*/
  private var mScale = DEFAULT_SCALE

  /**
   * Replaced on each startDeathTimer and cancelled in hideInOut.
   */
  var deathJob: Job? = null

  /** 监控宠物状态入口 */
  private fun observePetStatus() {
    mPetStatus.observeForever(SpineOutHelperSamAndroidxLifecycleObserverClosure0 { status: PetStatus ->
      if (status != mLastPetStatus) {
        mLastPetStatus = status
        changeSize(status)
        updateStatus()
        uploadViewEvent(status)
        if (!mIsHideSleep) goNextAnimation(status)
      }
    })
  }

  /** 開啟死亡計時器*/
  private fun startDeathTimer() {
    // Cancelling first keeps at most one death timer running.
    deathJob?.cancel()
    deathJob = CoroutineScope(Dispatchers.IO).launch(block = SpineOutHelperStartDeathTimerClosure())
  }

  /**
   * 是否处于隐藏状态
   */
  private fun isHideStatus(petStatus: PetStatus?): Boolean =
    mutableListOf(
      PetStatus.HIDE,
      PetStatus.HIDE_HELLO,
      PetStatus.HIDE_HELLO_1,
      PetStatus.HIDE_SLEEP,
      PetStatus.HIDE_RIGHT,
      PetStatus.HIDE_HELLO_RIGHT,
      PetStatus.HIDE_END,
      PetStatus.HIDE_END_RIGHT,
      PetStatus.HIDE_HELLO_1_RIGHT,
      PetStatus.HIDE_SLEEP_RIGHT
    ).contains(petStatus)

  /**
   * 開始動畫
   */
  internal fun changeAnimation(animation: BaseOutAnimation) {
    mChangeJob?.cancel()
    mChangeJob = CoroutineScope(Dispatchers.IO).launch(block = SpineOutHelperChangeAnimationClosure(animation))
  }

  /** 刷新动画 */
  private fun refreshAnimation() {
    // While mIsHideSleep is set, no animation is picked from the list.
    if (mIsHideSleep) return

    changeAnimation(getNextAnimation())
  }

  /**
   * The sorted order is the priority, because getNextAnimation returns the first entry whose
   * condition holds.
   */
  internal fun getAnimationList(): List<BaseOutAnimation> =
    ArrayList<BaseOutAnimation>().apply {
      add(DirtyAnimation())
      add(HungryAnimation())
      add(HideAnimation())
      add(HideSizeMore10Animation())
      add(HideSizeOverConfigAnimation())
      add(MusicAnimation())
      add(MusicEndAnimation())
      add(NotInConfigTimeAnimation())
      add(OverConfigTimeAnimation())
      add(PlaneTimeAnimation())
      add(UnhappyAnimation())
      add(ClockAt23Animation())
      add(StandAnimation)
      if (size > 1) {
        sortWith(SpineOutHelperGetAnimationListLambdaInlinedSortByClosure18x1<BaseOutAnimation>())
      }
    }

  /** 第一个满足条件的动画，否则站立 */
  internal fun getNextAnimation(): BaseOutAnimation {
    // Scans in sorted order and stops at the first match. StandAnimation is returned when nothing
    // matches.
    for (animation in mAnimationList) {
      if (animation.condition()) {
        return animation
      }
    }
    return StandAnimation
  }

  /**
   * Gravity is bottom-start, so x grows to the right from the left edge and y grows upward from
   * the bottom. For example, at density 3 and scale 0.8 the window is 384 px wide; on a 1080 px
   * screen its first x is drawn from 0 up to 695.
   */
  internal fun getSpineParams(): WindowManager.LayoutParams {
    val params = createDefaultLayoutParams()
    params.gravity = Gravity.START or Gravity.BOTTOM
    params.width = (DEFAULT_WIDTH * mScale).toInt()
    params.height = (DEFAULT_HEIGHT * mScale).toInt()
    if (mSpineX == -1 && mSpineY == -1) {
      params.y = 0
      params.x = Random.nextInt(0, ScreenUtils.getScreenWidth() - params.width)
      // The first random placement is cached, so later builds reuse it instead of picking a new
      // spot.
      updateCachePosition(params.x, params.y)
    } else {
      params.x = mSpineX
      params.y = mSpineY
    }
    mNowWidth = params.width
    mNowHeight = params.height
    return params
  }

  private fun moveAndChangeSleep() {
    CoroutineScope(Dispatchers.Main).launch(block = SpineOutHelperMoveAndChangeSleepClosure())
  }

  private fun moveAndShow() {
    CoroutineScope(Dispatchers.Main).launch(block = SpineOutHelperMoveAndShowClosure())
  }

  private fun changeScale(scale: Float) {
    // The equality check avoids resizing the spine view when the scale is unchanged.
    if (mScale != scale) {
      mScale = scale
      SpineViewHelper.changeSize(mScale)
    }
  }

  /** 寵物狀態去下個動畫*/
  internal fun goNextAnimation(it: PetStatus) {
    // The sleep, hide-end, plane and chasing statuses get fixed transitions. PLANE and CHASING
    // also restore the default scale first, and every other status picks from the priority list.
    when (it) {
      PetStatus.LEVEL_AND_SLEEP -> moveAndChangeSleep()
      PetStatus.HIDE_END, PetStatus.HIDE_END_RIGHT -> moveAndShow()
      PetStatus.LEVEL_AND_PLAY_PLANE -> changeAnimation(PlaneAnimation)
      PetStatus.PLANE, PetStatus.CHASING -> {
        changeScale(DEFAULT_SCALE)
        changeAnimation(ShowAndStandAnimation())
      }

      else -> refreshAnimation()
    }
  }

  internal fun clickEvent(it: PetStatus) {
    // HUNGRY is checked against the live status, while the other branches check the status passed
    // in. The first matching branch wins, and a tap during PLANE or CHASING does nothing.
    if (mPetStatus.value == PetStatus.HUNGRY) {
      startSplashActivity(ActionType.EAT, FromType.FLOAT_WINDOW)
    } else if (it == PetStatus.DIRTY) {
      startSplashActivity(ActionType.WASH, FromType.FLOAT_WINDOW)
    } else if (it == PetStatus.UNHAPPY) {
      startSplashActivity(ActionType.PLAY, FromType.FLOAT_WINDOW)
    } else if (isHideStatus(it)) {
      changeAnimation(HideHelloAnimation())
    } else if (it == PetStatus.READ) {
      changeAnimation(ReadDozeEndAnimation())
    } else if (it == PetStatus.CLOTHES) {
      startSplashActivity(ActionType.CLOTHES, FromType.FLOAT_WINDOW)
    } else if (it != PetStatus.PLANE && it != PetStatus.CHASING) {
      changeAnimation(FlapAnimation)
    }
  }

  internal fun startSplashActivity(actionType: ActionType, fromType: FromType) {
    val context = appContext
    val intent = MidLogActivity.callingIntent(appContext, actionType, fromType)
    // NEW_TASK is required because the activity is started from the application context, not from
    // an activity.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    context.startActivity(intent)
  }

  internal fun addStatusView() {
    // Removing first prevents WindowManager from rejecting a view that is already attached.
    removeView(mPetStatusView)
    mPetStatusView.run {
      mStatusLayoutParams = createDefaultLayoutParams().apply {
        gravity = Gravity.START or Gravity.BOTTOM
        height = ConvertUtils.dp2px(132f)
        width = ConvertUtils.dp2px(142f)

        // Falls back to the death Lottie x when no spine position is cached.
        x = if (mSpineX != -1) {
          mSpineX
        } else {
          mDeathLottieX
        }
        // Places the badge relative to the pet window's top. For example, with mNowHeight 468, a
        // 120 px offset (40dp at density 3) and mSpineY 0, y is 348, so the badge overlaps the top
        // 120 px of the pet window.
        y = if (mSpineY != -1) {
          (mNowHeight - mStatusYOffset) + mSpineY
        } else {
          (mNowHeight - mStatusYOffset)
        }
        logD("addStatusView y $y x $x")
      }
      addViewToWindow(this, mStatusLayoutParams!!)
    }
  }

  private fun addViewToWindow(view: View?, layoutParams: WindowManager.LayoutParams) {
    // Errors from addView are printed and swallowed, so the caller continues either way.
    try {
      mWindowManager.addView(view, layoutParams)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  private fun removeView(view: View?) {
    // Removing a view that is not attached fails silently.
    runCatching {
      view?.let { mWindowManager.removeViewImmediate(it) }
    }
  }

  /** 註冊touchListener*/
  @SuppressLint("ClickableViewAccessibility")
  private fun registerTouchListener(
    view: View, params: WindowManager.LayoutParams,
    onClick: ((PetStatus) -> Unit)? = null
  ) {
    // targetX/targetY hold the last pointer position for incremental deltas. downX/downY hold the
    // press point, used for tap detection.
    var targetX: Float = 0f
    var targetY: Float = 0f
    var downX: Float = 0F
    var downY: Float = 0F
    var lastStatus: PetStatus? = null
    view.setOnTouchListener { _, event ->
      when (event.action) {
        MotionEvent.ACTION_DOWN -> {
          if (mIsAttach) {
            pOutSpineTouchTime = System.currentTimeMillis()
            targetX = event.rawX
            targetY = event.rawY
            downX = event.rawX
            downY = event.rawY
            lastStatus = mPetStatus.value
          }
        }

        MotionEvent.ACTION_MOVE -> {
          if (mIsAttach) {
            pOutSpineTouchTime = System.currentTimeMillis()

            // The horizontal delta is added but the vertical delta is subtracted, because y counts
            // up from the bottom while rawY grows downward. A finger moving 30 px down therefore
            // lowers params.y by 30.
            params.x = checkXWithOffset(
              (event.rawX - targetX + params.x).toInt(),
              mLeftOffsetX,
              mRightOffsetX
            )
            params.y = checkY(-(event.rawY - targetY).toInt() + params.y)

            targetX = event.rawX
            targetY = event.rawY
            // Within 50 px of the press the gesture still counts as a tap. params keeps updating,
            // but the window is not relaid out until the finger leaves that region.
            if (!isTouchRegion(downX, downY, event.rawX, event.rawY)) {
              // Dragging ends any side-tucked state.
              sideStartTime = 0
              changeAnimation(StandAnimation)
              updateViewLayout(view, params)
              // Keeps the badge following the pet window.
              updateStatusViewLayout(params.x, mNowHeight - mStatusYOffset + params.y)
            }

          }
        }

        MotionEvent.ACTION_UP -> {
          if (mIsAttach) {
            // A tap saves the position and reports the status captured at ACTION_DOWN.
            if (isTouchRegion(downX, downY, event.rawX, event.rawY)) {
              updateCachePosition(params.x, params.y)
              onClick?.invoke(lastStatus!!)
            } else {
                 // Equality holds only when x was clamped to the left limit. The window then moves
                 // a further 69dp × mScale off screen. For example, at density 3 it goes from x =
                 // -91 to x = -165, and the side timer starts.
                 if (widthStart - mLeftOffsetX == params.x) {
                   params.x =
                     (widthStart - ConvertUtils.dp2px(69f) * mScale).toInt()
                   sideStartTime = System.currentTimeMillis()
                   updateViewLayout(view, params)
                   refreshAnimation()
                 } else if (widthEnd + mRightOffsetX == params.x) {
                   params.x =
                     ((widthEnd) + ConvertUtils.dp2px(69f) * mScale).toInt()
                   sideStartTime = System.currentTimeMillis()
                   updateViewLayout(view, params)
                   refreshAnimation()
                 } else {
                   sideStartTime = 0
                   changeAnimation(StandAnimation)
                 }
            }

            // The position is cached after every release, including edge tucks.
            updateCachePosition(params.x, params.y)
          }
        }
      }
      // Returning true consumes every event, so the view gets no separate click callbacks.
      true
    }
  }

  fun resetAndShow() {
    // Clears the cached position, the side state and the last status, so the next status value is
    // handled afresh, then shows the pet again.
    hideInOut()
    mSpineX = -1
    mSpineY = -1
    sideStartTime = 0
    mLastPetStatus = null
    showInOut()
  }

  internal fun registersSpineView() {
    // Nulling the last status first lets the first observed value trigger a full update.
    mLastPetStatus = null
    SpineViewHelper.changeSize(DEFAULT_SCALE)
    refreshAnimation()
    showSpineView()

    observePetStatus()

    startDeathTimer()
  }

  private fun showSpineView() {
    SpineViewHelper.changeSize(mScale)
    // Removes the death Lottie so it and the spine view are never shown together.
    removeView(mLottieAnimationView)
    mSpineView = SpineViewHelper.spineView
    val lastClickTime = AtomicReference<Long?>(0L)
    registerTouchListener(mSpineView!!, mSpineLayoutParams, SpineOutHelperShowSpineViewClosure(lastClickTime))
    mPetStatusView.setOnClick { }
    // Removing before adding avoids a duplicate-add error when this runs again.
    removeView(mSpineView)
    addViewToWindow(mSpineView, mSpineLayoutParams)
  }

  internal fun showDeathLottieView() {
    // Replaces the spine view with the death animation at a random x on the bottom edge.
    removeView(mSpineView)
    mLottieAnimationView.run {
      val params = createDefaultLayoutParams().apply {
        gravity = Gravity.START or Gravity.BOTTOM
        width = ConvertUtils.dp2px(160f)
        height = ConvertUtils.dp2px(190f)

        y = 0
        x = Random.nextInt(0, ScreenUtils.getScreenWidth() - width)

        mDeathLottieX = x
      }
      mNowWidth = params.width
      mNowHeight = params.height

      this.setAnimation("animation/death.json")
      // Loops the death animation without end.
      this.repeatCount = ValueAnimator.INFINITE
      playAnimation()
      upload("spine_view", bundleOf("type" to "dead"))
      // The tap action is empty, so the death view can only be dragged.
      registerLottieTouchListener(this, params) {
      }
      mPetStatusView.setOnClick { }

      removeView(mLottieAnimationView)
      addViewToWindow(this, params)
    }
  }

  /**
   * TYPE_APPLICATION_OVERLAY is required for overlays from API 26 on, and TYPE_PHONE is used below
   * that. NOT_FOCUSABLE and NOT_TOUCH_MODAL let keys and outside touches reach the app underneath.
   * LAYOUT_NO_LIMITS allows the partly off-screen positions used when the window is tucked to the
   * side.
   */
  private fun createDefaultLayoutParams() = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
    WindowManager.LayoutParams(
      WindowManager.LayoutParams.WRAP_CONTENT,
      WindowManager.LayoutParams.WRAP_CONTENT,
      WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
      WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or
        WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
      PixelFormat.TRANSLUCENT
    )
  } else {
    WindowManager.LayoutParams(
      WindowManager.LayoutParams.WRAP_CONTENT,
      WindowManager.LayoutParams.WRAP_CONTENT,
      WindowManager.LayoutParams.TYPE_PHONE,
      WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or
        WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
      PixelFormat.TRANSLUCENT
    )
  }).apply {
    alpha = 1f // 设置透明度 为1 不透明
  }

  /**
   * Horizontal drag bounds: x = 0 is flush left, and widthEnd keeps the window flush right.
   */
  internal val widthStart
    get() = 0
  internal val widthEnd
    get() = (ScreenUtils.getScreenWidth() - mNowWidth)
  /**
   * Vertical drag bounds are shifted by the negative status bar height held in mOffsetY.
   */
  private val heightStart
    get() = mOffsetY
  private val heightEnd
    get() = (ScreenUtils.getScreenHeight() - mNowHeight + mOffsetY)

  private var mOffsetY = -StatusBarUtil.getStatusBarHeight(appContext)

  /**
   * Last logged status type, used to deduplicate upload events. hideInOut clears it.
   */
  internal var mLastLogType: String? = null
  /**
   * While true, status changes and refreshAnimation do not start new animations.
   */
  internal var mIsHideSleep = false
  internal var mLastAnimation: BaseOutAnimation? = null
  internal fun updateStatus() {
    // Death outranks every status. Only hungry, dirty, unhappy and clothes show the badge, and any
    // other status removes it.
    val logType =
      if (mPet.isDeath()) OutStatus.DEATH
      else when (mPetStatus.value) {
        PetStatus.HUNGRY -> OutStatus.HUNGRY
        PetStatus.DIRTY -> OutStatus.DIRTY
        PetStatus.UNHAPPY -> OutStatus.UNHAPPY
        PetStatus.CLOTHES -> OutStatus.WEAR
        else -> null
      }
    if (logType != null) {
      // Failures while adding the badge are printed, and its status is still updated.
      runCatching {
        addStatusView()
      }.onFailure {
        it.printStackTrace()
      }

      mPetStatusView.changeStatus(logType)
    } else
      removeView(mPetStatusView)
  }

  /**
   * Set in addStatusView. Until then updateStatusViewLayout does nothing.
   */
  private var mStatusLayoutParams: WindowManager.LayoutParams? = null

  private fun updateStatusViewLayout(x: Int, y: Int) {
    mStatusLayoutParams?.run {
      updateViewLayout(mPetStatusView, this.apply {
        this.x = x
        this.y = y
      })
    }
  }

  internal fun updateCachePosition(x: Int, y: Int) {
    mSpineX = x
    mSpineY = y
    logD("updateCachePosition $x $y")
  }

  /**
   * 0 means the window is not tucked at an edge; otherwise it holds the time of the edge release.
   */
  var sideStartTime: Long = 0

  /**
   * Used for the death view. Without offsets, that window stays fully on screen horizontally.
   */
  private fun checkX(x: Int): Int {
    return x.coerceIn(
      minimumValue = widthStart,
      maximumValue = widthEnd
    )
  }

  private fun checkXWithOffset(x: Int, leftOffset: Int, rightOffSet: Int): Int {
    return x.coerceIn(
      minimumValue = widthStart - leftOffset,
      maximumValue = Math.abs(widthEnd + rightOffSet)
    )
  }

  private fun checkY(y: Int): Int {
    return y.coerceIn(
      minimumValue = heightStart,
      maximumValue = Math.abs(heightEnd)
    )
  }

  /**
   * The test uses raw pixels and requires both axes to be strictly under 50.
   */
  private fun isTouchRegion(downX: Float, downY: Float, x: Float, y: Float): Boolean {
    return Math.abs(downX - x) < 50f && Math.abs(downY - y) < 50f
  }

  internal fun uploadViewEvent(it: PetStatus) {
    val strType = when (it) {
      PetStatus.HUNGRY -> "hungry"
      PetStatus.DIRTY -> "dirty"
      PetStatus.UNHAPPY -> "sad"
      PetStatus.CLOTHES -> "clothes"
      else -> null
    }
    // Non-logged statuses leave mLastLogType unchanged. For example, HUNGRY, then STAND, then
    // HUNGRY uploads "hungry" only once, until hideInOut clears it.
    if (mLastLogType == strType) return
    else if (strType != null) {
      mLastLogType = strType
      upload("spine_view", bundleOf("type" to strType))
    }
  }

  internal fun recordAnimationEnd() {
    // Only the end of NotInConfigTimeAnimation stores its time, in a persisted preference.
    if (mLastAnimation is NotInConfigTimeAnimation) {
      var pOutSpineAnimationIntervalTime by Preference(
        "out_spine_animation_interval_time",
        System.currentTimeMillis()
      )
      pOutSpineAnimationIntervalTime = System.currentTimeMillis()
    }
  }

  @SuppressLint("ClickableViewAccessibility")
  private fun registerLottieTouchListener(
    view: View,
    params: WindowManager.LayoutParams,
    onClick: (() -> Unit)? = null
  ) {
    var targetX: Float = 0f
    var targetY: Float = 0f
    var downX: Float = 0F
    var downY: Float = 0F

    view.setOnTouchListener { _, event ->
      when (event.action) {
        MotionEvent.ACTION_DOWN -> {
          if (mIsAttach) {
            targetX = event.rawX
            targetY = event.rawY
            downX = event.rawX
            downY = event.rawY
          }
        }

        MotionEvent.ACTION_MOVE -> {
          if (mIsAttach) {
            // The death view uses checkX, so it cannot be dragged past either side edge.
            params.x = checkX((event.rawX - targetX + params.x).toInt())
            params.y = checkY(-(event.rawY - targetY).toInt() + params.y)

            updateViewLayout(view, params)

            targetX = event.rawX
            targetY = event.rawY
            val px = params.x
            val py = params.y
            logD("params $view  x $px params.y $py ")
            updateStatusViewLayout(params.x, mNowHeight - mStatusYOffset + params.y)
          }
        }

        MotionEvent.ACTION_UP -> {
          // The press and release points must both lie within the tap region, and there is no edge
          // tucking here.
          if (mIsAttach && isTouchRegion(downX, downY, event.rawX, event.rawY)) {
            onClick?.invoke()
          }
        }
      }
      true
    }
  }

  /** 各尺寸按 PetStatus 的序号取值 */
  fun changeSize(petStatus: PetStatus) {
    var width = DEFAULT_WIDTH * mScale
    var height = DEFAULT_HEIGHT * mScale
    var x = mSpineLayoutParams.x
    var y = mSpineLayoutParams.y
    var scale = DEFAULT_SCALE
    when (petStatus.ordinal) {
      1, 2, 3 -> width = ConvertUtils.dp2px(219f) * mScale
      4, 5 -> {
        width = ScreenUtils.getScreenWidth().toFloat()
        height = ConvertUtils.dp2px(400f).toFloat()
        x = 0
        scale = 2.3f
        y = 0
      }
      13 -> width = ConvertUtils.dp2px(212f) * mScale
      14 -> {
        width = ConvertUtils.dp2px(450f) * mScale
        height = ConvertUtils.dp2px(212f) * mScale
      }
      15, 16 -> {
        width = ConvertUtils.dp2px(362f) * mScale
        height = ConvertUtils.dp2px(250f) * mScale
      }
      18, 19 -> {
        width = ConvertUtils.dp2px(187f) * mScale
        height = ConvertUtils.dp2px(200f) * mScale
      }
      20, 36 -> width = ConvertUtils.dp2px(175f) * mScale
      37 -> {
        if (mLastAnimation is PlaneAnimation) {
          // Ordinal 37 after a plane animation restores the cached position.
          x = mSpineX
          y = mSpineY
          logD("STAND  last PlaneAnimation $x $y")
        }
      }
    }
    val newWidth = width.toInt()
    // Nothing is applied when the size is unchanged, so x/y changes alone are dropped.
    if (mSpineLayoutParams.width != newWidth || mSpineLayoutParams.height != height.toInt()) {
      changeScale(scale)
      mSpineLayoutParams.width = newWidth
      mSpineLayoutParams.height = height.toInt()
      mNowWidth = newWidth
      mNowHeight = mSpineLayoutParams.height
      mSpineLayoutParams.x = x
      mSpineLayoutParams.y = y
      logD("changeSize ${petStatus.name} $width $height $x $y")
      // PLANE and CHASING positions are not cached, so the pet can return to its earlier spot.
      if (petStatus != PetStatus.CHASING && petStatus != PetStatus.PLANE) {
        updateCachePosition(x, y)
      }
      updateViewLayout(mSpineView, mSpineLayoutParams)
    }
  }

  fun hideInOut() {
    // Acts only while attached, with overlay permission and the switch on. Each of the three views
    // is removed in its own runCatching, so one failure does not stop the others.
    if (mIsAttach && WindowPermissionUtils.isHavePermission() && pOutSwitch) {
      logD("hideInOut")
      mIsAttach = false
      deathJob?.cancel()
      mLastLogType = null
      val windowManager = SpineController.windowManager
      runCatching {
        mSpineView?.let { windowManager.removeViewImmediate(it) }
      }.onFailure {
        it.printStackTrace()
      }
      runCatching {
        windowManager.removeViewImmediate(mLottieAnimationView)
      }.onFailure {
        it.printStackTrace()
      }
      runCatching {
        windowManager.removeViewImmediate(mPetStatusView)
      }.onFailure {
        it.printStackTrace()
      }
      SpineViewHelper.clearSpineLayout()
    }
  }

  val isOnSideRight: Boolean get() {
    // True when the window is tucked and its x is above 200 px, which puts it at the right edge.
    logD("isOnSideRight ${isSideStatus && mSpineLayoutParams.x > 200} ${mSpineLayoutParams.x}")
    return isSideStatus && mSpineLayoutParams.x > 200
  }

  fun removeSpineView() {
    mSpineView?.let { mWindowManager.removeViewImmediate(it) }
  }

  internal fun updateViewLayout(view: View?, params: ViewGroup.LayoutParams) {
    // Posted to the main dispatcher, so callers on IO threads can use it.
    CoroutineScope(Dispatchers.Main).launch(block = SpineOutHelperUpdateViewLayoutClosure(view, params))
  }

  fun changeOutSwitch(isOpen: Boolean) {
    pOutSwitch = isOpen
  }

  fun isAttach(): Boolean = mIsAttach

  val isSideStatus: Boolean get() = sideStartTime != 0L

  fun recordInteractTime() {
    pOutSpineTouchTime = System.currentTimeMillis()
  }

  fun setScreenOffStatus() {}

  fun setScreenUnlockStatus() {
    CoroutineScope(Dispatchers.IO).launch(block = SpineOutHelperSetScreenUnlockStatusClosure())
  }

  fun showInOut() {
    // Runs on the main dispatcher.
    CoroutineScope(Dispatchers.Main).launch(block = SpineOutHelperShowInOutClosure())
  }

  private val mLottieAnimationView: LottieAnimationView by lazy {
    LottieAnimationView(appContext)
  }

  /**
   * How far the badge overlaps the top of the pet window, in px.
   */
  private val mStatusYOffset = ConvertUtils.dp2px(40f)

}
