/*
 * Base fragment that holds an optional callback taking a DressTranModel, set by its host.
 */
package com.syvarix.desktop.dress.view.dress

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.syvarix.desktop.dress.base.BaseFragment
import com.syvarix.desktop.dress.data.entity.DressTranModel

abstract class BaseDressClickFragment<B : ViewDataBinding>(@LayoutRes contentLayoutId: Int) :
    BaseFragment<B>(contentLayoutId) {

    /**
     * Null until assigned, so invoke it with ?.
     */
    var onMainClick: ((DressTranModel) -> Unit)? = null

}
