/*
 * Builds the Koin dependency graph: one OkHttpClient with a Retrofit built on it, one instance of
 * each database DAO and of PetParams, all gathered into allModules. Koin creates each single on
 * first request and reuses it.
 */
package com.syvarix.desktop.dress.di

import com.syvarix.desktop.dress.data.local.AppDatabase
import com.syvarix.desktop.dress.utils.NetHelper
import com.syvarix.desktop.dress.utils.PetParams
import okhttp3.OkHttpClient
import org.koin.dsl.module

val appModule = module {
    single {
        NetHelper.createOkHttpClient()
    }
    single {
        // Reuses the client singleton above rather than building a second one.
        NetHelper.createRetrofit(get<OkHttpClient>())
    }
}

val dataModule = module {
    single {
        // The argument to getDBInstance is resolved from the graph, so it must be available when
        // any DAO is first injected.
        AppDatabase.getDBInstance(get()).getComponentDao()
    }
    single {
        AppDatabase.getDBInstance(get()).getSkinDao()
    }
    single {
        AppDatabase.getDBInstance(get()).getSlotDao()
    }
    single {
        AppDatabase.getDBInstance(get()).getSuitDao()
    }
    single {
        AppDatabase.getDBInstance(get()).getOutfitDao()
    }
    single {
        AppDatabase.getDBInstance(get()).getUnlockDao()
    }
    single {
        AppDatabase.getDBInstance(get()).getPetActivityDao()
    }
    single {
        AppDatabase.getDBInstance(get()).getPurchaseRecordDao()
    }
    single {
        PetParams()
    }
}

val viewModelModule = module {
}

val viewModule = module(moduleDeclaration = AppModuleViewModuleClosure.instance)

/**
 * Adding modules yields a List<Module> that can be loaded into Koin in one call.
 */
val allModules = appModule + dataModule + viewModelModule + viewModule
