/*
 * Stores the premium flag in preferences and mirrors it in a LiveData that is first filled from
 * the stored value. setVip stamps lastIapTime only on a change from false to true.
 * isCanShowVipDialog reports that stamp once and then clears it.
 */
package com.syvarix.desktop.dress.utils

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.syvarix.desktop.dress.common.Constants
import com.syvarix.desktop.dress.utils.persistence.Preference

/**
 * 会员（新手礼包 novice_gift_pack_01）状态：持久化，并以 LiveData 供界面观察
 */
object VipHelper {
    private var pIsVip: Boolean by Preference(Constants.Preference.IS_VIP, false)

    /** 成为会员的时间，欢迎弹窗展示过后清零 */
    private var lastIapTime: Long by Preference(Constants.Preference.LAST_IAP_TIME, 0L)

    private val vip by lazy { MutableLiveData(pIsVip) }

    fun isVip(): LiveData<Boolean> = vip

    fun isVipStatus(): Boolean = pIsVip

    fun setVip(isVip: Boolean) {
        if (isVip && !pIsVip) lastIapTime = System.currentTimeMillis()
        pIsVip = isVip
        // setValue works only on the main thread, so other threads use postValue, which delivers
        // the value later.
        if (Looper.myLooper() == Looper.getMainLooper()) vip.value = isVip else vip.postValue(isVip)
    }

    /** 刚成为会员、还没看过欢迎弹窗时为 true（只一次） */
    fun isCanShowVipDialog(): Boolean {
        if (!pIsVip || lastIapTime == 0L) return false
        lastIapTime = 0L
        return true
    }
}
