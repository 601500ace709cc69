/*
 * Returns the spine_res directory path from PathBuilder.concat, called with the app data path, a
 * separator and that folder name.
 */
package com.syvarix.desktop.dress.spine

import com.blankj.utilcode.util.PathUtils
import java.io.File
import unnamed.PathBuilder

object SpineResPath : () -> String {
    override fun invoke(): String {
        return PathBuilder.concat(PathUtils.getInternalAppDataPath(), File.separator, "spine_res")
    }
}
