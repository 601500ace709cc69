package com.syvarix.desktop.dress.spine

import com.blankj.utilcode.util.ZipUtils
import java.io.File
import kotlinx.coroutines.flow.FlowCollector

// The unzip step: unpacks the downloaded zip beside it into "<fileName>_temp", drops the zip, emits the folder.
internal class CachePathMap3Collector(
    private val collector: FlowCollector<File>,
    private val fileName: String
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val zip = value as File
        val tempZipFile = File(zip.parentFile, "${fileName}_temp")
        ZipUtils.unzipFile(zip, tempZipFile)
        zip.delete()
        collector.emit(tempZipFile)
    }
}
