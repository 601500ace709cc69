/*
 * Koin definition lambda that builds a DressSuitAdapter whenever the container invokes it.
 */
package com.syvarix.desktop.dress.di

import com.syvarix.desktop.dress.view.dress.suit.DressSuitAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// 适配器定义
internal object AppModuleViewModuleClosure1x5 : Function2<Scope, ParametersHolder, DressSuitAdapter> {
    /**
     * Scope and parameters are ignored, so callers cannot customize the resulting adapter.
     */
    override fun invoke(_scope: Scope, _parameterHolder: ParametersHolder): DressSuitAdapter {
        return DressSuitAdapter()
    }
}
