package com.syvarix.desktop.dress.utils

import androidx.room.TypeConverter

/**
 * Room 列表列的转换：List 与逗号分隔的字符串互转
 */
class StringListConverter {

    @TypeConverter
    fun fromIntList(list: List<Int>?): String? = list?.joinToString(",")

    @TypeConverter
    fun toIntList(value: String?): List<Int> = toStrList(value).mapTo(mutableListOf()) { it.toInt() }

    @TypeConverter
    fun fromStrList(list: List<String>?): String? = list?.joinToString(",")

    /**
     * Empty pieces are dropped, so null and "" both read back as an empty list, and "1,,2" reads
     * back as [1, 2].
     */
    @TypeConverter
    fun toStrList(value: String?): List<String> =
        value?.split(",")?.filterTo(mutableListOf()) { it.isNotEmpty() } ?: mutableListOf()
}
