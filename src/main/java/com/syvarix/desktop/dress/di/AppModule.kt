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
        NetHelper.createRetrofit(get<OkHttpClient>())
    }
}

val dataModule = module {
    single {
        AppDatabase.getDBInstance(get()).componentDao
    }
    single {
        AppDatabase.getDBInstance(get()).skinDao
    }
    single {
        AppDatabase.getDBInstance(get()).slotDao
    }
    single {
        AppDatabase.getDBInstance(get()).suitDao
    }
    single {
        AppDatabase.getDBInstance(get()).outfitDao
    }
    single {
        AppDatabase.getDBInstance(get()).unlockDao
    }
    single {
        AppDatabase.getDBInstance(get()).petActivityDao
    }
    single {
        AppDatabase.getDBInstance(get()).purchaseRecordDao
    }
    single {
        PetParams()
    }
}

val viewModelModule = module {
}

val viewModule = module {
}

val allModules = appModule + dataModule + viewModelModule + viewModule
