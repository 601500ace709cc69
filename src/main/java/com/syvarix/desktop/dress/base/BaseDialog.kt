/*
 * Base for dialogs built on a data-binding layout: onCreate asks the subclass for its binding,
 * sets its root as the content, runs the subclass's init, and only then applies full-screen window
 * settings when isFullScreen returns true. Because binding is lateinit, reading it before onCreate
 * throws.
 */
package com.syvarix.desktop.dress.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.databinding.ViewDataBinding

import com.syvarix.desktop.dress.R
import com.syvarix.desktop.dress.appContext

abstract class BaseDialog<VB : ViewDataBinding>(private val context: Context) :
    Dialog(context, R.style.BaseDialogTheme), View.OnClickListener {

    lateinit var binding: VB

    /**
     * 是否全屏
     */
    abstract fun isFullScreen(): Boolean

    //初始化dataBinding布局
    abstract fun getViewDataBinding(): VB

    //初始化
    abstract fun init(savedInstanceState: Bundle?)

    /**
     * 设置全屏
     */
    private fun setFullScreen() {
        val window = window
        if (null != window) {
            // Hides the status bar and stretches the window to fill the screen in both directions.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
            val attributes = window.attributes
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes.height = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = attributes
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned before init is called, so init can already use binding.
        binding = getViewDataBinding()
        setContentView(binding.root)
        init(savedInstanceState)
        if (isFullScreen()) {
            setFullScreen()
        }
    }


    override fun onClick(v: View) {

    }

    fun toast(msg: String) {
        // Toasts use the app-wide context rather than the dialog's own.
        Toast.makeText(appContext, msg, Toast.LENGTH_LONG).show()
    }

    fun toast(@StringRes res: Int) {
        Toast.makeText(appContext, res, Toast.LENGTH_LONG).show()
    }
}
