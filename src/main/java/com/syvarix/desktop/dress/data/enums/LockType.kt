/*
 * Lists three lock kinds, FREE, PAY and VIP, with type codes 1 to 3.
 */
package com.syvarix.desktop.dress.data.enums

enum class LockType(val type: Int) {
    FREE(1),PAY(2),VIP(3)
}
