/*
 * Factory closure that returns a newly constructed SpineCharacter on every call, with no caching.
 */
package com.syvarix.desktop.dress.utils

import com.syvarix.desktop.dress.spine.SpineCharacter

internal class SpineViewHelperMSpineCharacterClosure2 : () -> SpineCharacter {
    override fun invoke(): SpineCharacter = SpineCharacter()
}
