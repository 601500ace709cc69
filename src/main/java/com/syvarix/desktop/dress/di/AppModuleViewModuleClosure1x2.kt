/*
 * Supplies a FoodToolAdapter to Koin as a definition lambda over scope and parameters.
 */
package com.syvarix.desktop.dress.di

import com.syvarix.desktop.dress.view.main.FoodToolAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// 适配器定义
internal object AppModuleViewModuleClosure1x2 : Function2<Scope, ParametersHolder, FoodToolAdapter> {
    /**
     * Ignores both arguments and returns a fresh adapter each time.
     */
    override fun invoke(_scope: Scope, _parameterHolder: ParametersHolder): FoodToolAdapter {
        return FoodToolAdapter()
    }
}
