/*
 * Wraps a list of Koin factory definitions in a stateless function object, so the whole set can be
 * passed wherever a (Module) -> Unit is expected. Invoking it on a Module adds fourteen
 * definitions, each building an adapter through its no-argument constructor.
 */
package com.syvarix.desktop.dress.di

import com.syvarix.desktop.dress.view.dress.DressCategoryAdapter
import com.syvarix.desktop.dress.view.dress.coloru.DressColorAdapter
import com.syvarix.desktop.dress.view.dress.outfit.DressMyOutfitAdapter
import com.syvarix.desktop.dress.view.dress.skin.DressSkinAdapter
import com.syvarix.desktop.dress.view.dress.suit.DressSuitAdapter
import com.syvarix.desktop.dress.view.iap.IapContentAdapter
import com.syvarix.desktop.dress.view.iap.IapPriceAdapter
import com.syvarix.desktop.dress.view.main.BannerAdapter
import com.syvarix.desktop.dress.view.main.FoodToolAdapter
import com.syvarix.desktop.dress.view.main.WashToolAdapter
import com.syvarix.desktop.dress.view.petact.ActAdapter
import com.syvarix.desktop.dress.view.store.StoreListAdapter
import com.syvarix.desktop.dress.view.store.recpackage.PackageToolAdapter
import com.syvarix.desktop.dress.view.suit.SuitAdapter
import org.koin.core.module.Module

// Registers every list adapter as a factory in the root scope.
internal class AppModuleViewModuleClosure : (Module) -> Unit {
    companion object {
        /**
         * The class holds no state, so this one shared instance can be applied to any number of
         * modules.
         */
        val instance: AppModuleViewModuleClosure = AppModuleViewModuleClosure()
    }

    /**
     * Factory definitions build a new adapter on every resolution, so no two lists share an
     * adapter object. Each adapter class is registered once here.
     */
    override fun invoke(module: Module) {
        module.factory { DressCategoryAdapter() }
        module.factory { FoodToolAdapter() }
        module.factory { WashToolAdapter() }
        module.factory { DressMyOutfitAdapter() }
        module.factory { DressSuitAdapter() }
        module.factory { StoreListAdapter() }
        module.factory { PackageToolAdapter() }
        module.factory { DressSkinAdapter() }
        module.factory { DressColorAdapter() }
        module.factory { SuitAdapter() }
        module.factory { IapContentAdapter() }
        module.factory { IapPriceAdapter() }
        module.factory { BannerAdapter() }
        module.factory { ActAdapter() }
    }
}
