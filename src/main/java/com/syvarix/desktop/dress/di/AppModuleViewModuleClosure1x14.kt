/*
 * Definition lambda for Koin that yields an ActAdapter built with no arguments.
 */
package com.syvarix.desktop.dress.di

import com.syvarix.desktop.dress.view.petact.ActAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// 适配器定义
internal object AppModuleViewModuleClosure1x14 : Function2<Scope, ParametersHolder, ActAdapter> {
    /**
     * The scope and parameter holder are unused; each call makes a new adapter.
     */
    override fun invoke(_scope: Scope, _parameterHolder: ParametersHolder): ActAdapter {
        return ActAdapter()
    }
}
