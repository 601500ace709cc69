@file:JvmName("FilesKt")
@file:JvmMultifileClass

package kotlin.io

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

/**
 * Copies this file to the given [target] file, overwriting the file if it's already existing.
 */
@Throws(IOException::class)
public fun File.d(target: File) {
    this.copyTo(target, overwrite = true)
}

public fun File.e() {
    this.deleteRecursively()
}

@Throws(FileNotFoundException::class)
public fun File.f(): List<String> {
    return this.readLines()
}

public fun File.g(): String {
    return this.readText()
}

public fun File.h(): File {
    return this.resolve("UnityAdsHttpCache")
}
