/*
 * Koin definition lambda creating a WashToolAdapter through its no-argument constructor.
 */
package com.syvarix.desktop.dress.di

import com.syvarix.desktop.dress.view.main.WashToolAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// 适配器定义
internal object AppModuleViewModuleClosure1x3 : Function2<Scope, ParametersHolder, WashToolAdapter> {
    /**
     * Neither the scope nor the parameters are read; every call yields a new instance.
     */
    override fun invoke(_scope: Scope, _parameterHolder: ParametersHolder): WashToolAdapter {
        return WashToolAdapter()
    }
}
