/*
 * Koin definition lambda producing a SuitAdapter through its no-argument constructor.
 */
package com.syvarix.desktop.dress.di

import com.syvarix.desktop.dress.view.suit.SuitAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// 适配器定义
internal object AppModuleViewModuleClosure1x10 :  Function2<Scope, ParametersHolder, SuitAdapter> {
    /**
     * The scope and parameters go unused; each invocation returns a new instance.
     */
    override fun invoke(_scope: Scope, _parameterHolder: ParametersHolder): SuitAdapter {
        return SuitAdapter()
    }
}
