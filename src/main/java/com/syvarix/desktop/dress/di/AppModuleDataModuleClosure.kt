package com.syvarix.desktop.dress.di

import com.syvarix.desktop.dress.data.local.ComponentDao
import com.syvarix.desktop.dress.data.local.OutfitDao
import com.syvarix.desktop.dress.data.local.PetActivityDao
import com.syvarix.desktop.dress.data.local.PurchaseRecordDao
import com.syvarix.desktop.dress.data.local.SkinDao
import com.syvarix.desktop.dress.data.local.SlotDao
import com.syvarix.desktop.dress.data.local.SuitDao
import com.syvarix.desktop.dress.data.local.UnlockDao
import com.syvarix.desktop.dress.utils.PetParams
import org.koin.core.module.Module

/**
 * Koin DI 模块
 */
internal object AppModuleDataModuleClosure : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        module.single { ComponentDao }
        module.single { SkinDao }
        module.single { SlotDao }
        module.single { SuitDao }
        module.single { OutfitDao }
        module.single { UnlockDao }
        module.single { PetActivityDao }
        module.single { PurchaseRecordDao }

        // 宠物属性
        module.single { PetParams }
    }
}
