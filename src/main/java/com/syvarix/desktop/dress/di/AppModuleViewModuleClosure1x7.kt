/*
 * Definition lambda for Koin returning a PackageToolAdapter created with no constructor arguments.
 */
package com.syvarix.desktop.dress.di

import com.syvarix.desktop.dress.view.store.recpackage.PackageToolAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// 适配器定义
internal object AppModuleViewModuleClosure1x7 : Function2<Scope, ParametersHolder, PackageToolAdapter> {
    /**
     * The scope and parameter holder are unused; each call returns a fresh instance.
     */
    override fun invoke(_scope: Scope, _parameterHolder: ParametersHolder): PackageToolAdapter {
        return PackageToolAdapter()
    }
}
