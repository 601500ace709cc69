@file:JvmName("ArraysKt")
@file:JvmMultifileClass

package kotlin.collections

import kotlin.jvm.functions.Function1
import kotlinx.coroutines.internal.Symbol

public fun CharArray.b(destination: CharArray, startPosition: Int, endPosition: Int) {
    this.copyInto(destination, 0, startPosition, endPosition)
}

/** Copies a subrange of this array into the [destination] array. */
public fun IntArray.c(destination: IntArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    this.copyInto(destination, destinationOffset, startIndex, endIndex)
}

/** Copies a subrange of this array into the [destination] array. */
public fun LongArray.d(destination: LongArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    this.copyInto(destination, destinationOffset, startIndex, endIndex)
}

/** Copies a subrange of this array into the [destination] array. */
public fun <T> Array<out T>.e(destination: Array<T>, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    this.copyInto(destination, destinationOffset, startIndex, endIndex)
}

/** Copies a subrange of this array into the [destination] array. */
public fun ShortArray.f(destination: ShortArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    this.copyInto(destination, destinationOffset, startIndex, endIndex)
}

public fun ByteArray.g(destination: ByteArray, startPosition: Int, endPosition: Int) {
    this.copyInto(destination, startIndex = startPosition, endIndex = endPosition)
}

/** Copies this whole array into the start of the [destination] array. */
public fun <T> Array<out T>.h(destination: Array<T>) {
    this.copyInto(destination)
}

public fun IntArray.i(element: Int) {
    this.fill(element)
}

public fun Array<Any?>.j(element: Symbol) {
    this.fill(element)
}

public fun <T> Array<out T>.k(
    buffer: StringBuilder,
    transform: Function1<T, CharSequence>?
) {
    this.joinTo(buffer, prefix = "<", postfix = ">", transform = transform)
}

/**
 * Joins this array into a string. Each set bit of [defaultsMask] makes the matching argument
 * (bit 0 separator, bit 1 prefix, bit 2 postfix) keep joinToString's default instead.
 */
public fun Array<out Any?>.l(
    separator: String?,
    prefix: String?,
    postfix: String?,
    defaultsMask: Int
): String {
    return this.joinToString(
        separator = if ((defaultsMask and 1) != 0) ", " else separator!!,
        prefix = if ((defaultsMask and 2) != 0) "" else prefix!!,
        postfix = if ((defaultsMask and 4) != 0) "" else postfix!!
    )
}
