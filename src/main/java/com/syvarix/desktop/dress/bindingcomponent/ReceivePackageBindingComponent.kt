/*
 * Binding adapters for a package-receiving screen that choose button text, button icon, title text
 * and Lottie animation from a StoreVO's get type and package type. Button icons go through
 * TextBindingComponent.setDrawStart, which is passed -1 in every case except a non-VIP IAP offer,
 * which gets ic_receive_iap. The IAP get type selects premium wording and its own animation, and
 * TIMER selects the plain wording.
 */
package com.syvarix.desktop.dress.bindingcomponent

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.airbnb.lottie.LottieAnimationView
import com.syvarix.desktop.dress.R
import com.syvarix.desktop.dress.data.enums.PackageType
import com.syvarix.desktop.dress.data.enums.StoreGetType
import com.syvarix.desktop.dress.data.vo.StoreVO

object ReceivePackageBindingComponent {

    @JvmStatic
    @BindingAdapter(value = ["rePakBtnText", "isVip"], requireAll = true)
    fun setPackageText(view: TextView, storeVO: StoreVO, isVip: Boolean) {
        // For a get type other than TIMER or IAP, the existing text is kept and only the icon call
        // with -1 runs.
        when (storeVO.getType) {
            StoreGetType.TIMER -> {
                view.setText(R.string.get)
                TextBindingComponent.setDrawStart(view, -1)
            }
            StoreGetType.IAP -> {
                view.setText(R.string.get_all)
                if (isVip) {
                    TextBindingComponent.setDrawStart(view, -1)
                } else {
                    TextBindingComponent.setDrawStart(view, R.drawable.ic_receive_iap)
                }
            }
            else -> {
                TextBindingComponent.setDrawStart(view, -1)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("lottieAssetName")
    fun setLottieAssetName(view: LottieAnimationView, name: String) {
        view.setAnimation(name)
    }

    @JvmStatic
    @BindingAdapter(value = ["lottieFile"])
    fun setLottieFile(view: LottieAnimationView, storeVO: StoreVO) {
        // Animation paths are asset names, and every get type other than IAP uses the title_b
        // file.
        when(storeVO.getType){
            StoreGetType.IAP -> {
                view.setAnimation("animation/title_p.json")
            }
            else -> {
                view.setAnimation("animation/title_b.json")
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["packageTitle"])
    fun setPackageTitleText(view: TextView, storeVO: StoreVO) {
        // For a get type other than TIMER or IAP, the text is left as it was.
        when (storeVO.getType) {
            StoreGetType.TIMER -> {
                // Any package type other than FOOD gets the cleaning-products text.
                if (storeVO.packageType == PackageType.FOOD) {
                    view.setText(R.string.choose_the_food_you_want)
                } else {
                    view.setText(R.string.choose_the_cleaning_products_you_want)
                }
            }
            StoreGetType.IAP -> {
                if (storeVO.packageType == PackageType.FOOD) {
                    view.setText(R.string.premium_food_pack)
                } else {
                    view.setText(R.string.premium_clean_pack)
                }
            }
            else -> {
            }
        }
    }
}
