/*
 * Reads typed extras from a possibly null Intent and falls back to a fixed default when the Intent
 * or the extra is missing. Enum readers compare the stored int with each constant's type field and
 * pick a default constant when none matches. The last four functions repeat four of the readers
 * under distinct JVM names.
 */
package com.syvarix.desktop.dress.ext

import android.content.Intent
import com.syvarix.desktop.dress.data.enums.ActionType
import com.syvarix.desktop.dress.data.enums.FromType
import com.syvarix.desktop.dress.data.enums.StoreTab

/**
 * For example, an unknown "from" value falls through to MAIN. A null Intent makes the comparison
 * against null, which matches no constant, so it also yields MAIN.
 */
fun Intent?.from(): FromType = FromType.values().firstOrNull { it.type == this?.getIntExtra("from", FromType.MAIN.type) } ?: FromType.MAIN
fun Intent?.action(): ActionType = ActionType.values().firstOrNull { it.type == this?.getIntExtra("action", ActionType.HOME.type) } ?: ActionType.HOME
fun Intent?.number(): Int = this?.getIntExtra("number", -1) ?: -1
/**
 * Suit ids use -999 as their missing value, unlike the -1 used by the other id readers, so callers
 * must test against -999.
 */
fun Intent?.suitId(): Int = this?.getIntExtra("suit_id", -999) ?: -999
fun Intent?.unLockSuitId(): Int = this?.getIntExtra("unlock_suit_id", -999) ?: -999
fun Intent?.outfitId(): Int = this?.getIntExtra("outfit_id", -1) ?: -1
fun Intent?.petActId(): Int = this?.getIntExtra("pet_act_id", -1) ?: -1
fun Intent?.colorId(): Int = this?.getIntExtra("color_id", -1) ?: -1
fun Intent?.colorProgress(): Int = this?.getIntExtra("color_progress", -1) ?: -1
fun Intent?.skinId(): Int = this?.getIntExtra("skin_id", -1) ?: -1
fun Intent?.colorProgressIndex(): Int = this?.getIntExtra("color_progress_index", -1) ?: -1
fun Intent?.storeTab(): StoreTab = StoreTab.values().firstOrNull { it.type == this?.getIntExtra("store_type", StoreTab.ITEMS.type) } ?: StoreTab.ITEMS
fun Intent?.notificationId(): Int = this?.getIntExtra("id", -1) ?: -1

// called as from(intent), action(intent), petActId(intent), notificationId(intent)
@JvmName("fromOf") fun from(intent: Intent?) = intent.from()
@JvmName("actionOf") fun action(intent: Intent?) = intent.action()
@JvmName("petActIdOf") fun petActId(intent: Intent?) = intent.petActId()
@JvmName("notificationIdOf") fun notificationId(intent: Intent?) = intent.notificationId()
