package unnamed

/**
 * 字符串拼接（R8 把拼接提取成的辅助方法）
 */
object PathBuilder {
    @JvmStatic
    fun concat(vararg parts: String): String = parts.joinToString("")

    // cache key of an attachment: the resource folder followed by the attachment's name
    @JvmStatic
    fun joinAttachmentKey(path: String, attachmentName: String): String = path + attachmentName

    @JvmStatic
    fun joinPath(path: String, name: String): String = path + name

    @JvmStatic
    fun builderWith(prefix: String): StringBuilder = StringBuilder(prefix)
}
