/*
 * Base for fragments whose layout is inflated by Fragment from the given resource id and then
 * bound with data binding in onViewCreated, before the subclass's init runs.
 */
package com.syvarix.desktop.dress.base

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * @Dec: Fragment基类
 */
abstract class BaseFragment<B : ViewDataBinding>(@LayoutRes contentLayoutId: Int) :
    Fragment(contentLayoutId), View.OnClickListener {

    var first: Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        DataBindingUtil.bind<B>(view)
        init()
    }


    /**
     * 初始化
     */
    abstract fun init()


    override fun onClick(v: View) {

    }

    fun toast(msg: String) {
        // Does nothing when the fragment is not attached to a context.
        context?.let {
            Toast.makeText(it, msg, Toast.LENGTH_LONG).show()
        }
    }

    fun toast(@StringRes res: Int) {
        context?.let { Toast.makeText(it, res, Toast.LENGTH_LONG).show() }
    }

    /**
     * 监听返回键
     */
    @Deprecated("建议使用onBackPressedDispatcher", ReplaceWith("requireActivity().onBackPressedDispatcher"))
    open fun onBackPressed(): Boolean = false


    /**
     * Looks up the binding from the root view on every read, so reading it before the view exists
     * or after it is destroyed makes requireView throw.
     */
    val binding: B
        get() = DataBindingUtil.bind(requireView())!!

}
