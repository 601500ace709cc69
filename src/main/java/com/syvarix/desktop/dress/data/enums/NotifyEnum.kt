/*
 * Links each notification kind to an ActionType and an id. Ids are shared: both free packages use
 * 2 and the four pet alerts use 3, so an id does not single out one kind.
 */
package com.syvarix.desktop.dress.data.enums

enum class NotifyEnum( var id: Int,  var actionType: ActionType) {
    PERMISSION(1, ActionType.PERMISSION),
    FREE_FOOD(2, ActionType.PACKAGE_FOOD),
    FREE_WASH(2, ActionType.PACKAGE_WASH),
    HUNGRY(3, ActionType.EAT),
    WASH(3, ActionType.WASH),
    PLAY(3, ActionType.PLAY),
    DEAD(3, ActionType.DEATH),
    ACTIVITY(4, ActionType.ACTIVITY)
}
