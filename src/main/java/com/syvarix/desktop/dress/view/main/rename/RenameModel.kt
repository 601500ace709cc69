package com.syvarix.desktop.dress.view.main.rename

import androidx.databinding.ObservableField

/**
 * A class that represents a rename model.
 *
 * @property name The new name for the rename model.
 * @property isGuide Indicates whether the rename model is a guide.
 */
class RenameModel(val name: String, val isGuide: Boolean) {
    val step by lazy { ObservableField(0) }
}
