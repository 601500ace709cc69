/*
 * Orders the guide steps by index from 1 to 5, and GUIDE_NOTHING takes index 999.
 */
package com.syvarix.desktop.dress.data.enums

enum class GuideEnum(val index: Int) { GUIDE_CLOTH(1), GUIDE_CLOTH_APPLY(2), GUIDE_RENAME(3), GUIDE_TOOL(4), GUIDE_PERMISSION(
    5
),
    GUIDE_NOTHING(999)
}
