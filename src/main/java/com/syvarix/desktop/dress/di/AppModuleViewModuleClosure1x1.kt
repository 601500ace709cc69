/*
 * Matches Koin's definition shape (scope and parameters in, instance out) to supply a
 * DressCategoryAdapter.
 */
package com.syvarix.desktop.dress.di

import com.syvarix.desktop.dress.view.dress.DressCategoryAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// 适配器定义
internal object AppModuleViewModuleClosure1x1 : Function2<Scope, ParametersHolder, DressCategoryAdapter> {
    /**
     * Neither argument is read, so each call yields a fresh adapter.
     */
    override fun invoke(_scope: Scope, _parameterHolder: ParametersHolder): DressCategoryAdapter {
        return DressCategoryAdapter()
    }
}
