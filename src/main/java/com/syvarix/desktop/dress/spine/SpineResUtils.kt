/*
 * Keeps a disk cache of Spine character resources and saved thumbnails. getCachePath turns a zip
 * URL into a local folder: if that folder already exists its path is emitted at once; otherwise
 * the flow downloads the zip, unzips it into a temporary folder, deletes the zip and renames the
 * folder into place. getSkeletonData then loads the atlas and skeleton JSON from such a folder.
 * The save methods write bitmaps as PNGs, either under new timestamped names or over one fixed pet
 * header file.
 */
package com.syvarix.desktop.dress.spine

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import com.badlogic.gdx.Gdx
import com.badlogic.gdx.graphics.g2d.TextureAtlas
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ZipUtils
import com.esotericsoftware.spine.SkeletonData
import com.esotericsoftware.spine.SkeletonJson
import com.syvarix.desktop.dress.data.entity.Outfit
import com.syvarix.desktop.dress.data.enums.SkinSlotEnum
import com.syvarix.desktop.dress.ext.logD
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import okhttp3.OkHttpClient
import okhttp3.Request
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.io.File
import java.io.FileOutputStream
import java.net.URL

@SuppressLint("CheckResult")
object SpineResUtils : KoinComponent {
    private val mOkHttpClient: OkHttpClient by inject()
    private val mSpineResPath by lazy {
        // When neither cache directory is available, File("") resolves to the process working
        // directory, so every cache path is built from there.
        File(getDiskCacheDir(Utils.getApp(), "spine") ?: "").absolutePath
    }
    private val mOutFitPath by lazy { File(mSpineResPath, "outfit_bitmap").absolutePath }

    val petHeaderPicPath by lazy { File(mSpineResPath, "pet_header.png").absolutePath }

    private fun getDiskCacheDir(context: Context, uniqueName: String): String? {
        // Prefers the external cache and falls back to internal storage.
        val cacheDir = context.externalCacheDir ?: context.cacheDir ?: return null
        return File(cacheDir, uniqueName).absolutePath
    }

    private fun downloadFile(url: String, fileName: String): File {
        val localFile = File(mSpineResPath, fileName)

        val request: Request = Request.Builder().url(url).build()
        mOkHttpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw java.io.IOException("HTTP ${response.code} for $url")
            // A non-2xx reply throws before any file is created; the whole body is read into
            // memory and overwrites any file with the same name.
            FileOutputStream(localFile).use { fos -> fos.write(response.body!!.bytes()) }
        }

        return localFile
    }

    private fun getFileNameWithoutExtension(url: String): String {
        val fileName = URL(url).path.substringAfterLast('/')
        return fileName.substringBeforeLast('.')

    }

    fun getCachePath(url: String, startRes: (() -> Unit)? = null): Flow<String> {
        val fileName = getFileNameWithoutExtension(url)
        FileUtils.createOrExistsDir(mSpineResPath)
        val zipFile = File(mSpineResPath, fileName)
        // The folder only gets this name in the final rename step, so an existing directory here
        // means a completed extraction.
        if (zipFile.isDirectory) {
            return flow { emit(zipFile.absolutePath) }
        } else {
            return flow { emit(url) }
                .map {
                    // This step and the download run on the IO dispatcher because the flowOn below
                    // applies to everything upstream of it.
                    startRes?.invoke()
                }
                .map {
                    downloadFile(url, fileName)
                } //下载文件
                .flowOn(Dispatchers.IO)
                .map {
                    val tempZipFile = File(mSpineResPath, "${fileName}_temp")
                    ZipUtils.unzipFile(
                        it,
                        tempZipFile
                    ) //解压文件
                    // The zip was saved at the same path the final folder will take, so it must be
                    // deleted before the rename can claim that name.
                    it.delete()
                    tempZipFile
                }
                .flowOn(Dispatchers.IO)
                .map {
                    // move the unpacked folder to its final cache location
                    it.renameTo(zipFile)
                    zipFile
                }
                .flowOn(Dispatchers.IO)
                .map {
                    it.absolutePath
                }
        }
    }

    fun getSkeletonData(path: String, componentEnums: Set<SkinSlotEnum>): SkeletonData {
        val start = System.currentTimeMillis()
        // Expects the layout produced by getCachePath, with main.atlas.txt and main.json at the
        // top of the folder.
        val handle = Gdx.files.absolute("$path/main.atlas.txt")
        val list = mutableListOf<String>()
        componentEnums.forEach {
            list.addAll(it.slots)
        }
        val textureAtlas =
            TextureAtlas(handle)
        val skeletonJson = SkeletonJson(textureAtlas)
        skeletonJson.setScale(SpineParams.SPINE_SCALE)
        val skeletonData =
            skeletonJson.readSkeletonSkinData(Gdx.files.absolute("$path/main.json"), path)
        logD("getSkeletonData  $path ${System.currentTimeMillis() - start} ms")
        return skeletonData
    }

    fun saveOutfitThumb(bitmap: Bitmap, outFit: Outfit): String {
        outFit.id
        // Because of the timestamp, each call writes a new file instead of replacing an earlier
        // thumbnail.
        val fileName = "thumb_outfit_${System.currentTimeMillis()}.png"
        FileUtils.createOrExistsDir(mOutFitPath)
        File(mOutFitPath, fileName).run {
            FileOutputStream(this).use {
                // PNG is lossless, so Android ignores the quality value of 90.
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, it)
                it.flush()
            }
            return this.absolutePath
        }
    }

    fun savePetThumb(bitmap: Bitmap, isMain: Boolean) {
        try {
            val saveBitmap = if (isMain) {
                // Clip arguments are x, y, width and height, so the main crop needs a bitmap of at
                // least 400 by 370; a smaller bitmap throws, and the catch below absorbs that.
                ImageUtils.clip(bitmap, 100, 70, 300, 300)
            } else {
                ImageUtils.clip(bitmap, 100, 100, 320, 300)
            }
            // Every call overwrites this single file.
            FileUtils.createOrExistsFile(petHeaderPicPath)
            File(petHeaderPicPath)
                .run {
                    FileOutputStream(this).use {
                        saveBitmap.compress(Bitmap.CompressFormat.PNG, 90, it)
                        it.flush()
                    }
                }
        } catch (e: Exception) {
            // Failures are only printed, and the caller gets no signal that nothing was saved.
            e.printStackTrace()
        }
    }
}
