package com.syvarix.desktop.dress.ext

import android.content.Intent
import com.syvarix.desktop.dress.data.enums.ActionType
import com.syvarix.desktop.dress.data.enums.FromType
import com.syvarix.desktop.dress.data.enums.StoreTab

val Intent?.from: FromType get() = FromType.values().firstOrNull { it.type == this?.getIntExtra("from", FromType.MAIN.type) } ?: FromType.MAIN
val Intent?.action get(): ActionType = ActionType.values().firstOrNull { it.type == this?.getIntExtra("action", ActionType.HOME.type) } ?: ActionType.HOME
val Intent?.number get(): Int = this?.getIntExtra("number", -1) ?: -1
val Intent?.suitId get(): Int = this?.getIntExtra("suit_id", -999) ?: -999
val Intent?.unLockSuitId get(): Int = this?.getIntExtra("unlock_suit_id", -999) ?: -999
val Intent?.outfitId get(): Int = this?.getIntExtra("outfit_id", -1) ?: -1
val Intent?.petActId get(): Int = this?.getIntExtra("pet_act_id", -1) ?: -1
val Intent?.colorId get(): Int = this?.getIntExtra("color_id", -1) ?: -1
val Intent?.colorProgress get(): Int = this?.getIntExtra("color_progress", -1) ?: -1
val Intent?.skinId get(): Int = this?.getIntExtra("skin_id", -1) ?: -1
val Intent?.colorProgressIndex get(): Int = this?.getIntExtra("color_progress_index", -1) ?: -1
val Intent?.storeTab: StoreTab get() = StoreTab.values().firstOrNull { it.type == this?.getIntExtra("store_type", StoreTab.ITEMS.type) } ?: StoreTab.ITEMS
val Intent?.notificationId: Int get() = this?.getIntExtra("id", -1) ?: -1
