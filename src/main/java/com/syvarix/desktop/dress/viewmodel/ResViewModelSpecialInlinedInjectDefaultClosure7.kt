/*
 * Looks up an UnlockDao from Koin on every invoke, so the dependency is fetched only when the
 * caller first needs it.
 */
package com.syvarix.desktop.dress.viewmodel

import com.google.common.base.ComponentScopes
import com.syvarix.desktop.dress.data.local.UnlockDao

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ResViewModelSpecialInlinedInjectDefaultClosure7(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> UnlockDao {
    override fun invoke(): UnlockDao {
        // Prefers the scope of a KoinScopeComponent and otherwise falls back to
        // ComponentScopes.scopeOf; the nullable qualifier and parameters factory are forwarded to
        // get unchanged.
        return (if (component is KoinScopeComponent) component.scope else ComponentScopes.scopeOf(component))
            .get(UnlockDao::class, qualifier, parameters)
    }
}
