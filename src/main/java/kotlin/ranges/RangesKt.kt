/*
 * Thin extensions forward to standard range helpers for clamping, mixed-type containment, random
 * picks and stepping.
 */
@file:JvmName("RangesKt")
@file:JvmMultifileClass

package kotlin.ranges

import kotlin.random.Random

/** Returns this value clamped to [range]. */
public fun Long.a(range: LongRange): Long {
    return this.coerceIn(range)
}

public fun IntRange.b(element: Long): Boolean {
    // Casting selects the contains overload that takes a Long, so values outside the Int range
    // simply yield false.
    return (this as ClosedRange<Int>).contains(element)
}

public fun IntRange.c(random: Random.Default): Int {
    return this.random(random)
}

public fun IntRange.d(step: Int): IntProgression {
    return this.step(step)
}
