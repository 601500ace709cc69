/*
 * Builds the pet head thumbnail path as the app data path, then pet_head, then thumb.png; it does
 * not create the file.
 */
package com.syvarix.desktop.dress.spine

import com.blankj.utilcode.util.PathUtils
import java.io.File

object PetHeaderPicPath : () -> String {
    override fun invoke(): String {
        return "${PathUtils.getInternalAppDataPath()}${File.separator}pet_head${File.separator}thumb.png"
    }
}
