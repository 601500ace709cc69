/*
 * Resolves a Retrofit instance from Koin each time it is invoked, so the lookup happens on demand
 * rather than at construction.
 */
package com.syvarix.desktop.dress.viewmodel

import com.google.common.base.ComponentScopes

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

import retrofit2.Retrofit

class ResViewModelSpecialInlinedInjectDefaultClosure(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> Retrofit {
    override fun invoke(): Retrofit {
        // Uses the component's own scope when it is a KoinScopeComponent and otherwise falls back
        // to ComponentScopes.scopeOf; qualifier and parameters are passed through as given,
        // possibly null.
        return (if (component is KoinScopeComponent) component.scope else ComponentScopes.scopeOf(component))
            .get(Retrofit::class, qualifier, parameters)
    }
}
