@file:JvmName("CollectionsKt")
@file:JvmMultifileClass

package kotlin.collections

import java.util.ArrayList

import kotlin.jvm.functions.Function1
import kotlin.random.Random
import kotlin.ranges.CharRange
import kotlin.sequences.Sequence

import okio.ByteString

public fun <T> MutableCollection<in T>.d(elements: Iterable<T>) {
    addAll(elements)
}

/**
 * Appends all items yielded by a [Sequence] to this collection.
 */
public fun <T> MutableCollection<in T>.e(elements: Sequence<T>) {
    this.addAll(elements)
}

/**
 * Appends all items from [elements] to this collection.
 */
public fun <T> MutableCollection<in T>.f(elements: Array<out T>) {
    this.addAll(elements)
}

public fun List<ByteString>.g(key: ByteString?): Int {
    return this.binarySearch(key)
}

public fun <T> Iterable<T>.h(): Int = if (this is Collection<T>) size else 10

public fun <T> List<T>.i(): List<T> {
    return this.dropLast(1)
}

public fun <T> ArrayList<out Iterable<T>>.j(): List<T> {
    return this.flatten()
}

public fun <T> Iterable<T>.k(
    buffer: StringBuilder,
    separator: String
): Appendable {
    return this.joinTo(buffer, separator)
}

/**
 * Joins this iterable into a string. Each set bit of [defaultsMask] makes the matching argument
 * (bit 0 separator, bit 1 prefix, bit 2 postfix, bit 5 transform) keep joinToString's default instead.
 */
public fun <T> Iterable<T>.l(
    separator: String?,
    prefix: String?,
    postfix: String?,
    transform: Function1<T, CharSequence>?,
    defaultsMask: Int
): String {
    return this.joinToString(
        separator = if ((defaultsMask and 1) != 0) ", " else separator!!,
        prefix = if ((defaultsMask and 2) != 0) "" else prefix!!,
        postfix = if ((defaultsMask and 4) != 0) "" else postfix!!,
        transform = if ((defaultsMask and 32) != 0) null else transform
    )
}

public fun <T> ArrayList<T>.m(): T? {
    return this.lastOrNull()
}

public fun <T : Comparable<T>> ArrayList<T>.n(): T? {
    return this.minOrNull()
}

/**
 * Returns concatenation of two iterables as a list.
 */
public fun CharRange.o(elements: CharRange): List<Char> {
    return this.plus(elements)
}

public fun <T> Collection<T>.p(random: Random.Default): T {
    return this.random(random)
}

public fun <T> MutableIterable<T>.q(predicate: Function1<T, Boolean>) {
    this.removeAll(predicate)
}

/**
 * Removes all elements that are contained in the specified [elements] from this collection.
 */
public fun <T> ArrayList<in T>.r(elements: Array<out T>) {
    this.removeAll(elements)
}

/**
 * Removes all elements that match the given [predicate] from this list.
 */
public fun <T> MutableList<T>.s(predicate: Function1<T, Boolean>) {
    this.removeAll(predicate)
}

public fun <T> MutableList<T>.t() {
    this.removeFirstOrNull()
}

public fun <T> ArrayList<T>.u() {
    this.removeLastOrNull()
}

/**
 * Retains only the elements that match the given [predicate] in this collection.
 */
public fun <T> MutableIterable<T>.v(predicate: Function1<T, Boolean>) {
    this.retainAll(predicate)
}

public fun <T, R> Iterable<T>.w(other: ArrayList<R>): List<Pair<T, R>> {
    return this.zip(other)
}
