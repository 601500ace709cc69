package com.sv.event.utils

import android.util.Log
import com.sv.event.EventSdk

/**
 * Logging for the SDK that outputs only when PackageUtils reports a debug build. While a CallBack
 * is set, d messages go to it instead of Logcat; e always goes to Logcat under the tag "EventSDK".
 */
internal object LogUtils {
    private const val TAG = "EventSDK"

    /**
     * 设置后 d 日志改为输出到该回调
     */
    private var mCallBack: CallBack? = null

    fun d(msg: String?) {
        d(TAG, msg)
    }

    fun e(msg: String?) {
        // 仅在debug启用
        if (PackageUtils.isDebug(EventSdk.context)) Log.e(TAG, msg!!)
    }

    fun d(tag: String?, msg: String?) {
        if (PackageUtils.isDebug(EventSdk.context)) {
            if (mCallBack != null) {
                mCallBack!!.log(msg)
            } else {
                Log.d(tag, msg!!)
            }
        }
    }

    fun setCallBack(callBack: CallBack?) {
        mCallBack = callBack
    }

    interface CallBack {
        fun log(msg: String?)
    }
}
