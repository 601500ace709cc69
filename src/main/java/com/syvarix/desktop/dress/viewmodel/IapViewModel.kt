/*
 * Backs the in-app purchase screen: getData publishes four fixed feature cards to list, and
 * buyProduct runs the billing flow for the package product and reports it through buy. The buy
 * value moves from Loading to Success, carrying the lazily built price entity, or to Failure.
 * PurchaseHelper's package product detail must be loaded before buyProduct runs.
 */
package com.syvarix.desktop.dress.viewmodel

import android.app.Activity
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.syvarix.desktop.dress.R
import com.syvarix.desktop.dress.base.BaseViewModel
import com.syvarix.desktop.dress.data.entity.DataException
import com.syvarix.desktop.dress.data.entity.IapContent
import com.syvarix.desktop.dress.data.entity.IapEntity
import com.syvarix.desktop.dress.data.entity.Status
import com.syvarix.desktop.dress.ext.upload
import com.syvarix.desktop.dress.utils.PurchaseHelper
import com.syvarix.desktop.dress.view.PurchaseLogUtils
import kotlinx.coroutines.launch

class IapViewModel : BaseViewModel() {

    /**
     * Each getData call replaces the whole list with a new four-item list, so repeated calls never
     * append duplicates.
     */
    private val _list = MutableLiveData<List<IapContent>>()
    val list: LiveData<List<IapContent>> = _list

    private val _buy = MutableLiveData<Status<IapEntity>>()
    val buy: LiveData<Status<IapEntity>> = _buy

    fun getData() {
        viewModelScope.launch {
            _list.value = arrayListOf<IapContent>().apply {
                add(
                    IapContent(
                        R.drawable.ic_iap_fun_1,
                        R.string.iap_fun_title_1,
                        R.string.iap_fun_content_1
                    )
                )
                add(
                    IapContent(
                        R.drawable.ic_iap_fun_2,
                        R.string.iap_fun_title_2,
                        R.string.iap_fun_content_2
                    )
                )
                add(
                    IapContent(
                        R.drawable.ic_iap_fun_3,
                        R.string.iap_fun_title_3,
                        R.string.iap_fun_content_3
                    )
                )
                add(
                    IapContent(
                        R.drawable.ic_iap_fun_4,
                        R.string.iap_fun_title_4,
                        R.string.iap_fun_content_4
                    )
                )
            }
        }
    }

    /**
     * Built on first access and then cached, so a price that loads later is not picked up.
     * Example: 12,990,000 micros divides to 12.99, and a missing detail gives 0.0.
     */
    val content by lazy {
        // the billing library reports prices in micros
        val priceAmountMicros =
            (PurchaseHelper.getPackagePriceDetail()?.priceAmountMicros ?: 0L) / 1000.0 / 1000.0
        IapEntity(priceAmountMicros, 12.99)

    }

    fun buyProduct(activity: Activity) {
        viewModelScope.launch {
            // Loading is posted before the billing flow opens, so observers show progress until
            // the callback posts a result.
            _buy.value = Status.Loading()
            PurchaseHelper.buyProduct(activity, PurchaseHelper.packageProductDetail!!) { b, list ->
                if (b.responseCode == 0) {
                    PurchaseLogUtils.logPurchases(PurchaseHelper.packageProductDetail!!, list)
                    _buy.value = Status.Success(content)
                } else {
                    // Records the code and debug message as an analytics event before observers
                    // see the Failure.
                    upload(
                        "in_app_purchase_fail",
                        bundleOf("error_code" to b.responseCode, "error_msg" to b.debugMessage)
                    )
                    _buy.value =
                        Status.Failure(DataException.LocalError(b.debugMessage))
                }
            }
        }
    }

}
