/*
 * Factory closure that builds a view through SpineViewHelper.createSpineView on each call.
 */
package com.syvarix.desktop.dress.utils

import android.view.View

internal class SpineViewHelperMSpineBoyViewClosure2 : () -> View {
    override fun invoke(): View = SpineViewHelper.createSpineView()
}
