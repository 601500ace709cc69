/*
 * Supplies a StoreListAdapter to Koin in the form of a definition lambda.
 */
package com.syvarix.desktop.dress.di

import com.syvarix.desktop.dress.view.store.StoreListAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// 适配器定义
internal object AppModuleViewModuleClosure1x6 : Function2<Scope, ParametersHolder, StoreListAdapter> {
    /**
     * Builds a new adapter on every invocation, reading neither argument passed in.
     */
    override fun invoke(_scope: Scope, _parameterHolder: ParametersHolder): StoreListAdapter {
        return StoreListAdapter()
    }
}
