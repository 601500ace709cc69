/*
 * Single-call extensions wrap standard String, CharSequence and StringBuilder helpers, some fixing
 * one argument such as a delimiter, a prefix or case-insensitive matching. E, o, p and q take a
 * defaultsMask: when its bit is set, the passed argument is discarded and the helper's default is
 * used, so that bit must be clear for the supplied value to count.
 */
@file:JvmName("StringsKt")
@file:JvmMultifileClass

package kotlin.text

import kotlin.sequences.Sequence

public fun String.A(
    oldChar: Char,
    newChar: Char
): String {
    return this.replace(oldChar, newChar)
}

public fun String.B(
    oldValue: String,
    newValue: String
): String {
    return this.replace(oldValue, newValue)
}

public fun String.C(): Char {
    // Throws unless the string has exactly one character, so both empty and longer inputs fail.
    return this.single()
}

public fun CharSequence.D(
    vararg delimiters: Char
): List<String> {
    return this.split(*delimiters)
}

/**
 * Splits this text at [delimiters]. When bit 2 of [defaultsMask] is set, [limit] is
 * replaced by split's default limit.
 */
public fun CharSequence.E(
    delimiters: Array<out String>,
    limit: Int,
    defaultsMask: Int
): List<String> {
    // A limit of 0 means no limit. "a,b,c" with limit 2 gives "a" and "b,c", but with mask 4 it
    // gives "a", "b" and "c". A negative limit throws.
    return this.split(*delimiters, limit = if ((defaultsMask and 4) != 0) 0 else limit)
}

public fun String.F(
    prefix: String
): Boolean {
    return this.startsWith(prefix, ignoreCase = true)
}

public fun String.G(prefix: String, startIndex: Int): Boolean = this.startsWith(prefix, startIndex, ignoreCase = true)

public fun CharSequence.H(): Boolean = this.startsWith('-')

public fun String.I(prefix: String): Boolean = this.startsWith(prefix)

public fun String.J(prefix: String, startIndex: Int): Boolean = this.startsWith(prefix, startIndex)

public fun String.K(): String {
    // Without a '$' the whole string comes back unchanged.
    return this.substringAfter('$')
}

public fun String.L(delimiter: String): String = this.substringAfter(delimiter)

/**
 * Returns empty when there is no dot, whereas N below returns the whole string; "a.b.c" gives "c"
 * in both.
 */
public fun String.M(): String = this.substringAfterLast('.', "")

public fun String.N(): String = this.substringAfterLast('.')

public fun String.O(delimiter: String): String = this.substringAfterLast(delimiter)

public fun String.P(): String {
    return this.substringBefore('!')
}

public fun String.Q(delimiter: String): String = this.substringBefore(delimiter)

public fun String.R(delimiter: String): String = this.substringBeforeLast(delimiter)

public fun String.S(): String = this.trimMargin()

public fun String.u(
    thisOffset: Int,
    length: Int
): Boolean {
    // Compares against the fixed word "Infinity", ignoring case. A length running past either
    // string's end yields false, so "INF" matches with length 3 but not with length 9.
    return this.regionMatches(thisOffset, "Infinity", 0, length, ignoreCase = true)
}

public fun String.x(suffix: String): String = this.removeSuffix(suffix)

public fun String.y(): String {
    // Strips quotes only when both ends carry one and the length is at least two, so a lone
    // leading quote stays.
    return this.removeSurrounding("\"")
}

public fun String.z(n: Int): String {
    // A negative n throws; zero gives an empty string.
    return this.repeat(n)
}

public fun StringBuilder.d() {
    this.clear()
}

public fun String.e(other: String): Boolean {
    return this.contains(other, ignoreCase = true)
}

public fun CharSequence.f(other: Char): Boolean {
    return this.contains(other)
}

public fun CharSequence.g(other: String): Boolean {
    return this.contains(other)
}

public fun String.h(): String {
    return this.drop(1)
}

public fun String.i(): Boolean = this.endsWith(".class", ignoreCase = true)

public fun CharSequence.j(suffix: Char): Boolean = this.endsWith(suffix)

/**
 * True when string ends with the given suffix.
 */
public fun String.k(suffix: String): Boolean {
    return this.endsWith(suffix = suffix)
}

public fun String?.l(
    anotherString: String?
): Boolean {
    // Two nulls compare equal; one null against a non-null is false.
    return this.equals(anotherString, ignoreCase = true)
}

public fun String?.m(anotherString: String?): Boolean = this.equals(anotherString, ignoreCase = false)

/**
 * Returns the index of the first occurrence of "chrome/" (case-insensitively),
 * or -1 if not found.
 */
public fun String.n(): Int {
    return this.indexOf(string = "chrome/", ignoreCase = true)
}

/** Searches from [startIndex], or from the start when bit 1 of [defaultsMask] is set. */
public fun CharSequence.o(char: Char, startIndex: Int, defaultsMask: Int): Int =
    this.indexOf(char, if ((defaultsMask and 2) != 0) 0 else startIndex)

/** Searches from [startIndex], or from the start when bit 1 of [defaultsMask] is set. */
public fun CharSequence.p(string: String, startIndex: Int, defaultsMask: Int): Int =
    this.indexOf(string, if ((defaultsMask and 2) != 0) 0 else startIndex)

/** Searches backwards from [startIndex], or from the end when bit 1 of [defaultsMask] is set. */
public fun CharSequence.q(char: Char, startIndex: Int, defaultsMask: Int): Int {
    // Empty text has lastIndex -1, so the default search returns -1.
    return this.lastIndexOf(char, if ((defaultsMask and 2) != 0) lastIndex else startIndex)
}

public fun String.r(string: String): Int = this.lastIndexOf(string)

public fun String.s(): Sequence<String> {
    return this.lineSequence()
}

public fun String.t(length: Int): String {
    // Longer inputs are returned as they are; "7" with length 3 becomes "007", and a negative
    // length throws.
    return this.padStart(length, '0')
}

public fun String.v(
    thisOffset: Int,
    other: String,
    otherOffset: Int,
    length: Int
): Boolean {
    return this.regionMatches(thisOffset, other, otherOffset, length)
}

public fun String.w(prefix: String): String = this.removePrefix(prefix)
