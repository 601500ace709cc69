/*
 * Compares two animations by their sort() values with compareValues, which gives ascending order
 * when a list is sorted.
 */
package com.syvarix.desktop.dress.spine

import com.syvarix.desktop.dress.spine.animation.BaseOutAnimation

// sortBy { it.sort() }
internal class SpineOutHelperGetAnimationListLambdaInlinedSortByClosure18x1<T : BaseOutAnimation> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues(a.sort(), b.sort())
}
