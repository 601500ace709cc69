/*
 * Supplies an IapContentAdapter to Koin in the form of a definition lambda taking scope and
 * parameters.
 */
package com.syvarix.desktop.dress.di

import com.syvarix.desktop.dress.view.iap.IapContentAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// 适配器定义
internal object AppModuleViewModuleClosure1x11 : Function2<Scope, ParametersHolder, IapContentAdapter> {
    /**
     * Builds a new adapter on each call without reading either argument.
     */
    override fun invoke(_scope: Scope, _parameterHolder: ParametersHolder): IapContentAdapter {
        return IapContentAdapter()
    }
}
