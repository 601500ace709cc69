/*
 * Singleton whose one call receives a pet's parameters together with its SpineCharacter.
 */
package com.syvarix.desktop.dress.utils

import com.syvarix.desktop.dress.spine.SpineCharacter

object PetActionHelper {
    fun handleAction(pet: PetParams,spineCharacter: SpineCharacter) {
    }
}
