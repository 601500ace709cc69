/*
 * Shows the unhappy status whenever the injected pet parameters report the pet as unhappy; the
 * PetParams instance is resolved lazily through Koin on first use.
 */
package com.syvarix.desktop.dress.spine.animation

import com.syvarix.desktop.dress.data.enums.PetStatus
import com.syvarix.desktop.dress.utils.PetParams
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class UnhappyAnimation : BaseOutAnimation(), KoinComponent {

    private val mPet by inject<PetParams>()

    override fun condition(): Boolean {
        return mPet.isUnhappy()
    }

    override val petStatus: PetStatus
        get() = PetStatus.UNHAPPY

    override fun sort(): Float {
        return 4f
    }
}
