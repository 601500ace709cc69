/*
 * Koin definition lambda that creates an IapPriceAdapter, ignoring the scope and any parameters
 * passed at resolution.
 */
package com.syvarix.desktop.dress.di

import com.syvarix.desktop.dress.view.iap.IapPriceAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// 适配器定义
internal object AppModuleViewModuleClosure1x12 : Function2<Scope, ParametersHolder, IapPriceAdapter> {
    /**
     * Returns a newly constructed adapter every time it runs.
     */
    override fun invoke(_scope: Scope, _parameterHolder: ParametersHolder): IapPriceAdapter {
        return IapPriceAdapter()
    }
}
