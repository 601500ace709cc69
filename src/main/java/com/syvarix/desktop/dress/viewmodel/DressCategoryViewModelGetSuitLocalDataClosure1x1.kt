package com.syvarix.desktop.dress.viewmodel

import com.syvarix.desktop.dress.data.entity.Suit

class DressCategoryViewModelGetSuitLocalDataClosure1x1(
    private val viewModel: DressCategoryViewModel
) : () -> List<Suit> {
    override fun invoke(): List<Suit> =
        viewModel.getLockStatusSuit().toMutableList().also { list ->
            // Placeholder entry with id -1 at the head of the list
            list.add(0,
                Suit(-1, "", null, null, null, ArrayList(), 0, "", 1, "#ffffff")
            )
        }
}
