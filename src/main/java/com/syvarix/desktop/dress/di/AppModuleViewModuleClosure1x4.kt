/*
 * Produces a DressMyOutfitAdapter for Koin, shaped as a definition lambda that takes scope and
 * parameters.
 */
package com.syvarix.desktop.dress.di

import com.syvarix.desktop.dress.view.dress.outfit.DressMyOutfitAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// 适配器定义
internal object AppModuleViewModuleClosure1x4 : Function2<Scope, ParametersHolder, DressMyOutfitAdapter> {
    /**
     * Nothing from the arguments is used; a new adapter is built per call.
     */
    override fun invoke(_scope: Scope, _parameterHolder: ParametersHolder): DressMyOutfitAdapter {
        return DressMyOutfitAdapter()
    }
}
