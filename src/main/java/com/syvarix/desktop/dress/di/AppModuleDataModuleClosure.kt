/*
 * Registers Koin singletons on the module it receives: one per DAO taken from
 * AppDatabase.getDBInstance, plus one PetParams. With single, Koin builds each on first request
 * and returns that same instance afterwards.
 */
package com.syvarix.desktop.dress.di

import com.syvarix.desktop.dress.data.local.AppDatabase
import com.syvarix.desktop.dress.utils.PetParams
import org.koin.core.module.Module

/**
 * Koin DI 模块
 */
internal object AppModuleDataModuleClosure : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        // get() resolves getDBInstance's argument from the container when this DAO is first
        // requested.
        module.single { AppDatabase.getDBInstance(get()).getComponentDao() }
        module.single { AppDatabase.getDBInstance(get()).getSkinDao() }
        module.single { AppDatabase.getDBInstance(get()).getSlotDao() }
        module.single { AppDatabase.getDBInstance(get()).getSuitDao() }
        module.single { AppDatabase.getDBInstance(get()).getOutfitDao() }
        module.single { AppDatabase.getDBInstance(get()).getUnlockDao() }
        module.single { AppDatabase.getDBInstance(get()).getPetActivityDao() }
        module.single { AppDatabase.getDBInstance(get()).getPurchaseRecordDao() }

        // 宠物属性
        module.single { PetParams() }
    }
}
