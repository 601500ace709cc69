/*
 * Wraps a no-argument callback as a function object that simply calls handler.
 */
package com.syvarix.desktop.dress.view.dress

/**
 * 将调用转发给 handler
 */
internal class DressActivityShowOutfitConfirmDialogClosure1x1(val handler: () -> Unit) : () -> Unit {
    override fun invoke() {
        this.handler.invoke()
    }
}
