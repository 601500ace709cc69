/*
 * Base activity that inflates its own layout, binds it with data binding, creates the ViewModel by
 * reflection, then runs the subclass's init and styles the status bar. If any setup step throws,
 * it restarts itself once with a marker extra, then finishes.
 */
package com.syvarix.desktop.dress.base

import android.content.Intent
import android.view.View
import android.widget.Toast

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.syvarix.desktop.dress.ext.logE
import com.syvarix.desktop.dress.utils.StatusBarUtil

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * @Dec: Activity 基类
 */
abstract class BaseVmActivity<B : ViewDataBinding, VM : ViewModel>(@LayoutRes contentLayoutId: Int) :
    AppCompatActivity(contentLayoutId), View.OnClickListener {

    /**
     * 绑定视图
     */
    lateinit var binding: B

    /**
     * 绑定ViewModel
     */
    lateinit var viewModel: VM
    lateinit var rootView: View

    /**
     * The layout id passed to the AppCompatActivity constructor arrives here during onCreate.
     */
    override fun setContentView(layoutResId: Int) {
        kotlin.runCatching {
            rootView = layoutInflater.inflate(layoutResId, null)
            super.setContentView(rootView)
            // The !! throws for a layout without data binding, which sends control to the relaunch
            // path.
            binding = rootView.let { DataBindingUtil.bind(it)!! }
            // Both viewModel and lifecycleOwner are set before init(), so subclass code can use
            // them immediately.
            viewModel = createViewModel()
            binding.lifecycleOwner = this
            init()
            kotlin.runCatching {
                StatusBarUtil.setTranslucentStatus(this)
                StatusBarUtil.setStatusBarDarkTheme(this, true)
            }.onFailure {
                it.message?.let { it1 -> logE(it1) }
            }
        }.onFailure {
            it.printStackTrace()
            // The marker extra allows one relaunch; a second failure just finishes.
            if (!this@BaseVmActivity.intent.getBooleanExtra("base_vm_relaunched", false)) kotlin.runCatching {
                val intent = Intent(this@BaseVmActivity.intent).setClass(this, this::class.java)
                intent.putExtra("base_vm_relaunched", true)
                // This replaces every flag copied from the original intent.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
            finish()
        }
    }


    /**
     * 初始化
     */
    abstract fun init()


    @StringRes
    open fun titleName(): Int {
        // -1 means no title resource.
        return -1
    }

    override fun onClick(v: View) {

    }

    fun toast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
    }

    fun toast(@StringRes res: Int) {
        Toast.makeText(this, res, Toast.LENGTH_LONG).show()
    }


    /**
     * 借助ViewModelProvider创建ViewModel
     */
    private fun createViewModel(): VM {
        // NewInstanceFactory needs a no-argument ViewModel constructor.
        return ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get( getVmClazz(this) as Class<VM>)
    }

    /**
     * 获取VM泛型类
     */
    private fun getVmClazz(obj: Any): Type {
        // Expects the concrete class to extend BaseVmActivity directly, e.g. X :
        // BaseVmActivity<XBinding, XVm> gives arguments [XBinding, XVm], so index 1 is XVm.
        val objParamClazz = obj.javaClass.genericSuperclass
        val objTypes = (objParamClazz as ParameterizedType).actualTypeArguments
        return objTypes[1] // 注意这里是1 而不是 0
    }

}
