package unnamed

/**
 * 字符串拼接（R8 把拼接提取成的辅助方法）
 */
object PathBuilder {
    @JvmStatic
    fun concat(vararg parts: String): String = parts.joinToString("")
}
