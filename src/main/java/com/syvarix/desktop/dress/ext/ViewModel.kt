/*
 * Finds the DressCategoryViewModel of the hosting screen: a DressActivity uses its own, anything
 * else is cast to MainActivity, so a null or other receiver throws.
 */
package com.syvarix.desktop.dress.ext

import android.app.Activity
import com.syvarix.desktop.dress.view.dress.DressActivity
import com.syvarix.desktop.dress.view.main.MainActivity
import com.syvarix.desktop.dress.viewmodel.DressCategoryViewModel

fun Activity?.getDressVideModel(): DressCategoryViewModel =
    if (this is DressActivity) {
        viewModel
    } else {
        (this as MainActivity).viewModel
    }
