/*
 * Adds no definitions when invoked; the module passed in is left unchanged.
 */
package com.syvarix.desktop.dress.di

import org.koin.core.module.Module

/**
 * Koin DI 模块
 */
internal object AppModuleViewModelModuleClosure : Function1<Module, Unit> {
    override fun invoke(module: Module) {
    }
}
