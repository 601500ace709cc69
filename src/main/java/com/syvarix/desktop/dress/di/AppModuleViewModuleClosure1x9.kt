/*
 * Koin definition lambda producing a DressColorAdapter via its parameterless constructor on each
 * call.
 */
package com.syvarix.desktop.dress.di

import com.syvarix.desktop.dress.view.dress.coloru.DressColorAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// 适配器定义
internal object AppModuleViewModuleClosure1x9 : Function2<Scope, ParametersHolder, DressColorAdapter> {
    /**
     * Neither argument affects the result; every invocation creates a separate adapter.
     */
    override fun invoke(_scope: Scope, _parameterHolder: ParametersHolder): DressColorAdapter {
        return DressColorAdapter()
    }
}
