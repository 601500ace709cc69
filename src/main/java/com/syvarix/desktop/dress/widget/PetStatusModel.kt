package com.syvarix.desktop.dress.widget

import androidx.databinding.ObservableField
import com.syvarix.desktop.dress.data.enums.OutStatus

// What the status bubble over the desktop pet shows.
class PetStatusModel {
    val status = ObservableField<OutStatus>()
}
