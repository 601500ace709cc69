/*
 * Constructs a DressSkinAdapter for Koin, following the definition-lambda shape of scope and
 * parameters in.
 */
package com.syvarix.desktop.dress.di

import com.syvarix.desktop.dress.view.dress.skin.DressSkinAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// 适配器定义
internal object AppModuleViewModuleClosure1x8 : Function2<Scope, ParametersHolder, DressSkinAdapter> {
    /**
     * Ignores both inputs and hands back a newly created adapter each time.
     */
    override fun invoke(_scope: Scope, _parameterHolder: ParametersHolder): DressSkinAdapter {
        return DressSkinAdapter()
    }
}
