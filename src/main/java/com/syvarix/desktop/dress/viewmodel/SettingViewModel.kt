/*
 * Restores in-app purchases from the Google Play billing history and reports progress through a
 * LiveData of RestoreStatus. restorePurchase posts ConnectGp and opens the billing connection.
 * When setup finishes, it calls queryBuyProducts, which reads the INAPP history on the IO
 * dispatcher, stores each record, may turn VIP on, and posts EmptyHistory or RestoreSuccess. A
 * disconnect posts NetFail instead.
 */
package com.syvarix.desktop.dress.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.queryPurchaseHistory
import com.syvarix.desktop.dress.data.entity.PurchaseRecord
import com.syvarix.desktop.dress.data.vo.RestoreStatus
import com.syvarix.desktop.dress.utils.PurchaseHelper
import com.syvarix.desktop.dress.utils.VipHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SettingViewModel : ResViewModel() {
    /**
     * Written with postValue because every update happens on a background coroutine or a billing
     * callback, not on the main thread.
     */
    private val _status = MutableLiveData<RestoreStatus>()
    val status: LiveData<RestoreStatus> = _status


    private fun queryBuyProducts() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val queryPurchaseHistoryParams =
                    QueryPurchaseHistoryParams.newBuilder()
                        .setProductType(BillingClient.ProductType.INAPP).build()
                val result =
                    PurchaseHelper.billingClient.queryPurchaseHistory(queryPurchaseHistoryParams)
                // A null history list skips the loop and is reported as EmptyHistory below.
                result.purchaseHistoryRecordList?.forEach {
                    it.products.forEach {
                        // A record containing this product id in any of its products turns VIP on;
                        // nothing in this method turns it off again.
                        if (it == "novice_gift_pack_01") {
                            VipHelper.setVip(true)
                        }
                    }
                    // One row per history record, built from its purchase token and its full
                    // product list.
                    purchaseRecordDao.insertOrReplace(PurchaseRecord(it.purchaseToken, it.products))
                }
                getLockStatusSuit()

                // Null and empty both count as no history; one or more records count as a
                // successful restore.
                _status.postValue(if (result.purchaseHistoryRecordList.isNullOrEmpty()) {
                    RestoreStatus.EmptyHistory
                } else {
                    RestoreStatus.RestoreSuccess
                })
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    fun restorePurchase() {
        viewModelScope.launch(Dispatchers.IO) {
            // Posted before the connection starts, so observers see the connecting state while
            // setup is pending.
            _status.postValue(RestoreStatus.ConnectGp)
                PurchaseHelper.billingClient.startConnection(object : BillingClientStateListener {
                    override fun onBillingSetupFinished(billingResult:  BillingResult) {
                        queryBuyProducts()
                    }

                    override fun onBillingServiceDisconnected() {
                        _status.postValue(RestoreStatus.NetFail)
                    }
                })

        }
    }

}
