/*
 * Starts a suit purchase: _buySuit goes to Loading, then fails at once with a local
 * purchase_failed error if the suit has no product id, or else passes each product query result to
 * BuySuitCollector.
 */
package com.syvarix.desktop.dress.viewmodel

import android.app.Activity
import com.syvarix.desktop.dress.R
import com.syvarix.desktop.dress.data.entity.DataException
import com.syvarix.desktop.dress.data.entity.Status
import com.syvarix.desktop.dress.data.entity.Suit
import com.syvarix.desktop.dress.utils.PurchaseHelper

suspend fun StoreViewModel.buySuit(suit: Suit, activity: Activity) {
    _buySuit.value = Status.Loading()
    if (suit.productId == null) {
        _buySuit.value =
            Status.Failure(DataException.LocalError(activity.getString(R.string.purchase_failed)))
        return
    }
    PurchaseHelper.querySuitProduct(suit.productId!!)
        .collect(BuySuitCollector(this, activity, suit))
}
