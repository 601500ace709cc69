/*
 * Converts dp to pixels, adding 0.5 to round. For example, 10f at density 2.75 gives 28.
 */
package com.syvarix.desktop.dress.ext

import com.syvarix.desktop.dress.appContext

inline fun Float.dp2px(): Int {
    return (this * appContext.resources.displayMetrics.density + 0.5f).toInt()
}
