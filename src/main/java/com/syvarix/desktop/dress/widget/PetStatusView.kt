/*
 * A frame view that inflates the pet status layout into itself and drives it through one
 * PetStatusModel. changeStatus writes the model and applies the binding at once, and setOnClick
 * attaches a tap handler to the bubble.
 */
package com.syvarix.desktop.dress.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.syvarix.desktop.dress.data.enums.OutStatus
import com.syvarix.desktop.dress.databinding.LayoutPetStatusOutBinding

// The status bubble (hungry, dirty, unhappy, new clothes, dead) beside the desktop pet's window.
class PetStatusView(context: Context) : FrameLayout(context) {

    private val mModel = PetStatusModel()

    private val mBinding = LayoutPetStatusOutBinding.inflate(LayoutInflater.from(context), this, true).apply {
        m = mModel
    }

    fun setOnClick(onClick: () -> Unit) {
        // Each call replaces the previous handler on the root.
        mBinding.root.setOnClickListener { onClick() }
    }

    fun changeStatus(status: OutStatus) {
        mModel.status.set(status)
        // ObservableField.set does nothing when the new status equals the current one, so
        // repeating a status is harmless; flushing shows a change without waiting for the next
        // frame.
        mBinding.executePendingBindings()
    }
}
