/*
 * Wraps a Boolean callback as a function object that passes each result unchanged to handler.
 */
package com.syvarix.desktop.dress.view.dress

/**
 * 将结果转发给 handler
 */
internal class DressActivityShowBackInterAdClosure(val handler: (Boolean) -> Unit) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        this.handler.invoke(result)
    }
}
