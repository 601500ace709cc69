/*
 * Constructs a BannerAdapter for Koin in the shape of a definition lambda.
 */
package com.syvarix.desktop.dress.di

import com.syvarix.desktop.dress.view.main.BannerAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// 适配器定义
internal object AppModuleViewModuleClosure1x13 : Function2<Scope, ParametersHolder, BannerAdapter> {
    /**
     * Both inputs are ignored, so the result never depends on the caller's parameters.
     */
    override fun invoke(_scope: Scope, _parameterHolder: ParametersHolder): BannerAdapter {
        return BannerAdapter()
    }
}
